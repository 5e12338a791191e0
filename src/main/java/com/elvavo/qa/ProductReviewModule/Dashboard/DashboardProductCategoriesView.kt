/*
 * Callbacks for the dashboard categories screen. Failure has two overloads: one takes the server
 * response for unknown statuses, and the other takes a message for null bodies or transport
 * errors.
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardProductCategoryResponse

interface DashboardProductCategoriesView {
    fun onGetDashboardProductCategoriesResponse(response: GetDashboardProductCategoryResponse)
    fun onGetDashboardProductCategoriesFailure(response: GetDashboardProductCategoryResponse)
    fun onGetDashboardProductCategoriesFailure(msg: String)
    fun onPerformLogoutResponse(response: GetDashboardProductCategoryResponse)
    fun showProgressBar()
    fun hideProgressBar()
}
