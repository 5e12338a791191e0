/*
 * Callbacks a screen implements for the presenter: progress bar control, master product success,
 * failure with a message, and logout with the response.
 */
package com.elvavo.qa.ProductReviewModule.EditProductReviews

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductResponse

interface EditProductReviewView {
    fun showProgressBar()
    fun hideProgressBar()
    fun onGetMasterProductDetailsResponse(response: GetMasterProductResponse)
    fun onGetMasterProductDetailsFailure(msg: String)
    fun onPerformLogout(response: GetMasterProductResponse)
}
