/*
 * Reference id, parameter id and rating, all strings with defaults, so an instance can be built
 * with no arguments.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class BrandVarientParameter(
        val ref_id: String = "",
        val parameter_id: String = "",
        val rating: String = ""
)
