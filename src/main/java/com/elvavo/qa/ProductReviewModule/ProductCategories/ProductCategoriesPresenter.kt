/*
 * Sends the category request through PRClient asynchronously and routes the result to the attached
 * ProductCategoriesView. The response's status field picks the callback: "1" delivers the
 * categories, "2" goes to the logout handler, and anything else, or a missing body, reports a
 * failure message. Every path hides the progress bar first, and once dropView has cleared the view
 * no callback reaches it.
 */
package com.elvavo.qa.ProductReviewModule.ProductCategories

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterBrandCategoryRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterBrandCategoryResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductCategoriesPresenter constructor(view: ProductCategoriesView) {

    /**
     * This is nullable so dropView can detach the view, and each callback checks it before
     * touching the UI.
     */
    private var productCategoriesView: ProductCategoriesView? = view

    fun dropView() {
        productCategoriesView = null
    }

    fun getProductCategories(body: MasterBrandCategoryRequest) {

        val call = PRClient.api.getProductCategories(body)

        call.enqueue(object : Callback<MasterBrandCategoryResponse> {

            override fun onResponse(
                call: Call<MasterBrandCategoryResponse>,
                response: Response<MasterBrandCategoryResponse>
            ) {
                if (productCategoriesView != null) {
                    productCategoriesView?.hideProgressBar()

                    // Retrofit returns a null body for non-2xx HTTP replies, which sends them to
                    // the failure branch with the fallback text.
                    val responseBody = response.body()

                    if (responseBody != null && responseBody.response.status.equals("1")) {
                        productCategoriesView?.onGetProductCategoriesResponse(responseBody)
                    } else if(responseBody != null && responseBody.response.status.equals("2")){
                        productCategoriesView?.onPerformLogoutResponse(responseBody)
                    }
                    else {
                        val message = responseBody?.response?.message
                            ?: "Something went wrong, please check your Internet connection"
                        productCategoriesView?.onGetProductCategoriesFailure(message)
                    }
                }
            }

            // Network and conversion errors arrive here. The exception's localized message, or a
            // generic one, is passed to the view.
            override fun onFailure(call: Call<MasterBrandCategoryResponse>, t: Throwable) {
                if (productCategoriesView != null) {
                    productCategoriesView?.hideProgressBar()
                    productCategoriesView?.onGetProductCategoriesFailure(t.localizedMessage ?: "Something went wrong")
                    println("Error $t${t.printStackTrace()} ---- ${t.message ?: "Something went wrong"}")
                }
            }
        })
    }
}
