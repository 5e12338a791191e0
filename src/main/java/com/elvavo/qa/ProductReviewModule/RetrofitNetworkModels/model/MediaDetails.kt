package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/** Data class for MediaDetails */
data class MediaDetails(
    val local_id: String,
    val media_id: String,
    val media_name: String,
    val media_type: String
)
