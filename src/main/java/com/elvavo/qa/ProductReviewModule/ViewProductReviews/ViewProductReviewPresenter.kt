/*
 * Connects a product review screen to the review network API and reports each outcome back through
 * a ViewProductReviewView. Each public method builds a Retrofit call from PRClient.api and
 * enqueues it asynchronously. When the reply arrives, the method picks one view callback from the
 * body's status: 1 means success, 2 means logout, and anything else, including a missing body,
 * means failure. The only shared state is the nullable view reference, which every callback checks
 * first, so calling dropView silences replies that arrive later. The initial-load methods hide the
 * progress bar on every outcome; onLoadMoreComments never touches it.
 */
package com.elvavo.qa.ProductReviewModule.ViewProductReviews

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRCommentRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRCommentResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRCommentListRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRCommentListResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRDetailRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRDetailResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewProductReviewPresenter(view: ViewProductReviewView) {

    /**
     * Nullable so that dropView can detach the screen; it starts as the view passed to the
     * constructor.
     */
    private var viewProductReviewView : ViewProductReviewView? = view

    /**
     * Fetches review details and routes the reply: status "1" passes the whole body to
     * onGetProductReviewDetailsResponse, "2" triggers onPerformLogoutResponse, and any other
     * status or a null body reports a failure message.
     */
    fun getProductReviewDetails(request : PRDetailRequest) {
        // Only builds the call; no request is sent until enqueue below.
        val mService = PRClient.api.prDetailView(request)
        // enqueue returns at once, and one of the two callbacks runs later when the request
        // completes.
        mService.enqueue(object : Callback<PRDetailResponse> {
            override fun onResponse(call: Call<PRDetailResponse>, response: Response<PRDetailResponse>) {

                // Skips all handling once dropView has cleared the reference, so a late reply does
                // not reach a detached screen.
                if (viewProductReviewView != null) {
                    // Hidden before branching, so the progress bar clears on success, logout and
                    // failure alike.
                    viewProductReviewView?.hideProgressBar()
                    // Retrofit gives a null body for non-2xx HTTP replies, which sends those
                    // replies to the failure branch below.
                    val responseData = response.body()
                    // The status is compared as text here, so "1" matches but the number 1 would
                    // not.
                    if (responseData != null && responseData.response.status == "1") {
                        viewProductReviewView?.onGetProductReviewDetailsResponse(responseData)
                    } else if (responseData != null && responseData.response.status == "2") {
                         viewProductReviewView?.onPerformLogoutResponse()
                    } else {
                        // Falls back to the fixed message when the body is null or carries no
                        // message.
                        viewProductReviewView?.onGetProductReviewDetailsFailure(responseData?.response?.message
                                ?: "Something went wrong, please check your Internet connection")
                    }
                }
            }

            // Runs when no usable HTTP reply was obtained, for example when the connection failed
            // or the body could not be parsed.
            override fun onFailure(call: Call<PRDetailResponse>, t: Throwable) {
                if (viewProductReviewView != null) {
                    viewProductReviewView?.hideProgressBar()
                    viewProductReviewView?.onGetProductReviewDetailsFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    // Prints to standard output only; the ${Unit} template inserts the text
                    // "kotlin.Unit" right after the throwable.
                    println("Error $t${Unit} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }
        })
    }

    /**
     * Posts a new comment and uses the same routing as getProductReviewDetails; a success passes
     * the body to onAddUserCommentResponse.
     */
    fun addUserComment(request : AddPRCommentRequest) {
        val mService = PRClient.api.addPRComment(request)
        mService.enqueue(object : Callback<AddPRCommentResponse> {
            override fun onResponse(call: Call<AddPRCommentResponse>, response: Response<AddPRCommentResponse>) {

                if (viewProductReviewView != null) {
                    viewProductReviewView?.hideProgressBar()
                    val responseData = response.body()
                    if (responseData != null && responseData.response.status == "1") {
                        viewProductReviewView?.onAddUserCommentResponse(responseData)
                    } else if (responseData != null && responseData.response.status == "2") {
                        viewProductReviewView?.onPerformLogoutResponse()
                    } else {
                        viewProductReviewView?.onAddUserCommentFailure(responseData?.response?.message
                                ?: "Something went wrong, please check your Internet connection")
                    }
                }
            }

            override fun onFailure(call: Call<AddPRCommentResponse>, t: Throwable) {
                if (viewProductReviewView != null) {
                    viewProductReviewView?.hideProgressBar()
                    viewProductReviewView?.onAddUserCommentFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error $t${Unit} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }
        })
    }

    /**
     * Loads the first comment list; unlike the two calls above, the status check compares numbers,
     * 1 and 2, rather than strings.
     */
    fun getComments(request: PRCommentListRequest) {
        val mService = PRClient.api.prCommentList(request)
        mService.enqueue(object : Callback<PRCommentListResponse> {
            override fun onResponse(call: Call<PRCommentListResponse>, response: Response<PRCommentListResponse>) {

                if (viewProductReviewView != null) {
                    viewProductReviewView?.hideProgressBar()
                    val responseData = response.body()
                    // A successful reply hands the whole list response to the view unchanged.
                    if (responseData != null && responseData.response.status == 1) {
                        viewProductReviewView?.onGetCommentsResponse(responseData)
                    } else if (responseData != null && responseData.response.status == 2) {
                         viewProductReviewView?.onPerformLogoutResponse()
                    } else {
                        viewProductReviewView?.onGetCommentsFailure(responseData?.response?.message
                                ?: "Something went wrong, please check your Internet connection")
                    }
                }
            }

            override fun onFailure(call: Call<PRCommentListResponse>, t: Throwable) {
                if (viewProductReviewView != null) {
                    viewProductReviewView?.hideProgressBar()
                    viewProductReviewView?.onGetCommentsFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error $t${Unit} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }
        })
    }


    /**
     * Calls the same comment-list endpoint as getComments but reports through the separate
     * load-more callbacks, letting the view treat it apart from the initial load.
     */
    fun onLoadMoreComments(request: PRCommentListRequest) {
        val mService = PRClient.api.prCommentList(request)
        mService.enqueue(object : Callback<PRCommentListResponse> {
            override fun onResponse(call: Call<PRCommentListResponse>, response: Response<PRCommentListResponse>) {

                // No hideProgressBar call appears on any path here, so this request leaves the
                // progress bar as it was.
                if (viewProductReviewView != null) {
                    val responseData = response.body()
                    if (responseData != null && responseData.response.status == 1) {
                        viewProductReviewView?.onLoadMoreComments(responseData)
                    } else if (responseData != null && responseData.response.status == 2) {
                         viewProductReviewView?.onPerformLogoutResponse()
                    } else {
                        viewProductReviewView?.onLoadMoreCommentsFailure(responseData?.response?.message
                                ?: "Something went wrong, please check your Internet connection")
                    }
                }
            }

            // Network and parsing failures also skip the progress bar and report only through
            // onLoadMoreCommentsFailure.
            override fun onFailure(call: Call<PRCommentListResponse>, t: Throwable) {
                if (viewProductReviewView != null) {
                    viewProductReviewView?.onLoadMoreCommentsFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error $t${Unit} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }
        })
    }


    /**
     * Clears the view so any pending callback finds null and does nothing; requests already
     * enqueued are not cancelled, because no Call is kept.
     */
    fun dropView(){
        viewProductReviewView = null
    }
}
