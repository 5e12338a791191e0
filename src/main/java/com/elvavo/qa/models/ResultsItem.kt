/*
 * Gson-mapped result entry with a formatted address, types, geometry, address components and place
 * id.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

/**
 * Types and geometry have no defaults, so Kotlin callers must pass both; only types is nullable,
 * along with its entries.
 */
data class ResultsItem(

	@field:SerializedName("formatted_address")
	val formattedAddress: String = "",

	@field:SerializedName("types")
	val types: List<String?>?,

	@field:SerializedName("geometry")
	val geometry: Geometry,

	@field:SerializedName("address_components")
	val addressComponents: List<AddressComponentsItem> = listOf(),

	@field:SerializedName("place_id")
	val placeId: String = ""
)
