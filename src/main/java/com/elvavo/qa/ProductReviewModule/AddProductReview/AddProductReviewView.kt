/*
 * Callbacks a screen implements so the presenter can report product results, a forced logout and
 * progress bar visibility.
 */
package com.elvavo.qa.ProductReviewModule.AddProductReview

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductResponse

interface AddProductReviewView {
    fun onGetMasterProductDetailsResponse(response: GetMasterProductResponse)
    fun onGetMasterProductDetailsFailure(msg: String)
    fun onPerformLogout(response: GetMasterProductResponse)
    fun showProgressBar()
    fun hideProgressBar()
}
