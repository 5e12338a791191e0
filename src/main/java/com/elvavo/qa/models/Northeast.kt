/*
 * Gson-mapped longitude and latitude pair, each defaulting to 0.0 when constructed in Kotlin.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class Northeast(

	@field:SerializedName("lng")
	val lng: Double= 0.0,

	@field:SerializedName("lat")
	val lat: Double =0.0
)
