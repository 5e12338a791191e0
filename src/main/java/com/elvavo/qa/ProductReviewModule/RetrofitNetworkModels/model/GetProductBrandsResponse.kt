/*
 * Gson model that reads the brand details from the reply's "response" key.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetProductBrandsResponse(

    @SerializedName("response")
    val response: GetProductBrandsDetailsResponse
){
    /**
     * Shows the nested response through its own toString.
     */
    override fun toString(): String {
        return "GetProductBrandsResponse(response=$response)"
    }
}
