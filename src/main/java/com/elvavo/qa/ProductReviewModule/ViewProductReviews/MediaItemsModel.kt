/*
 * Wraps a single integer image value for a media list entry.
 */
package com.elvavo.qa.ProductReviewModule.ViewProductReviews

data class MediaItemsModel(val productImage:Int = 0)
