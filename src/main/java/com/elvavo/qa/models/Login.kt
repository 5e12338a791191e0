/*
 * Holds login details for Gson, mapping snake_case JSON keys such as ad_auth_token, latitude and
 * country_name onto Kotlin properties, while name and username keep their own names.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class Login(

        @SerializedName("ad_auth_token")
        val adAuthToken: String,

        val name: String,

        val username:String = "",

        @SerializedName("latitude")
        val lat: String,
        @SerializedName("longitude")
        val lon: String,
        @SerializedName("location")
        val location: String,
        @SerializedName("country_name")
        val countryName: String
): CommonBase()
