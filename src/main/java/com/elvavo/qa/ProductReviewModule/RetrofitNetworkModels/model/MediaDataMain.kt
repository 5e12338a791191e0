package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/** Data class for id, mediaName and mediaType */
data class MediaDataMain(
    val id: String,
    val media_name: String,
    val media_type: String
)
