/*
 * Sends four product requests through PRClient.api asynchronously with Retrofit and routes each
 * result back to the attached ProductListingView. Every response callback first checks that the
 * view is still attached, then reads the body's response.status. "1" passes the whole response to
 * the matching success method and "2" calls onPerformLogoutResponse. Anything else, including a
 * null body, goes to the matching failure method with the server message or a fallback text.
 * Network failures take the same failure path with the throwable's message, and dropView detaches
 * the view so late callbacks are ignored.
 */
package com.elvavo.qa.ProductReviewModule.ProductListing

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductBrandsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductBrandsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductListingPresenter(view: ProductListingView) {

    /**
     * Nullable so dropView can detach it; each callback reads it when the result arrives, not when
     * the request was sent.
     */
    private var productListingView: ProductListingView? = view

    fun dropView(){
        // Enqueued calls are not cancelled here; their callbacks still run but find null and do
        // nothing.
        productListingView = null
    }

    /**
     * Uses the same variants endpoint as getProductVariants; only the view callbacks differ, so
     * the view can tell the two results apart.
     */
    fun getCategoryProducts(request: GetProductVariantsRequest){

        PRClient.api.getProductVariants(request).enqueue(object : retrofit2.Callback<GetProductVariantsResponse>{

            override fun onResponse(call: Call<GetProductVariantsResponse>, response: Response<GetProductVariantsResponse>) {
                if (productListingView != null){

                    // Hidden before the status check, so it goes away on success, logout and
                    // failure alike.
                    productListingView?.hideProgressBar()
                    // body is null for unsuccessful HTTP responses
                    val resp = response.body()

                    // Example: an HTTP 500 gives a null body, so status is null and neither "1"
                    // nor "2" matches. The view then gets the fallback text, because message is
                    // null too.
                    if (resp?.response?.status == "1"){
                        productListingView?.onGetCategoryProductsResponse(resp)
                    }
                    else if (resp?.response?.status == "2"){
                        // Status "2" ignores the response data and only calls the view's logout
                        // hook.
                        productListingView?.onPerformLogoutResponse()
                    }
                    else{
                        productListingView?.onGetCategoryProductsFailure(resp?.response?.message ?: "Something went wrong, please check your Internet connection")
                    }
                }
            }

            // Runs when no HTTP response was obtained, such as on a connection or parsing error;
            // localizedMessage may be null, hence the fallback.
            override fun onFailure(call: Call<GetProductVariantsResponse>, t: Throwable) {
                if (productListingView != null){

                    productListingView?.hideProgressBar()
                    productListingView?.onGetCategoryProductsFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")

                }
            }
        })
    }

    /**
     * Same status routing as above against the brands endpoint, reporting through the brand
     * callbacks.
     */
    fun getProductBrands(request: GetProductBrandsRequest){
        PRClient.api.getProductBrands(request).enqueue(object : Callback<GetProductBrandsResponse> {
            override fun onResponse(call: Call<GetProductBrandsResponse>, response: Response<GetProductBrandsResponse>) {
                if (productListingView != null){
                    productListingView?.hideProgressBar()
                    // body is null for unsuccessful HTTP responses
                    val resp = response.body()
                    if (resp?.response?.status == "1"){
                        productListingView?.onGetProductBrandsResponse(resp)
                    }
                    else if (resp?.response?.status == "2"){
                        productListingView?.onPerformLogoutResponse()
                    }
                    else{
                        productListingView?.onGetProductBrandsFailure(resp?.response?.message ?: "Something went wrong, please check your Internet connection")
                    }
                }
            }
            override fun onFailure(call: Call<GetProductBrandsResponse>, t: Throwable) {
                if (productListingView != null){
                    productListingView?.hideProgressBar()
                    productListingView?.onGetProductBrandsFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }
        })
    }

    /**
     * Identical to getCategoryProducts except that results go to onGetProductVariantsResponse and
     * onGetProductVariantsFailure.
     */
    fun getProductVariants(request: GetProductVariantsRequest){
        PRClient.api.getProductVariants(request).enqueue(object : Callback<GetProductVariantsResponse>{
            override fun onResponse(call: Call<GetProductVariantsResponse>, response: Response<GetProductVariantsResponse>) {
                if (productListingView != null){
                    productListingView?.hideProgressBar()

                    // body is null for unsuccessful HTTP responses
                    val resp = response.body()
                    if (resp?.response?.status == "1"){
                        productListingView?.onGetProductVariantsResponse(resp)
                    }
                    else if (resp?.response?.status == "2"){
                        productListingView?.onPerformLogoutResponse()
                    }
                    else{
                        productListingView?.onGetProductVariantsFailure(resp?.response?.message ?: "Something went wrong, please check your Internet connection")
                    }

                }
            }

            override fun onFailure(call: Call<GetProductVariantsResponse>, t: Throwable) {
                if (productListingView != null){
                    productListingView?.hideProgressBar()
                    productListingView?.onGetProductVariantsFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }

        })
    }

    /**
     * Calls the brands endpoint like getProductBrands but reports through the load-more callbacks
     * and never calls hideProgressBar, so any loading indicator for the extra page is left to the
     * view.
     */
    fun onLoadMoreProducts(request: GetProductBrandsRequest){

        PRClient.api.getProductBrands(request).enqueue(object : Callback<GetProductBrandsResponse> {
            override fun onResponse(call: Call<GetProductBrandsResponse>, response: Response<GetProductBrandsResponse>) {

                if (productListingView != null){
                    // body is null for unsuccessful HTTP responses
                    val resp = response.body()
                    if (resp?.response?.status == "1"){
                        productListingView?.onLoadMoreProductsResponse(resp)
                    }
                    else if (resp?.response?.status == "2"){
                        productListingView?.onPerformLogoutResponse()
                    }
                    else{
                        productListingView?.onLoadMoreProductsFailure(resp?.response?.message ?: "Something went wrong, please check your Internet connection")
                    }
                }
            }
            override fun onFailure(call: Call<GetProductBrandsResponse>, t: Throwable) {
                if (productListingView != null){
                    // No progress bar change here either; only the failure message is passed on.
                    productListingView?.onLoadMoreProductsFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")
                }
            }
        })
    }
}
