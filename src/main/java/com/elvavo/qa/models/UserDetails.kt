/*
 * Carries a user's account and profile data, read by Gson from JSON. The first six properties have
 * no annotation, so their snake_case Kotlin names are the JSON keys. The rest use @SerializedName
 * so that camelCase properties map onto snake_case keys. All properties from userRef onward are
 * annotated, and every property after countryId has an empty-string, false or zero default for
 * when the object is built in Kotlin.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class UserDetails(
        val user_id: String,
        val name: String,
        val email: String,
        val designation_id: Int,
        val approval_permission: Int,
        val login_token: String,
        @SerializedName("user_reference")
        val userRef: String,
        @SerializedName("country_id")
        val countryId: String,
        @SerializedName("profile_updated")
        val profileUpdated: Boolean = false,
        @SerializedName("gender")
        val gender: String = "",
        @SerializedName("city_id")
        val cityId: String = "",
        @SerializedName("city_name")
        val cityName: String = "",
        @SerializedName("dob")
        val dob: String = "",
        @SerializedName("age")
        val age: String = "",
        @SerializedName("profile_pic_200")
        val profilePic: String = "",
        @SerializedName("cf_admin")
        val cfAdmin: String = "",
        @SerializedName("total_product_review")
        val totalProductReview: Int = 0

) {
    /**
     * Lists every property in declaration order, login token included, in the same name=value form
     * a data class would produce.
     */
    override fun toString(): String {
        return "UserDetails(user_id=$user_id, name=$name, email=$email, designation_id=$designation_id, approval_permission=$approval_permission, login_token=$login_token, userRef=$userRef, countryId=$countryId, profileUpdated=$profileUpdated, gender=$gender, cityId=$cityId, cityName=$cityName, dob=$dob, age=$age, profilePic=$profilePic, cfAdmin=$cfAdmin, totalProductReview=$totalProductReview)"
    }
}
