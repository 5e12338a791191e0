/*
 * Holds one counterfeit record as read from JSON, with each property bound to its JSON key through
 * Gson's SerializedName, and turns it into a local Counterfeit with its media list. toCounterfeit
 * is the only behavior: it copies fields across, rescales the timestamp, remaps the status code
 * and builds media URIs from MEDIA_BASE_URL.
 */
package com.elvavo.qa.counterfeit.models

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.elvavo.qa.counterfeit.database.Counterfeit
import com.elvavo.qa.counterfeit.network.MEDIA_BASE_URL
import com.elvavo.qa.database.MediaModel

/**
 * Every property but mediaData has a default, so only mediaData must be supplied when it is built
 * directly; mediaData may be null.
 */
data class MiDetail(

		@SerializedName("ref_id")
		val refId: String = "",

		@SerializedName("submitted_date")
		val submittedDate: String = "",

		@SerializedName("submitted_status")
		val submittedStatus: String = "",

		@SerializedName("updated_time")
		val updatedTime: String = "",

		@SerializedName("city")
		val city: String = "",

		@SerializedName("pack_mrp")
		val packMrp: String = "",

		@SerializedName("user_name")
		val userName: String = "",

		@SerializedName("latitude")
		val latitude: Double = 0.0,

		@SerializedName("mobile_no")
		val mobileNo: String = "",

		@SerializedName("remark")
		val remark: String = "",

		@SerializedName("outlet_name")
		val outletName: String = "",

		@SerializedName("pack_unit_id")
		val packUnitId: String = "",

		@SerializedName("cqa_status")
		val cqaStatus: Int = 0,

		@SerializedName("rejected_reason")
		val rejectedReason: String = "",

		@SerializedName("id")
		val id: String = "",

		@SerializedName("cqa_status_name")
		val cqaStatusName: String = "",

		@SerializedName("longitude")
		val longitude: Double = 0.0,

		@SerializedName("pincode")
		val pincode: String = "",

		@SerializedName("cqa_status_by")
		val cqaStatusBy: String = "",

		@SerializedName("batch_no")
		val batchNo: String = "",

		@SerializedName("reason_for_cf")
		val reasonForCf: String = "",

		@SerializedName("reason_for_cf_id")
		val reasonForCfId: String = "",

		@SerializedName("address1")
		val address: String = "",

		@SerializedName("designation_id")
		val designationId: String = "",

		@SerializedName("main_id")
		val mainId: String = "",

		@SerializedName("brand_name")
		val brandName: String = "",

		@SerializedName("mfd")
		val mfd: String = "",

		@SerializedName("created_timestamp")
		val createdTimestamp: Long = 0,

		@SerializedName("created_by")
		val createdBy: String = "",

		@SerializedName("cf_unique_no")
		val cfUniqueNo: String = "",

		@SerializedName("brand_id")
		val brandId: String = "",

		@SerializedName("pack_size")
		val packSize: String = "",

		@SerializedName("pack_unit")
		val packUnit: String = "",

		@SerializedName("location")
		val location: String = "",

		@SerializedName("media_data")
		val mediaData: List<MediaDataItem>?
) {
	// Arguments are positional, so their order must match Counterfeit's constructor. mfd is passed
	// through Counterfeit.getMfdFromSring and then stringified, and the seven empty strings fill
	// the slots between remark and userName.
	fun toCounterfeit() = Counterfeit(
			outletName,
			address,
			city,
			pincode,
			location,
			latitude,
			longitude,
			mobileNo,
			brandName,
			brandId,
			packSize,
			packUnit,
			packUnitId,
			packMrp,
			Counterfeit.getMfdFromSring(mfd).toString(),
			batchNo,
			reasonForCf,
			reasonForCfId,
			remark,
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			userName,
			createdBy,
			// server timestamp is in seconds
			createdTimestamp * 1000,
			rejectedReason,
			cfUniqueNo,
			id,
			// maps the server's cqa status to the local status code
			when (cqaStatus) {
				// Shifts each known code up by one, so a cqaStatus of 2 becomes 3; any other
				// value, such as -1 or 7, falls through to 0.
				0 -> 1
				1 -> 2
				2 -> 3
				3 -> 4
				else -> 0
			}
	).apply {
		// A null mediaData yields an empty ArrayList rather than null, so medias is always a fresh
		// list.
		this.medias = ArrayList(mediaData?.map {
			// Each URI is MEDIA_BASE_URL joined to mediaName by plain concatenation, with no
			// separator added, and every MediaModel starts with id 0L.
			MediaModel(0L, Uri.parse(MEDIA_BASE_URL.plus(it.mediaName)), it.mediaType)
		} ?: emptyList())
	}
}
