/*
 * Defines the callbacks that the variant listing presenter calls with its results. First-page and
 * load-more results have separate success and failure methods, and the failure methods receive
 * only a message string.
 */
package com.elvavo.qa.ProductReviewModule.ProductListing

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsResponse

interface ProductVariantListingView {

    fun showProgressBar()
    fun hideProgressBar()
    fun onGetProductVariantsResponse(response: GetProductVariantsResponse)
    fun onGetProductVariantsFailure(msg: String)
    fun onLoadMoreVariantsResponse(response: GetProductVariantsResponse)
    fun onLoadMoreVariantsFailure(msg: String)
    fun onPerformLogoutResponse()
}
