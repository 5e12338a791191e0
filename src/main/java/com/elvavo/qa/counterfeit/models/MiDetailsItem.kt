/*
 * Turns a counterfeit report deserialized by Gson from the server's snake_case JSON into the app's
 * local Counterfeit record. toCounterfeit takes an existing local Counterfeit and merges the two
 * sources. Fields the server sends come from this object. Distributor, retailer, channel and
 * field-force details come from the local record. The local row's _id is carried over to the
 * result.
 */
package com.elvavo.qa.counterfeit.models

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.elvavo.qa.counterfeit.database.Counterfeit

/**
 * Each property is bound to the JSON key named in its SerializedName annotation. latitude,
 * longitude, cqaStatus and createdTimestamp are numeric; all other properties are strings. Every
 * property defaults to an empty string or zero.
 */
data class MiDetailsItem(
    @SerializedName("ref_id")
    val refId: String = "",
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
    @SerializedName("pdf_link")
    val pdfLink: String = "",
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
    @SerializedName("local_id")
    val localId: String = "",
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
    val location: String = ""
) {

    // Builds a Counterfeit from the server data, keeping the local record's distributor, retailer and field-force details
    fun toCounterfeit(local: Counterfeit): Counterfeit {
        // Logs the server id at debug level before the mapping.
        Log.d("DEBUG","serverId: $id")
        // Arguments are positional, so their order must match the Counterfeit constructor's
        // parameter order exactly. mfd is parsed by Counterfeit.getMfdFromSring and then turned
        // back into a string with toString. createdTimestamp is multiplied by 1000, so 1700000000
        // becomes 1700000000000. The server id goes in second to last, ahead of a literal 0.
        val counterfeit = Counterfeit(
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
            local.distributorCode,
            local.distributorName,
            local.retailerCode,
            local.retailerName,
            local.channel,
            local.ffId,
            local.ffType,
            userName,
            createdBy,
            createdTimestamp * 1000,
            rejectedReason,
            cfUniqueNo,
            id,
            0,
        )
        // _id is not a constructor argument, so it is assigned afterwards. Copying local._id links
        // the result to the existing local row rather than leaving it with the new object's
        // default.
        counterfeit._id = local._id
        return counterfeit
    }
}
