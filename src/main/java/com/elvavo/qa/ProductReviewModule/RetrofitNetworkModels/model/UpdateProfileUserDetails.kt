/*
 * Carries a user's profile fields, each mapped by Gson to a snake_case JSON key; only userId and
 * name have to be given when the class is built in Kotlin.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-argument constructor; when Gson parses JSON
 * into this class, absent keys stay null or false instead of taking these defaults.
 */
data class UpdateProfileUserDetails(
    @SerializedName("user_id") val userId : String,
    @SerializedName("name") val name : String,
    @SerializedName("gender") val gender : String = "",
    @SerializedName("city_id") val cityId : String = "",
    @SerializedName("city_name") val cityName : String = "",
    @SerializedName("dob") val dob : String = "",
    @SerializedName("age") val age : String = "",
    @SerializedName("profile_pic_200") val profilePic : String = "",
    @SerializedName("profile_updated") val profileUpdated : Boolean = false

)
