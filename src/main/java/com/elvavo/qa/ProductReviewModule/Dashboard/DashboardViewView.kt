/*
 * Callbacks that DashboardViewPresenter drives for the dashboard review, the dashboard Excel
 * request and the raw file download. Each of these has a paired response method and failure
 * method, plus shared progress-bar and logout hooks.
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DownloadDashboardExcelResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductDashboardReviewResponse
import okhttp3.ResponseBody

interface DashboardViewView {

    fun showProgressBar()

    fun hideProgressBar()

    fun onGetProductDashboardReviewResponse(response: GetProductDashboardReviewResponse)

    fun onGetProductDashboardReviewFailure(msg: String)

    fun onDownloadExcelSheetFileResponse(response: ResponseBody)

    fun onDownloadExcelSheetFileFailure(msg: String)

    fun onDownloadDashboardProductReviewResponse(response: DownloadDashboardExcelResponse)

    fun onDownloadDashboardProductReviewFailure(msg: String)

    /**
     * Takes no argument; it is called when either status-based request returns status 2.
     */
    fun onPerformLogoutResponse()
}
