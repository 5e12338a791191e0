/*
 * Fetches dashboard category products through the shared PRClient API and sends each asynchronous
 * result to a DashboardProductListingView. Both request methods send the same request type to the
 * same endpoint. getDashboardCategoryProducts hides the progress bar and uses the main callbacks,
 * while onLoadMoreProducts reports through the load-more callbacks and leaves the progress bar
 * alone. The view reference is the only state, and dropView clears it so later results are
 * ignored. A body status of "1" means success, "2" means logout, and anything else is a failure.
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardCategoryProductsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardCategoryProductsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardProductListingPresenter(view: DashboardProductListingView) {

    /**
     * Nullable so dropView can detach the view; every callback in this class checks it before
     * using the view.
     */
    private var dashboardProductListingView: DashboardProductListingView? = view

    /**
     * Call when the view goes away; requests already enqueued still finish, but their results are
     * then dropped.
     */
    fun dropView() {
        dashboardProductListingView = null
    }

    fun getDashboardCategoryProducts(request: GetDashboardCategoryProductsRequest) {
        PRClient.api.getDashboardCategoryProducts(request).enqueue(object :
            Callback<GetDashboardCategoryProductsResponse> {
            override fun onFailure(call: Call<GetDashboardCategoryProductsResponse>, t: Throwable) {
                if (dashboardProductListingView != null) {
                    dashboardProductListingView?.hideProgressBar()
                    // Uses a fixed message when the throwable has no localized message.
                    dashboardProductListingView?.onGetDashboardCategoryProductsFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")

                }
            }

            override fun onResponse(
                call: Call<GetDashboardCategoryProductsResponse>, response: Response<GetDashboardCategoryProductsResponse>
            ) {
                if (dashboardProductListingView != null) {
                    dashboardProductListingView?.hideProgressBar()
                    val getDashboardCategoryProductsResponse=response.body()
                    // Retrofit gives a null body for non-2xx replies, so the safe calls yield null
                    // and the reply falls through to the failure branch with the fixed message.
                    // Status is compared as a string here.
                    if (getDashboardCategoryProductsResponse?.response?.status == "1") {
                        // The !! holds because status "1" could only be read from a non-null body.
                        dashboardProductListingView?.onGetDashboardCategoryProductsResponse(response.body()!!)
                    } else if(getDashboardCategoryProductsResponse?.response?.status == "2") {
                        // Status "2" passes the whole response to the view's logout handler.
                        dashboardProductListingView?.onPerformLogoutResponse(response.body()!!)
                    }else {
                        dashboardProductListingView?.onGetDashboardCategoryProductsFailure(
                            getDashboardCategoryProductsResponse?.response?.message
                                ?: "Something went wrong, please check your Internet connection")
                    }



                }
            }

        })

    }

    /**
     * Uses the same endpoint and status rules as getDashboardCategoryProducts, but reports to the
     * load-more callbacks and never calls hideProgressBar.
     */
    fun onLoadMoreProducts(request: GetDashboardCategoryProductsRequest) {

        PRClient.api.getDashboardCategoryProducts(request).enqueue(object :
            Callback<GetDashboardCategoryProductsResponse> {
            override fun onFailure(call: Call<GetDashboardCategoryProductsResponse>, t: Throwable) {
                if (dashboardProductListingView != null) {
                    dashboardProductListingView?.onLoadMoreDashboardProductsFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println("Error ${t.printStackTrace()} ---- ${t.localizedMessage ?: "Something went wrong"}")

                }
            }

            override fun onResponse(
                call: Call<GetDashboardCategoryProductsResponse>, response: Response<GetDashboardCategoryProductsResponse>
            ) {
                if (dashboardProductListingView != null) {
                    val getDashboardCategoryProductsResponse=response.body()
                    if (getDashboardCategoryProductsResponse?.response?.status == "1") {
                        dashboardProductListingView?.onLoadMoreDashboardProductsResponse(response.body()!!)
                    } else if(getDashboardCategoryProductsResponse?.response?.status == "2") {
                        dashboardProductListingView?.onPerformLogoutResponse(response.body()!!)
                    }else {
                        dashboardProductListingView?.onLoadMoreDashboardProductsFailure(
                            getDashboardCategoryProductsResponse?.response?.message
                                ?: "Something went wrong, please check your Internet connection")
                    }



                }
            }

        })
    }
}
