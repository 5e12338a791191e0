/*
 * Requests master product details through PRClient asynchronously and routes the outcome to a view
 * the presenter holds until dropView clears it. The body's status string selects success for "1",
 * logout for "2" and failure otherwise, and transport errors also end in
 * onGetMasterProductDetailsFailure. Each outcome hides the progress bar first, while showing it is
 * left to the caller.
 */
package com.elvavo.qa.ProductReviewModule.EditProductReviews

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProductReviewPresenter(view: EditProductReviewView) {
    /**
     * Nullable so dropView can release the view while a call is in flight.
     */
    private var editProductReviewView: EditProductReviewView? = view

    fun dropView() {
        editProductReviewView = null
    }


    fun getMasterProductDetails(request: GetMasterProductRequest) {
        PRClient.api.getMasterProductDetails(request).enqueue(object: Callback<GetMasterProductResponse> {
            override fun onResponse(
                call: Call<GetMasterProductResponse>,
                response: Response<GetMasterProductResponse>
            ) {
                // After dropView, late responses are dropped and the progress bar is left
                // untouched.
                if (editProductReviewView == null) return
                editProductReviewView?.hideProgressBar()
                val response = response.body()
                if (response?.response?.status == "1") {
                    editProductReviewView?.onGetMasterProductDetailsResponse(response)
                } else if (response?.response?.status == "2") {
                    editProductReviewView?.onPerformLogout(response)
                } else {
                    // Retrofit gives a null body for non-2xx replies, so those fall back to the
                    // generic message.
                    val msg = response?.response?.message ?: "Something went wrong, please check your Internet connection"
                    editProductReviewView?.onGetMasterProductDetailsFailure(msg)
                }
            }

            override fun onFailure(call: Call<GetMasterProductResponse>, t: Throwable) {
                if (editProductReviewView != null) {
                    editProductReviewView?.hideProgressBar()
                    editProductReviewView?.onGetMasterProductDetailsFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }

        })

    }
}
