/*
 * Callbacks that the review-listing presenter calls: results and failures for the first load and
 * for load-more, a logout signal, and progress-bar control. Failure messages are typed as
 * non-null.
 */
package com.elvavo.qa.ProductReviewModule.ViewProductReviews

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewResponse

interface ViewProductReviewsListingView {
    fun onGetProductReviewsListingResponse(listViewResponse: ListViewResponse)
    fun onGetProductReviewsListingFailure(msg: String)

    fun onLoadMoreProductReviewsResponse(listViewResponse: ListViewResponse)
    fun onLoadMoreProductReviewsFailure(msg: String)
    fun onPerformLogoutResponse(listViewResponse: ListViewResponse)
    fun showProgressBar()
    fun hideProgressBar()
}
