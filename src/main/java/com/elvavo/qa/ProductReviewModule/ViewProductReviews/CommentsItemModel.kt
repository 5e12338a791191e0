/*
 * Holds one comment entry for display; all fields default to empty or zero.
 */
package com.elvavo.qa.ProductReviewModule.ViewProductReviews

data class CommentsItemModel(val userName:String = "",
                             val userProfilePic:Int = 0,
                             val userComment:String = "")
