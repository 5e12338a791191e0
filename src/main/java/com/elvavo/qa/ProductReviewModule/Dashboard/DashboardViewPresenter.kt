/*
 * Runs the product dashboard's three network calls through PRClient and reports each outcome to a
 * DashboardViewView. getProductDashboardReview and downloadDashboardProductReview read an integer
 * status from the body: 1 means success, 2 means logout, and anything else is a failure. Both hide
 * the progress bar on every result. downloadExcelSheetFile instead fetches a raw ResponseBody from
 * the given URL and judges success only by the HTTP status. dropView clears the only view
 * reference, so callbacks that check it discard later results.
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import android.util.Log
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DownloadDashboardExcelRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DownloadDashboardExcelResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductDashboardReviewRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductDashboardReviewResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardViewPresenter(view: DashboardViewView) {

    /**
     * Nullable so dropView can detach it; the status-based callbacks test it before use.
     */
    private var dashboardViewView: DashboardViewView? = view

    fun dropView() {
        dashboardViewView = null
    }

    fun getProductDashboardReview(request: GetProductDashboardReviewRequest) {
        PRClient.api.getProductDashboardReview(request).enqueue(object :
            Callback<GetProductDashboardReviewResponse> {
            override fun onFailure(
                call: Call<GetProductDashboardReviewResponse>,
                t: Throwable
            ) {
                // The reference is null when dropView ran before the call finished, and then the
                // failure is dropped without notice.
                if (dashboardViewView != null) {
                    dashboardViewView?.hideProgressBar()
                    dashboardViewView?.onGetProductDashboardReviewFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")

                }
            }

            override fun onResponse(
                call: Call<GetProductDashboardReviewResponse>,
                response: Response<GetProductDashboardReviewResponse>
            ) {
                if (dashboardViewView != null) {
                    dashboardViewView?.hideProgressBar()
                    val getDashboardReviewResponse=response.body()
                    // Status is an integer here, unlike the string codes in the listing presenter.
                    // A null body from a non-2xx reply makes this comparison false, so the reply
                    // lands in the failure branch with the fixed message.
                    if (getDashboardReviewResponse?.response?.status == 1) {
                        // The !! holds because status 1 could only be read from a non-null body.
                        dashboardViewView?.onGetProductDashboardReviewResponse(response.body()!!)
                    } else if(getDashboardReviewResponse?.response?.status == 2) {
                        // Unlike the listing presenter, this logout call passes no response to the
                        // view.
                        dashboardViewView?.onPerformLogoutResponse()
                    }else {
                        dashboardViewView?.onGetProductDashboardReviewFailure(getDashboardReviewResponse?.response?.message?: "Something went wrong, please check your Internet connection")
                    }

                }
            }

        })
    }

    /**
     * Follows the same status rules as getProductDashboardReview. A successful
     * DownloadDashboardExcelResponse goes to the view whole, and other results go to its own
     * failure callback.
     */
    fun downloadDashboardProductReview(request: DownloadDashboardExcelRequest) {
        PRClient.api.downloadProductDashboardReview(request).enqueue(object :
            Callback<DownloadDashboardExcelResponse> {
            override fun onFailure(
                call: Call<DownloadDashboardExcelResponse>,
                t: Throwable
            ) {
                if (dashboardViewView != null) {
                    dashboardViewView?.hideProgressBar()
                    dashboardViewView?.onDownloadDashboardProductReviewFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")

                }
            }

            override fun onResponse(
                call: Call<DownloadDashboardExcelResponse>,
                response: Response<DownloadDashboardExcelResponse>
            ) {
                if (dashboardViewView != null) {
                    dashboardViewView?.hideProgressBar()
                    val downloadDashboardExcelResponse=response.body()

                    if (downloadDashboardExcelResponse?.response?.status == 1) {
                        dashboardViewView?.onDownloadDashboardProductReviewResponse(response.body()!!)
                    } else if(downloadDashboardExcelResponse?.response?.status == 2) {
                        dashboardViewView?.onPerformLogoutResponse()
                    }else {
                        dashboardViewView?.onDownloadDashboardProductReviewFailure(downloadDashboardExcelResponse?.response?.message?: "Something went wrong, please check your Internet connection")
                    }

                }
            }

        })
    }

    /**
     * Log tag taken from the class's simple name; only downloadExcelSheetFile uses it.
     */
    val TAG: String = DashboardViewPresenter::class.java.simpleName

    /**
     * Unlike the other calls, this one has no body status field to check. Success depends only on
     * the HTTP code, and the body reaches the view as an unread ResponseBody.
     */
    fun downloadExcelSheetFile(fileUrl: String) {
        PRClient.api.downloadExcelSheetFile(fileUrl)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Logs before the null check, so the log line is written even after dropView.
                    Log.e(TAG, "error")
                    if (dashboardViewView != null) {
                        dashboardViewView?.hideProgressBar()
                        dashboardViewView?.onDownloadExcelSheetFileFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                        println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")

                    }

                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // isSuccessful is true for HTTP codes 200 to 299. A 404, for example, goes to
                    // the failure callback with the HTTP reason phrase from response.message().
                    if (response.isSuccessful) {

                        Log.d(TAG, "server contacted and has file")
                        // The raw body goes to the view without being read here.
                        dashboardViewView?.onDownloadExcelSheetFileResponse(response.body()!!)

                    } else {

                        Log.d(TAG, "server contact failed")
                        dashboardViewView?.onDownloadExcelSheetFileFailure(response.message())
                    }
                }
            })
    }

}
