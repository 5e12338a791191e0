/*
 * Gson model of one user's profile record, mapping snake_case JSON keys onto camelCase fields
 * through field-targeted SerializedName annotations.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

/**
 * Because email, countryId and userRef have no defaults, the class has no no-argument constructor,
 * so Gson builds it without running the constructor and absent keys leave fields null, false or
 * zero instead of the defaults listed here.
 */
data class ADARUserDetails(
    @field:SerializedName("user_id")
    val userId: String="",
    @field:SerializedName("name")
    val name: String="",
    val email: String,
    @field:SerializedName("country_id")
    val countryId: String,
    @field:SerializedName("profile_updated")
    val profileUpdated: Boolean=false,
    @field:SerializedName("gender")
    val gender: String="",
    @field:SerializedName("city_id")
    val cityId: String="",
    @field:SerializedName("city_name")
    val cityName: String="",
    @field:SerializedName("dob")
    val dob: String="",
    @field:SerializedName("age")
    val age: String="",
    @field:SerializedName("profile_pic_200")
    val profilePic: String="",
    @field:SerializedName("user_reference")
    val userRef: String,
    @field:SerializedName("designation_id")
    val designationId: String="",
    @field:SerializedName("approval_permission")
    val approvalPermission: String="",
    @field:SerializedName("cf_admin")
    val cfAdmin: String="",
    @field:SerializedName("user_type")
    val userType: String="",
    val deleted: String="",
    @field:SerializedName("total_product_review")
    val totalProductReview: Int=0,
    @field:SerializedName("login_token")
    val loginToken: String=""
)
