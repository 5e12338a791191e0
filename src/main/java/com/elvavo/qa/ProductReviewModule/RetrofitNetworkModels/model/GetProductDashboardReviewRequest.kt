/*
 * Gson wrapper that puts the dashboard review request details under the JSON key "request".
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetProductDashboardReviewRequest(

    @SerializedName("request")
    val request: GetProductDashboardReviewDetailsRequest
){
    /**
     * Includes the nested request's own toString output.
     */
    override fun toString(): String {
        return "GetProductDashboardReviewRequest(request=$request)"
    }
}
