/*
 * Carries one product review's display fields; only productImage must be supplied, while every
 * other field falls back to an empty or zero default.
 */
package com.elvavo.qa.ProductReviewModule.ViewProductReviews

data class ViewProductReviewModel(val productName:String = "",
                                  val productImage:Int,
                                  val productRating:Double = 0.0,
                                  val reviewerName:String = "",
                                  val reviewTag:Int = 0)
