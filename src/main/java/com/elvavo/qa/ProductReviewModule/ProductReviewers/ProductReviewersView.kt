/*
 * Defines the callbacks the reviewers presenter uses. Failure is overloaded to take either a plain
 * message or the full response, and logout also receives the response.
 */
package com.elvavo.qa.ProductReviewModule.ProductReviewers

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetUserDashboardResponse

interface ProductReviewersView {

    fun showProgressBar()
    fun hideProgressBar()
    fun onGetTopReviewersResponse(response: GetUserDashboardResponse)
    fun onGetTopReviewersFailure(msg: String)
    fun onGetTopReviewersFailure(response: GetUserDashboardResponse)
    fun onPerformLogoutResponse(response: GetUserDashboardResponse)
}
