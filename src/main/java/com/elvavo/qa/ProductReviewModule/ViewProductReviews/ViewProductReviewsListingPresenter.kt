/*
 * Sends review-listing requests through the shared API client and turns each asynchronous result
 * into one callback on a view. The presenter holds the view in a nullable field set at
 * construction and cleared by dropView, and every callback checks that field first, so results
 * arriving after dropView are discarded. The first-load path hides the progress bar and treats
 * status 2 as a logout, while the load-more path only separates status 1 from everything else.
 * Both paths fall back to a fixed connection message when neither the body nor the throwable
 * supplies text.
 */
package com.elvavo.qa.ProductReviewModule.ViewProductReviews

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewProductReviewsListingPresenter constructor(view: ViewProductReviewsListingView) {

    /**
     * Nullable so that dropView can detach the view; the Retrofit callbacks test it before
     * touching the view.
     */
    private var viewProductReviewsListingView: ViewProductReviewsListingView? = null

    init {
        this.viewProductReviewsListingView = view
    }

    /**
     * Call when the view goes away; responses still in flight then return without any callback,
     * because each handler first checks this field for null.
     */
    fun dropView() {
        this.viewProductReviewsListingView = null
    }

    /**
     * Enqueues the request and returns at once; the outcome arrives later in onResponse or
     * onFailure. Example: a body with status 1 goes to onGetProductReviewsListingResponse, status
     * 2 goes to onPerformLogoutResponse, and any other status or a missing body goes to
     * onGetProductReviewsListingFailure.
     */
    fun getProductReviewsListing(request: ListViewRequest) {
        val call = PRClient.api.fetchProductReviewListing(request)
        call.enqueue(object : Callback<ListViewResponse> {
            override fun onResponse(call: Call<ListViewResponse>, response: Response<ListViewResponse>) {
                if (viewProductReviewsListingView != null) {

                    // Hidden before the status is inspected, so every outcome, including logout
                    // and failure, clears the progress bar.
                    viewProductReviewsListingView?.hideProgressBar()

                    // Retrofit gives a null body for a non-2xx reply, and that case then takes the
                    // failure branch.
                    val listViewResponse: ListViewResponse? = response.body()

                    if (listViewResponse != null && listViewResponse.response.status == 1) {
                        viewProductReviewsListingView?.onGetProductReviewsListingResponse(listViewResponse)
                    } else if (listViewResponse != null && listViewResponse.response.status == 2) {
                        viewProductReviewsListingView?.onPerformLogoutResponse(listViewResponse)
                    } else {
                        // Uses the server's message when a body exists; with no body, the fixed
                        // text is shown instead.
                        viewProductReviewsListingView?.onGetProductReviewsListingFailure(listViewResponse?.response?.message
                                
                                ?: "Something went wrong, please check your Internet connection")
                    }


                }
            }

            // Network or conversion errors land here, and they reach the same failure callback as
            // a bad status, using the throwable's localized message or the fixed text when it has
            // none.
            override fun onFailure(call: Call<ListViewResponse>, t: Throwable) {
                if (viewProductReviewsListingView != null) {
                    viewProductReviewsListingView?.hideProgressBar()
                    viewProductReviewsListingView?.onGetProductReviewsListingFailure(t.localizedMessage
                            ?: "Something went wrong, please check your Internet connection")

                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }
        })
    }

    /**
     * Uses the same endpoint but reports through the load-more callbacks. It never touches the
     * progress bar and has no logout branch, so status 2 arrives as a load-more failure.
     */
    fun onLoadMoreProductReviews(request: ListViewRequest) {
        val call = PRClient.api.fetchProductReviewListing(request)
        call.enqueue(object : Callback<ListViewResponse> {
            override fun onResponse(call: Call<ListViewResponse>, response: Response<ListViewResponse>) {
                if (viewProductReviewsListingView != null) {
                    val listViewResponse: ListViewResponse? = response.body()
                    if (listViewResponse != null && listViewResponse.response.status == 1) {
                        viewProductReviewsListingView?.onLoadMoreProductReviewsResponse(listViewResponse)
                    } else {
                        viewProductReviewsListingView?.onLoadMoreProductReviewsFailure(listViewResponse?.response?.message
                                
                                ?: "Something went wrong, please check your Internet connection")
                    }


                }
            }

            override fun onFailure(call: Call<ListViewResponse>, t: Throwable) {
                if (viewProductReviewsListingView != null) {
                    viewProductReviewsListingView?.onLoadMoreProductReviewsFailure(t.localizedMessage
                            ?: "Something went wrong, please check your Internet connection")

                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }
        })
    }
}
