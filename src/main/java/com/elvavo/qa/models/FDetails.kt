/*
 * Holds one record read from JSON through Gson, whose SerializedName annotations map snake_case
 * keys such as "ref_id" onto camelCase properties, while unannotated ones like latitude, remark
 * and sku match by their own names. Every property is a String except mediaData, a list of
 * MediaDataItem.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

/**
 * Every property except pdfLink has a default of an empty string or empty list, so Kotlin code
 * building an instance must pass at least pdfLink.
 */
data class FDetails(
		@SerializedName("channel_name")
		val channelName: String = "",
		@SerializedName("ref_id")
		val refId: String = "",
		@SerializedName("updated_time")
		val updatedTime: String = "",
		@SerializedName("category_name")
		val categoryName: String = "",
		@SerializedName("date_of_launch")
		val dateOfLaunch: String = "",
		@SerializedName("type_of_pack")
		val typeOfPack: String = "",
		@SerializedName("user_name")
		val userName: String = "",
		val latitude: String = "",
		@SerializedName("whats_new")
		val whatsNew: String = "",
		@SerializedName("main_id")
		val mainId: String = "",
		val remark: String = "",
		@SerializedName("created_timestamp")
		val createdTimestamp: String = "",
		@SerializedName("outlet_name")
		val outletName: String = "",
		@SerializedName("product_name")
		val productName: String = "",
		@SerializedName("created_by")
		val createdBy: String = "",
		@SerializedName("category_id")
		val categoryId: String = "",
		val location: String = "",
		val company: String = "",
		val id: String = "",
		val sku: String = "",
		@SerializedName("channel_id")
		val channelId: String = "",
		@SerializedName("media_data")
		val mediaData: List<MediaDataItem> = listOf(),
		val longitude: String = "",
		@SerializedName("pdf_link")
		val pdfLink: String

) {
	/**
	 * Lists all properties in declaration order, with mediaData printed through the list's and
	 * each item's own toString.
	 */
	override fun toString(): String {
		return "FDetails(channelName=$channelName, refId=$refId, updatedTime=$updatedTime, categoryName=$categoryName, dateOfLaunch=$dateOfLaunch, typeOfPack=$typeOfPack, userName=$userName, latitude=$latitude, whatsNew=$whatsNew, mainId=$mainId, remark=$remark, createdTimestamp=$createdTimestamp, outletName=$outletName, productName=$productName, createdBy=$createdBy, categoryId=$categoryId, location=$location, company=$company, id=$id, sku=$sku, channelId=$channelId, mediaData=$mediaData, longitude=$longitude, pdfLink=$pdfLink)"
	}
}
