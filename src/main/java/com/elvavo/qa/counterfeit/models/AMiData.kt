/*
 * Defines the JSON shape of a counterfeit report and builds it from a stored Counterfeit record.
 * Gson reads and writes each property under the snake_case key given in its SerializedName
 * annotation, so Kotlin names can change freely but the key strings cannot without changing the
 * wire format. The companion factory is the path from the local database entity into this payload.
 * It copies the entity's fields across and fixes the ID fields and mode that the entity does not
 * carry.
 */
package com.elvavo.qa.counterfeit.models

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.counterfeit.database.Counterfeit

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * When Gson uses that constructor, keys missing from the JSON keep these defaults (empty strings,
 * 0.0 coordinates, mode 1) instead of null. A key sent with an explicit JSON null can still set a
 * non-null property to null. Coordinates are Doubles and miDataMode is an Int, while every other
 * field, including numeric-looking ones such as packMrp and pincode, is a String and is serialized
 * as a JSON string.
 */
data class AMiData(
    @SerializedName(value="city"            )   val city: String            =    "",
    @SerializedName(value="pack_mrp"        )   val packMrp: String         =    "",
    @SerializedName(value="mi_data_id"      )   val miDataId: String        =    "",
    @SerializedName(value="latitude"        )   val latitude: Double        =    0.0,
    @SerializedName(value="mobile_no"       )   val mobileNo: String        =    "",
    @SerializedName(value="remark"          )   val remark: String          =    "",
    @SerializedName(value="outlet_name"     )   val outletName: String      =    "",
    @SerializedName(value="pack_unit_id"    )   val packUnitId: String      =    "",
    @SerializedName(value="distributor_code")   val distributorCode: String =    "",
    @SerializedName(value="longitude"       )   val longitude: Double       =    0.0,
    @SerializedName(value="pincode"         )   val pincode: String         =    "",
    @SerializedName(value="ff_type"         )   val ffType: String          =    "",
    @SerializedName(value="batch_no"        )   val batchNo: String         =    "",
    @SerializedName(value="local_id"        )   val localId: String         =    "",
    @SerializedName(value="address2"        )   val address2: String        =    "",
    @SerializedName(value="reason_for_cf"   )   val reasonForCf: String     =    "",
    @SerializedName(value="reason_for_cf_id")   val reasonForCfId: String   =    "",
    @SerializedName(value="address1"        )   val address1: String        =    "",
    @SerializedName(value="retailer_code"   )   val retailerCode: String    =    "",
    @SerializedName(value="main_id"         )   val mainId: String          =    "",
    @SerializedName(value="brand_name"      )   val brandName: String       =    "",
    @SerializedName(value="mfd"             )   val mfd: String             =    "",
    @SerializedName(value="brand_id"        )   val brandId: String         =    "",
    @SerializedName(value="mi_data_mode"    )   val miDataMode: Int         =    1,
    @SerializedName(value="pack_size"       )   val packSize: String        =    "",
    @SerializedName(value="ff_id"           )   val ffId: String            =    "",
    @SerializedName(value="pack_unit"       )   val packUnit: String        =    "",
    @SerializedName(value="distributor_name")   val distributorName: String =    "",
    @SerializedName(value="location"        )   val location: String        =    "",
    @SerializedName(value="mi_ref_id"       )   val miRefId: String         =    "",
    @SerializedName(value="retailer_name"   )   val retailerName: String    =    "",
    @SerializedName(value="channel"         )   val channel: String         =    ""
) {
    // Lists the properties by hand in constructor order, in the same "name=value" form a data
    // class would produce. Adding, removing or renaming a constructor property needs a matching
    // change here, or the printed text will leave it out or use the old name.
    override fun toString(): String
            = "AMiData(" +
              "city=$city, packMrp=$packMrp, miDataId=$miDataId, latitude=$latitude, mobileNo=$mobileNo, " +
              "remark=$remark, outletName=$outletName, packUnitId=$packUnitId, distributorCode=$distributorCode, " +
              "longitude=$longitude, pincode=$pincode, ffType=$ffType, batchNo=$batchNo, localId=$localId, " +
              "address2=$address2, reasonForCf=$reasonForCf, reasonForCfId=$reasonForCfId, address1=$address1, " +
              "retailerCode=$retailerCode, mainId=$mainId, brandName=$brandName, mfd=$mfd, brandId=$brandId, " +
              "miDataMode=$miDataMode, packSize=$packSize, ffId=$ffId, packUnit=$packUnit, " +
              "distributorName=$distributorName, location=$location, miRefId=$miRefId, retailerName=$retailerName, " +
              "channel=$channel" +
              ")"

    // Holds only the factory, so callers build the payload from a Counterfeit without creating an
    // instance first.
    companion object {
        /**
         * Produces a new record for each call and does not change the Counterfeit passed in.
         * miDataId, mainId and miRefId are always the string "0", and miDataMode is always 1,
         * whatever the source holds. localId is the entity's _id converted with toString(), so an
         * _id of 42 becomes "42". mfd comes from the entity's mfdString() and is not read from a
         * stored field. Both city and address2 are taken from outletCity, and address1 comes from
         * outletAddress.
         */
        fun fromCounterfeit( counterfeit: Counterfeit ): AMiData
                = AMiData(
                    city              = counterfeit.outletCity,
                    packMrp           = counterfeit.packMRP,
                    miDataId          =        "0",
                    latitude          = counterfeit.latitude,
                    mobileNo          = counterfeit.mobileNumber,
                    remark            = counterfeit.remark,
                    outletName        = counterfeit.outletName,
                    packUnitId        = counterfeit.packSizeUnitId,
                    distributorCode   = counterfeit.distributorCode,
                    longitude         = counterfeit.longitude,
                    pincode           = counterfeit.outletPin,
                    ffType            = counterfeit.ffType,
                    batchNo           = counterfeit.batchNumber,
                    localId           = counterfeit._id.toString(),
                    address2          = counterfeit.outletCity,
                    reasonForCf       = counterfeit.reason,
                    reasonForCfId     = counterfeit.reasonId,
                    address1          = counterfeit.outletAddress,
                    retailerCode      = counterfeit.retailerCode,
                    mainId            = "0",
                    brandName         = counterfeit.brandName,
                    mfd               = counterfeit.mfdString(),
                    brandId           = counterfeit.brandId,
                    miDataMode        = 1,
                    packSize          = counterfeit.packSize,
                    ffId              = counterfeit.ffId,
                    packUnit          = counterfeit.packSizeUnit,
                    distributorName   = counterfeit.distributorName,
                    location          = counterfeit.location,
                    miRefId           = "0",
                    retailerName      = counterfeit.retailerName,
                    channel           = counterfeit.channel
                )
    }
}
