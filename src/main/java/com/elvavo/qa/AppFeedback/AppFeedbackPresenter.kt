/*
 * Sends the feedback request asynchronously through the Retrofit API client and turns the reply
 * into calls on the attached AppFeedbackView. The view reference is nullable so dropView can
 * detach it. Every callback checks it first and does nothing once the screen is gone.
 */
package com.elvavo.qa.AppFeedback

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.SendAppFeedbackRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.SendAppFeedbackResponse
import com.elvavo.qa.network.ElvavoClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppFeedbackPresenter(view: AppFeedbackView)
{
    private var appFeedbackView : AppFeedbackView? = view

    fun dropView()
    {
        appFeedbackView = null
    }

    fun sendAppFeedback(request: SendAppFeedbackRequest)
    {
        ElvavoClient.api.sendAppFeedback(request).enqueue(object : Callback<SendAppFeedbackResponse>
        {
            override fun onResponse(
                call: Call<SendAppFeedbackResponse>,
                response: Response<SendAppFeedbackResponse>
            ) {
                // Retrofit on Android delivers this callback on the main thread, so the view can
                // update the UI directly.
                if(appFeedbackView != null)
                {
                    appFeedbackView?.hideProgressBar()
                    val response = response.body()
                    // Status "1" is success and "2" routes to the logout path. Anything else is a
                    // failure, including a null body from an HTTP error.
                    if (response != null && response.response.status == "1")
                    {
                        appFeedbackView?.onSendAppFeedbackResponse(response)
                    }
                    else if (response != null && response.response.status == "2")
                    {
                        appFeedbackView?.onPerformLogoutResponse(response)
                    }
                    else
                    {
                        // Prefers the server's message, falling back to a generic connectivity
                        // text.
                        appFeedbackView?.onSendAppFeedbackFailure(response?.response?.message
                            ?: "Something went wrong, please check your Internet connection")
                    }
                }
            }

            override fun onFailure(call: Call<SendAppFeedbackResponse>, t: Throwable)
            {
                if(appFeedbackView != null)
                {
                    appFeedbackView?.hideProgressBar()
                    // Network and parsing failures land here; the exception's localized message is
                    // shown when present.
                    appFeedbackView?.onSendAppFeedbackFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error ${t.printStackTrace()} ---- ${t.message ?: "Something went wrong"}")
                }
            }
        })
    }
}
