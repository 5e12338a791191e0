/*
 * Gson fills these properties from the JSON keys named in the annotations. All of them default to
 * null, so an absent key leaves null, and totalCount stays a string.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class ProductWordCloud(
    @SerializedName("word_cloud_data_id")
    var wordCloudDataId: String? = null,
    @SerializedName("word_phrase")
    var wordPhrase: String? = null,
    @SerializedName("total_count")
    var totalCount: String? = null
) {
    override fun toString(): String {
        return "ProductWordCloud(wordCloudDataId=$wordCloudDataId, wordPhrase=$wordPhrase, totalCount=$totalCount)"
    }
}
