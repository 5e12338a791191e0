/*
 * Holds one media entry, with Gson mapping the JSON keys deleted, media_type, id and media_name
 * onto its fields.
 */
package com.elvavo.qa.counterfeit.models

import com.google.gson.annotations.SerializedName

data class MediaDataItem(

	@field:SerializedName("deleted")
	val deleted: String = "",

	@field:SerializedName("media_type")
	val mediaType: Int = 1,

	@field:SerializedName("id")
	val id: String = "",

	@field:SerializedName("media_name")
	val mediaName: String = ""
)
