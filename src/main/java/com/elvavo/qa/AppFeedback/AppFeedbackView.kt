/*
 * Callbacks AppFeedbackPresenter uses to drive the feedback screen: toggling the loader and
 * reporting success, failure or a logout status.
 */
package com.elvavo.qa.AppFeedback

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.SendAppFeedbackResponse

interface AppFeedbackView {
    fun showProgressBar()
    fun hideProgressBar()
    fun onSendAppFeedbackResponse(response: SendAppFeedbackResponse)
    fun onSendAppFeedbackFailure(msg: String)
    fun onPerformLogoutResponse(response: SendAppFeedbackResponse)
}
