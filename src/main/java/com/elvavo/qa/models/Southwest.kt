/*
 * Holds a longitude and latitude read by Gson from the lng and lat keys, each 0.0 by default.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class Southwest
(
        @SerializedName("lng")
        val lng: Double = 0.0,
        @SerializedName("lat")
        val lat: Double = 0.0)
{
    override fun toString(): String = "Southwest(lng=$lng, lat=$lat)"
}
