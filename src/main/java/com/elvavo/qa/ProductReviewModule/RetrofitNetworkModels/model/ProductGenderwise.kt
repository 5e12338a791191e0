/*
 * A Gson-mapped gender breakdown row: every field is nullable and defaults to null, so absent JSON
 * keys stay null.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class ProductGenderwise(

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("gender_id")
    var genderId: String? = null,

    @SerializedName("total_count")
    var totalCount: String? = null,

    @SerializedName("all_users")
    var allUsers: Int? = null,

    @SerializedName("percentage")
    var percentage: Double? = null,

    )
