/*
 * Holds one record in the snake_case field names that Gson uses for serialization, and builds that
 * record from a database Entry. The companion's fromEntry is the bridge: it copies the entry's
 * fields, takes the record id and mode from the caller, and turns the numeric local id into text.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.database.Entry

/**
 * Every field except channelId and localId defaults to an empty string, so a direct constructor
 * call must still supply those two.
 */
data class ARMiData(
    @SerializedName("category_name") val categoryName: String = "",
    @SerializedName("category_id") val categoryId: String = "",
    @SerializedName("date_of_launch") val dateOfLaunch: String = "",
    @SerializedName("type_of_pack") val typeOfPack: String = "",
    @SerializedName("mi_data_id") val miDataId: String = "",
    @SerializedName("latitude") val latitude: String = "",
    @SerializedName("longitude") val longitude: String = "",
    @SerializedName("whats_new") val whatsNew: String = "",
    @SerializedName("main_id") val mainId: String = "",
    @SerializedName("remark") val remark: String = "",
    @SerializedName("outlet_name") val outletName: String = "",
    @SerializedName("product_name") val productName: String = "",
    @SerializedName("mi_data_mode") val miDataMode: String = "",
    @SerializedName("location") val location: String = "",
    @SerializedName("company") val company: String = "",
    @SerializedName("mi_ref_id") val miRefId: String = "",
    @SerializedName("sku") val sku: String = "",
    @SerializedName("channel_id") val channelId: String,
    @SerializedName("local_id") val localId: String,
){
    companion object{
        /**
         * Null coordinates become "", so a missing latitude is sent as an empty string. The local
         * id is turned into text, so 42 becomes "42". The record id and mode come from the
         * arguments, so one entry can give records that differ only in those two fields.
         */
        fun fromEntry(entry: Entry, miDataId:String,miDataMode:String,local_id: Long) : ARMiData =
            ARMiData(
                categoryName = entry.category,
                categoryId = entry.categoryId,
                dateOfLaunch = entry.dateOfLaunch,
                typeOfPack = entry.typeOfPack,
                miDataId = miDataId,
                latitude = entry.lat ?: "",
                longitude = entry.longitude ?: "",
                whatsNew = entry.whatsNew,
                mainId = entry.mainId,
                remark = entry.remark,
                outletName = entry.outletName,
                productName = entry.productName,
                miDataMode = miDataMode,
                location = entry.location,
                company = entry.company,
                miRefId = entry.refId,
                sku = entry.sku,
                channelId = entry.channel_id,
                localId = local_id.toString()
            )
    }

}
