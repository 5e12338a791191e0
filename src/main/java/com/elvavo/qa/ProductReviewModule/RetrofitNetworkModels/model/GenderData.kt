/*
 * Pairs a gender id with its label; both default to empty strings.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class GenderData(
    val id: String = "",
    val gender: String = ""
)
