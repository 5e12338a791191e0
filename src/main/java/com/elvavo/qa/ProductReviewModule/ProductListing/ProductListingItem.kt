/*
 * Value type for one listed product; only the Int image value lacks a default.
 */
package com.elvavo.qa.ProductReviewModule.ProductListing

data class ProductListingItem(
    val productName: String = "",
    val productImage: Int,
    val productRating: Double = 0.0
)
