/*
 * Callback contract for a screen that shows one product review: its implementer gets paired
 * success and failure calls for loading the review details, the first page of comments and later
 * comment pages, and for posting a comment, plus progress and logout hooks.
 */
package com.elvavo.qa.ProductReviewModule.ViewProductReviews

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRCommentResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRCommentListResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRDetailResponse

interface ViewProductReviewView {
    fun showProgressBar()
    fun hideProgressBar()
    fun onGetProductReviewDetailsFailure(msg: String)
    fun onGetProductReviewDetailsResponse(response: PRDetailResponse)
    fun onGetCommentsFailure(msg: String)
    fun onGetCommentsResponse(response: PRCommentListResponse)
    fun onLoadMoreCommentsFailure(msg: String)
    fun onLoadMoreComments(response: PRCommentListResponse)
    fun onAddUserCommentResponse(response: AddPRCommentResponse)
    fun onAddUserCommentFailure(msg: String)

    // COMMON
    fun onPerformLogoutResponse()
}
