package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

/**
 * A reply of the geocoding web service: its results, best match first.
 */
data class GeoResponse(
	@field:SerializedName("results")
	val results: List<ResultsItem> = listOf(),

	@field:SerializedName("status")
	val status: String = ""
)
