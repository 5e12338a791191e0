/*
 * Holds a rating attribute's id and name, with one mutable flag for each of five rating levels.
 */
package com.elvavo.qa.ProductReviewModule.AddProductReview

data class RatingAttributes(
    var attributeId: Int = 0,
    val attributeName: String = "",
    var isTerribleSelected: Boolean = false,
    var isBadSelected: Boolean = false,
    var isOkaySelected: Boolean = false,
    var isGoodSelected: Boolean = false,
    var isGreatSelected: Boolean = false
)
