/*
 * Parcelable holder for three review texts and their ratings, so it can be passed between Android
 * components. Texts start empty and ratings start at 3.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReviewRating(
    var productReview: String = "",
    var packagingReview: String = "",
    var otherReview: String = "",
    var productRating: Float = 3f,
    var packagingRating : Float = 3f,
    var otherRating : Float = 3f
) : Parcelable
