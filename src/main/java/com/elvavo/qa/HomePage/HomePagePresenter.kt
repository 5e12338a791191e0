/*
 * Loads the two home-screen data sets, counterfeit and product review, through Retrofit and
 * reports the results to a HomePageView. Each getter enqueues an asynchronous call. Its callback
 * hides the progress bar and then passes on either the response body or a failure message. The
 * view is kept as nullable state, and dropView clears it so callbacks that arrive later no longer
 * reach it. The presenter itself never calls showProgressBar.
 */
package com.elvavo.qa.HomePage

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRHomeRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRHomeResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import com.elvavo.qa.counterfeit.models.CFHomeResponse
import com.elvavo.qa.counterfeit.network.CFClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomePagePresenter(view: HomePageView) {
    /**
     * Nullable so dropView can detach it; every call goes through ?. and becomes a no-op once it
     * is null.
     */
    private var homePageView: HomePageView? = view

    /**
     * Calls already enqueued still finish, but their results are discarded from then on.
     */
    fun dropView() {
        homePageView = null
    }

    //Counterfeit Home
    fun getCounterfeitHomeData(request: String) {
        // Retrofit on Android runs the request off the main thread and delivers these callbacks on
        // the main thread, so the view can update UI directly.
        CFClient.api.home(request).enqueue(object : Callback<CFHomeResponse> {
            override fun onFailure(call: Call<CFHomeResponse>, t: Throwable) {
                homePageView?.hideProgressBar()
                // localizedMessage can be null, for example for exceptions built without a
                // message, hence the fixed fallback text.
                homePageView?.onCounterfeitHomeDataFailure(t.localizedMessage ?: "Something went wrong")
                // Runs even after dropView, because this failure path has no view check.
                // printStackTrace writes the trace to standard error while the string is built.
                println(
                    buildString {
                        append("Error ")
                        append(t)
                        append(t.printStackTrace())
                        append(" ---- ")
                        append(t.localizedMessage ?: "Something went wrong")
                    }
                )
            }

            override fun onResponse(
                call: Call<CFHomeResponse>,
                response: Response<CFHomeResponse>
            ) {
                // A dropped view means the response is ignored entirely.
                when {
                    homePageView == null -> Unit
                    else -> {
                        homePageView?.hideProgressBar()
                        // body() is null for any non-2xx status, even when the server sent an
                        // error payload.
                        val response = response.body()
                        when (response) {
                            // no body, e.g. on an HTTP error status
                            null -> homePageView?.onCounterfeitHomeDataFailure("Something went wrong")
                            else -> {
                                homePageView?.onCounterfeitHomeDataResponse(response)
                            }
                        }
                    }
                }
            }

        })
    }

    //Product Review Home
    fun getProductReviewHomeData(request: PRHomeRequest) {
        PRClient.api.home(request).enqueue(object : Callback<PRHomeResponse> {
            override fun onFailure(call: Call<PRHomeResponse>, t: Throwable) {
                // Unlike the counterfeit failure path, this one checks the view first, so nothing
                // is logged after dropView.
                when {
                    homePageView == null -> Unit
                    else -> {
                        homePageView?.hideProgressBar()
                        homePageView?.onProductReviewHomeDataFailure(t.localizedMessage ?: "Something went wrong")
                        println(
                            buildString {
                                append("Error ")
                                append(t)
                                append(t.printStackTrace())
                                append(" ---- ")
                                append(t.localizedMessage ?: "Something went wrong")
                            }
                        )
                    }
                }
            }

            // Same flow as the counterfeit response: skip if detached, hide progress, then report
            // the body or a failure.
            override fun onResponse(call: Call<PRHomeResponse>, response: Response<PRHomeResponse>) {
                when {
                    homePageView == null -> Unit
                    else -> {
                        homePageView?.hideProgressBar()
                        val response = response.body()
                        when (response) {
                            // no body, e.g. on an HTTP error status
                            null -> homePageView?.onProductReviewHomeDataFailure("Something went wrong")
                            else -> {
                                homePageView?.onProductReviewHomeDataResponse(response)
                            }
                        }
                    }
                }
            }

        })
    }
}
