/*
 * Callbacks that ProductListingPresenter drives: each request has a success method taking the
 * parsed response and a failure method taking a display message, plus logout and progress-bar
 * hooks.
 */
package com.elvavo.qa.ProductReviewModule.ProductListing

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductBrandsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsResponse

interface ProductListingView {

    fun onGetCategoryProductsResponse(response: GetProductVariantsResponse)
    fun onGetCategoryProductsFailure(msg: String)
    fun onGetProductBrandsResponse(response: GetProductBrandsResponse)
    fun onGetProductBrandsFailure(msg: String)
    fun onGetProductVariantsResponse(response: GetProductVariantsResponse)
    fun onGetProductVariantsFailure(msg: String)
    fun onLoadMoreProductsResponse(response: GetProductBrandsResponse)
    fun onLoadMoreProductsFailure(msg: String)
    fun onPerformLogoutResponse()
    /**
     * Not called by ProductListingPresenter, which only hides the bar.
     */
    fun showProgressBar()
    fun hideProgressBar()



}
