/*
 * Loads the dashboard product categories over the network and reports the outcome to an attached
 * view. The presenter keeps a nullable view reference set at construction, and dropView clears it.
 * Both callbacks check that reference first, so late results are ignored once the view is
 * detached. A received body is routed by its status code: "1" means success, "2" means logout, and
 * any other status passes the whole response to the failure overload. The progress bar is hidden
 * before any outcome is reported.
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardProductCategoryRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardProductCategoryResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardProductCategoriesPresenter(view: DashboardProductCategoriesView) {

    private var dashboardProductCategoriesView: DashboardProductCategoriesView? = view

    /**
     * Call this on teardown, so that an in-flight request cannot reach a destroyed view.
     */
    fun dropView() {
        dashboardProductCategoriesView = null
    }

    fun getDashboardProductCategories(request: GetDashboardProductCategoryRequest) {
        // The request is asynchronous, so the view may be dropped before either callback runs.
        PRClient.api.getDashboardProductCategories(request).enqueue(object : Callback<GetDashboardProductCategoryResponse> {
            override fun onResponse(call: Call<GetDashboardProductCategoryResponse>, response: Response<GetDashboardProductCategoryResponse>) {
                if (dashboardProductCategoriesView != null) {
                    dashboardProductCategoriesView?.hideProgressBar()
                    val categoriesResponse = response.body()
                    // A null body, for example from a non-2xx reply, reports the HTTP status
                    // message rather than a fixed text.
                    if (categoriesResponse == null) {
                        dashboardProductCategoriesView?.onGetDashboardProductCategoriesFailure(response.message())
                        return
                    }

                    if (categoriesResponse.response.status == "1") {
                        dashboardProductCategoriesView?.onGetDashboardProductCategoriesResponse(categoriesResponse)
                    } else if (categoriesResponse.response.status == "2") {
                        dashboardProductCategoriesView?.onPerformLogoutResponse(categoriesResponse)
                    } else {
                        // An unrecognised status hands over the full response, which uses the
                        // object overload rather than the string one.
                        dashboardProductCategoriesView?.onGetDashboardProductCategoriesFailure(categoriesResponse)
                    }
                }
            }

            // Handles transport failures such as no network, a timeout or a parse error.
            override fun onFailure(call: Call<GetDashboardProductCategoryResponse>, t: Throwable) {
                if (dashboardProductCategoriesView != null) {
                    dashboardProductCategoriesView?.hideProgressBar()
                    dashboardProductCategoriesView?.onGetDashboardProductCategoriesFailure(t.localizedMessage ?: "Something went wrong, please check your Internet connection")
                    println(
                        "Error ".plus(t.printStackTrace())
                            .plus(" ---- ").plus(t.message ?: "Something went wrong")
                    )
                }
            }
        })
    }
}
