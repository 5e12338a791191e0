/*
 * A product list entry made Parcelable through @Parcelize; every field is a String defaulting to
 * empty, including the rating.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductListPrData(
    val brand_id: String = "",
    val brand_name: String = "",
    val id: String = "",
    val overall_rating: String = "",
    val product_image: String = "",
    val product_name: String = "",
    val sku: String = ""
):Parcelable
