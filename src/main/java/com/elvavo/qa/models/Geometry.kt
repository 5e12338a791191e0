package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

/**
 * Where a geocoding result lies: its point and the box that shows it.
 */
data class Geometry(
	@field:SerializedName("location")
	val location: Location = Location(),

	@field:SerializedName("location_type")
	val locationType: String = "",

	@field:SerializedName("viewport")
	val viewport: Viewport? = null
)
