/*
 * Holds one entry's fields for Gson to fill from JSON, mapping snake_case keys to camelCase
 * properties through @SerializedName, while unannotated properties such as latitude, remark and
 * sku use their own names as keys. Nearly every value, coordinates and ids included, is kept as a
 * String.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * and keys absent from the JSON leave their defaults: empty strings, designationId 1 and an empty
 * mediaData list.
 */
data class HomeEntry(
	@SerializedName("ref_id")
	val refId: String = "",
	@SerializedName("designation_id")
	val designationId: Int = 1,
	@SerializedName("submitted_status")
	val submittedStatus: String = "",
	@SerializedName("updated_time")
	val updatedTime: String = "",
	@SerializedName("category_name")
	val categoryName: String = "",
	@SerializedName("user_name")
	val userName: String = "",
	val latitude: String = "",
	@SerializedName("pdf_link")
	val pdfLink: String = "",
	val remark: String = "",
	@SerializedName("outlet_name")
	val outletName: String = "",
	@SerializedName("category_id")
	val categoryId: String = "",
	@SerializedName("mi_unique_no")
	val miUniqueNo: String = "",
	val company: String = "",
	val id: String = "",
	val sku: String = "",
	val longitude: String = "",
	@SerializedName("channel_name")
	val channelName: String = "",
	@SerializedName("date_of_launch")
	val dateOfLaunch: String = "",
	@SerializedName("type_of_pack")
	val typeOfPack: String = "",
	@SerializedName("whats_new")
	val whatsNew: String = "",
	@SerializedName("main_id")
	val mainId: String = "",
	@SerializedName("created_timestamp")
	val createdTimestamp: String = "",
	@SerializedName("product_name")
	val productName: String = "",
	@SerializedName("created_by")
	val createdBy: String = "",
	val location: String = "",
	@SerializedName("media_data")
	val mediaData: List<HomeMediaDataItem> = emptyList(),
	@SerializedName("channel_id")
	val channelId: String = "",
)
