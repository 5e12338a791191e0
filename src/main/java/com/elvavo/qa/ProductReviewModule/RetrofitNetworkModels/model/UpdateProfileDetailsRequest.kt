/*
 * Builds the JSON body for a profile update, sent under the SerializedName keys; update_type
 * travels alongside the profile values.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so callers supply values only through constructor arguments and
 * cannot read them back from outside; under Gson's default settings, null ones are omitted from
 * the serialized body.
 */
data class UpdateProfileDetailsRequest (
        @SerializedName("user_id") private var userId: String? = null,
        @SerializedName("login_token") private var loginToken: String? = null,
        @SerializedName("device_type") private var deviceType: String? = null,
        @SerializedName("version_number") private var versionNumber: String? = null,
        @SerializedName("name") private var name: String? = null,
        @SerializedName("dob") private var dob: String? = null,
        @SerializedName("gender") private var gender: String? = null,
        @SerializedName("city_id") private var cityId: String? = null,
        @SerializedName("city_name") private var cityName : String? = null,
        @SerializedName("update_type") private var updateType : String? = null


)
