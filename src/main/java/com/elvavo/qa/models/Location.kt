/*
 * Holds lng and lat as doubles, each 0.0 by default and read from JSON keys of the same name.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class Location(@SerializedName(value = "lng") val lng: Double = 0.toDouble(),
                    @SerializedName(value = "lat") val lat: Double = 0.toDouble())
