/*
 * Carries one product row's name, image id and rating; only the image has no default.
 */
package com.elvavo.qa.ProductReviewModule.EditProductReviews

data class EditProductReviewItem(
    val productName: String = "",
    val productImage: Int,
    val productRating: Double = 0.0,
)
