/*
 * Requests the top-reviewers dashboard asynchronously through PRClient.api and reports the result
 * to a ProductReviewersView. The view reference is nullable and cleared by dropView, and both
 * callbacks skip every view call once it is null. Each outcome hides the progress bar first, then
 * picks a success, logout or failure callback from the status in the body.
 */
package com.elvavo.qa.ProductReviewModule.ProductReviewers

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetUserDashboardRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetUserDashboardResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductReviewersPresenter(view: ProductReviewersView) {

    /**
     * Cleared by dropView so that late responses are ignored.
     */
    private var productReviewersView: ProductReviewersView? = view

    fun dropView() {
        productReviewersView = null
    }

    /**
     * Unlike the listing presenter, this one hands the whole response to the view on logout and on
     * failures where a body exists.
     */
    fun getTopReviewers(request: GetUserDashboardRequest) {

        PRClient.api.getTopReviewers(request).enqueue(object : Callback<GetUserDashboardResponse> {
            override fun onResponse(call: Call<GetUserDashboardResponse>, response: Response<GetUserDashboardResponse>) {
                if (productReviewersView != null) {
                    productReviewersView?.hideProgressBar()
                    // Null when the HTTP call was unsuccessful, which leads to the "Something went
                    // wrong" failure string.
                    val response = response.body()
                    // Status is compared as a number here. 1 is success, 2 logs out with the full
                    // response, and anything else passes the whole response, when present, to the
                    // failure overload.
                    if (response != null && response.response.status == 1) {
                        productReviewersView?.onGetTopReviewersResponse(response)
                    } else if (response != null && response.response.status == 2) {
                        productReviewersView?.onPerformLogoutResponse(response)
                    } else {
                        if (response != null) productReviewersView?.onGetTopReviewersFailure(response)
                        else productReviewersView?.onGetTopReviewersFailure("Something went wrong")
                    }
                }
            }

            override fun onFailure(call: Call<GetUserDashboardResponse>, t: Throwable) {
                if (productReviewersView != null) {
                    productReviewersView?.hideProgressBar()
                    // Falls back to the connectivity text when the throwable has no localized
                    // message.
                    productReviewersView?.onGetTopReviewersFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    // Logs "Error <message> ---- <cause>", and prints the stack trace only when
                    // the message is non-null.
                    System.out.println(t?.run {
                        Throwable("Error " + this?.localizedMessage?.also { printStackTrace() } +
                                " ---- " + this?.cause).localizedMessage
                    }
                            ?: "Something went wrong")
                }
            }
        })
    }
}
