/*
 * Wraps the word-cloud details in a single response property, and toString nests their text.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductWordCloudResponse(
    val response: ProductWordCloudResponseDetails
){
    override fun toString(): String {
        return "ProductWordCloudResponse(response=$response)"
    }
}
