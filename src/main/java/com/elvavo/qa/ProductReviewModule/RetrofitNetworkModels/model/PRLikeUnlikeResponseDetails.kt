/*
 * Holds a message, a status, a version object and a like count carried as text.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class PRLikeUnlikeResponseDetails(
        val message: String,
        val status: String,
        val version: VersionResponse,
        val total_like_count:String
)
