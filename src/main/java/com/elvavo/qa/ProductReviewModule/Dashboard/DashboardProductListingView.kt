/*
 * Callbacks that DashboardProductListingPresenter drives. Each finished request ends in one
 * response, failure or logout call, and only the non-load-more request is preceded by
 * hideProgressBar.
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardCategoryProductsResponse

interface DashboardProductListingView {

    fun showProgressBar()

    fun hideProgressBar()

    fun onGetDashboardCategoryProductsResponse(response: GetDashboardCategoryProductsResponse)

    fun onGetDashboardCategoryProductsFailure(msg: String)

    fun onLoadMoreDashboardProductsResponse(response: GetDashboardCategoryProductsResponse)

    fun onLoadMoreDashboardProductsFailure(msg: String)

    /**
     * Receives the full response when the body status is "2", from either the main or the
     * load-more request.
     */
    fun onPerformLogoutResponse(response: GetDashboardCategoryProductsResponse)
}
