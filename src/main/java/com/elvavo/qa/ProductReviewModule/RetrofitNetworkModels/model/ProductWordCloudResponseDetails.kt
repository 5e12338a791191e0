/*
 * Holds the word-cloud reply: status, message, timestamp, a VersionResponse and a list of
 * ProductWordCloudData entries.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class ProductWordCloudResponseDetails(
    val message: String,
    val product_word_cloud_data: List<ProductWordCloudData>,
    val status: Int,
    val timestamp: Int,
    val version: VersionResponse
){
    /**
     * The list prints through each element's own toString, so the output grows with the entry
     * count.
     */
    override fun toString(): String {
        return "ProductWordCloudResponseDetails(message=$message, product_word_cloud_data=$product_word_cloud_data, status=$status, timestamp=$timestamp, version=$version)"
    }
}
