/*
 * Holds one media entry's id, name and type as non-null strings.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class PRHomeMediaData(
    val id : String,
    val media_name : String,
    val media_type : String
)
