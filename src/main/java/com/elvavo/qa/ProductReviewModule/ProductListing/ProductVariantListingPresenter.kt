/*
 * Fetches product variants asynchronously through PRClient.api and passes each outcome to a
 * ProductVariantListingView. The callbacks read the nullable view field, so results that arrive
 * after dropView are discarded. The status string in the body picks the view method: "1" delivers
 * data, "2" requests logout, and anything else becomes a failure message. First-page results and
 * load-more results go to separate view methods.
 */
package com.elvavo.qa.ProductReviewModule.ProductListing

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductVariantListingPresenter(view: ProductVariantListingView) {

    /**
     * Cleared by dropView, and each callback checks it before touching the view.
     */
    private var productVariantListingView: ProductVariantListingView? = view

    /**
     * Pending requests still complete after this call, but their callbacks then do nothing.
     */
    fun dropView() {
        productVariantListingView = null
    }

    /**
     * Hides the progress bar on every outcome while a view is attached, but never shows it.
     */
    fun getProductVariants(request: GetProductVariantsRequest) {

        PRClient.api.getProductVariants(request).enqueue(object :
            Callback<GetProductVariantsResponse> {

            override fun onResponse(call: Call<GetProductVariantsResponse>, response: Response<GetProductVariantsResponse>) {
                // Runs before the attachment check, and the safe call makes it do nothing after
                // dropView.
                productVariantListingView?.hideProgressBar()
                if (productVariantListingView != null) {

                    // Shadows the Retrofit response with its body, which is null for unsuccessful
                    // HTTP codes, so that case lands in the failure branch.
                    val response = response.body()
                    // Matched as a string, so a status of "0", for example, falls through to the
                    // failure branch.
                    if (response != null && response.response.status == "1") {
                        productVariantListingView?.onGetProductVariantsResponse(response)
                    } else if (response != null && response.response.status == "2") {
                        productVariantListingView?.onPerformLogoutResponse()
                    } else {
                        // Uses the server message when a body exists, and otherwise the fixed
                        // connectivity text.
                        productVariantListingView?.onGetProductVariantsFailure(
                            response?.response?.message?: "Something went wrong, please check your Internet connection"
                        )
                    }
                }
            }

            override fun onFailure(call: Call<GetProductVariantsResponse>, t: Throwable) {
                if (productVariantListingView != null) {
                    productVariantListingView?.hideProgressBar()
                    productVariantListingView?.onGetProductVariantsFailure(
                        t.localizedMessage ?: "Something went wrong, please check your Internet connection"
                    )
                    // Prints "Error <message> ---- <cause>", and prints the stack trace of t only
                    // when its localized message is non-null.
                    System.out.println(t?.run {
                        Throwable("Error " + this?.localizedMessage?.also { printStackTrace() } +
                                " ---- " + this?.cause).localizedMessage
                    }
                            ?: "Something went wrong")
                }
            }
        })
    }



    /**
     * Handles status the same way as getProductVariants, but sends results to the load-more view
     * methods and never hides the progress bar.
     */
    fun onLoadMoreVariants(request: GetProductVariantsRequest) {

        PRClient.api.getProductVariants(request).enqueue(object : Callback<GetProductVariantsResponse> {

            override fun onResponse(call: Call<GetProductVariantsResponse>, response: Response<GetProductVariantsResponse>) {

                if (productVariantListingView != null) {

                    val response = response.body()
                    if (response != null && response.response.status == "1") {
                        productVariantListingView?.onLoadMoreVariantsResponse(response)
                    } else if (response != null && response.response.status == "2") {
                        productVariantListingView?.onPerformLogoutResponse()
                    } else {
                        productVariantListingView?.onLoadMoreVariantsFailure(
                            response?.response?.message?: "Something went wrong, please check your Internet connection"
                        )
                    }
                }
            }

            override fun onFailure(call: Call<GetProductVariantsResponse>, t: Throwable) {
                if (productVariantListingView != null) {
                    productVariantListingView?.onLoadMoreVariantsFailure(
                        t.localizedMessage ?: "Something went wrong, please check your Internet connection"
                    )
                    System.out.println(t?.run {
                        Throwable("Error " + this?.localizedMessage?.also { printStackTrace() } +
                                " ---- " + this?.cause).localizedMessage
                    }
                            ?: "Something went wrong")
                }
            }
        })
    }
}
