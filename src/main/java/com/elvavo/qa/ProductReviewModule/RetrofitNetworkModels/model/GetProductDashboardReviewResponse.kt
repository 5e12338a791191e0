/*
 * Gson model that reads the dashboard review reply details from the "response" key.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetProductDashboardReviewResponse(

    @SerializedName("response")
    val response: GetProductDashboardReviewDetailsResponse
){
    /**
     * Shows the nested response through its own toString.
     */
    override fun toString(): String {
        return "GetProductDashboardReviewResponse(response=$response)"
    }
}
