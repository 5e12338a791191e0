/*
 * Holds distributor, retailer, field-force, address, mobile and channel strings passed in an
 * Android Bundle. fromDataBundle reads each string from a fixed key and returns a CFExtraData
 * built from them.
 */
package com.elvavo.qa.counterfeit.models

import android.os.Bundle

data class CFExtraData(val distributorCode: String,
                       val distributorName: String,
                       val retailerCode: String,
                       val retailerName: String,
                       val ffId: String,
                       val ffType: String,
                       val address:String,
                       val mobileNumber:String,
                       val channel:String
) {
    companion object {
        fun fromDataBundle(data: Bundle?): CFExtraData? {
            // A null Bundle yields null rather than an all-empty object, so callers can tell
            // absent extras from blank ones.
            if (data == null) return null
            // The keys are read in constructor order, and some differ from the property names:
            // FFID fills ffId and MobNumber fills mobileNumber. A missing or null value becomes an
            // empty string.
            return CFExtraData(
                data.getString("DistributorCode", ""),
                data.getString("DistributorName", ""),
                data.getString("RetailerCode", ""),
                data.getString("RetailerName", ""),
                data.getString("FFID", ""),
                data.getString("FFType", ""),
                data.getString("Address", ""),
                data.getString("MobNumber", ""),
                data.getString("Channel", "")
            )
        }
    }
}
