/*
 * Gson wrapper that puts the brand request details under the JSON key "request".
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetProductBrandsRequest(

    @SerializedName("request")
    val request: GetProductBrandsDetailsRequest
){
    /**
     * Includes the nested request's own toString output.
     */
    override fun toString(): String {
        return "GetProductBrandsRequest(request=$request)"
    }
}
