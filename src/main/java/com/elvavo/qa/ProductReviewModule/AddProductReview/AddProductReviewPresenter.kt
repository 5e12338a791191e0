/*
 * Fetches master product details over the network and reports the outcome to an attached view. The
 * presenter keeps a nullable view reference set at construction, and dropView clears it. Both
 * callbacks check that reference first, so results that arrive after the view is dropped are
 * ignored. A received body is routed by its status code: "1" goes to the success callback, "2" to
 * the logout callback, and anything else to the failure callback. The progress bar is hidden
 * before any outcome is reported.
 */
package com.elvavo.qa.ProductReviewModule.AddProductReview

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddProductReviewPresenter(view: AddProductReviewView) {

    private var addProductReviewView: AddProductReviewView? = view

    /**
     * Call this when the screen is torn down, so that a pending request cannot touch a dead view.
     */
    fun dropView() {
        addProductReviewView = null
    }

    fun getMasterProductDetails(request: GetMasterProductRequest) {
        // enqueue runs the request asynchronously, so either callback may fire long after this
        // method returns.
        PRClient.api.getMasterProductDetails(request).enqueue(object : Callback<GetMasterProductResponse> {
            override fun onResponse(call: Call<GetMasterProductResponse>, response: Response<GetMasterProductResponse>) {
                if (addProductReviewView != null) {
                    addProductReviewView?.hideProgressBar()
                    val masterProductResponse = response.body()
                    // Retrofit gives a null body for non-2xx responses, and this case is reported
                    // with the generic connectivity text.
                    if (masterProductResponse == null) {
                        addProductReviewView?.onGetMasterProductDetailsFailure("Something went wrong, please check your Internet connection")
                        return
                    }
                    if (masterProductResponse.response.status == "1") {
                        addProductReviewView?.onGetMasterProductDetailsResponse(masterProductResponse)
                    } else if (masterProductResponse.response.status == "2") {
                        addProductReviewView?.onPerformLogout(masterProductResponse)
                    } else {
                        // The server's own message is used when present, otherwise the generic
                        // text.
                        addProductReviewView?.onGetMasterProductDetailsFailure(
                            masterProductResponse.response?.message ?: "Something went wrong, please check your Internet connection"
                        )
                    }
                }
            }

            // Reached on transport errors such as no connection, a timeout or a body that cannot
            // be parsed.
            override fun onFailure(call: Call<GetMasterProductResponse>, t: Throwable) {
                if (addProductReviewView != null) {
                    addProductReviewView?.hideProgressBar()
                    addProductReviewView?.onGetMasterProductDetailsFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println(
                        "Error ".plus(t.printStackTrace())
                            .plus(" ---- ").plus(t.message ?: "Something went wrong")
                    )
                }
            }
        })
    }
}
