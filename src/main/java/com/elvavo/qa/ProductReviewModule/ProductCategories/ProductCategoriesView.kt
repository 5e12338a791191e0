/*
 * Callbacks the presenter uses to drive the categories screen: progress display, success, failure
 * message and the logout case.
 */
package com.elvavo.qa.ProductReviewModule.ProductCategories

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterBrandCategoryResponse

interface ProductCategoriesView {
    fun showProgressBar()
    fun hideProgressBar()
    fun onPerformLogoutResponse(response: MasterBrandCategoryResponse)
    fun onGetProductCategoriesFailure(msg: String)
    fun onGetProductCategoriesResponse(response: MasterBrandCategoryResponse)
}
