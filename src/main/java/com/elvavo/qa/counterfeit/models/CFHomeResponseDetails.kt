/*
 * Maps the "response" object: lists of rejection reasons, units and brands, version info, status
 * and message text, a timestamp, and per-item details with their status records.
 */
package com.elvavo.qa.counterfeit.models

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.counterfeit.database.Brand
import com.elvavo.qa.counterfeit.database.Reason
import com.elvavo.qa.counterfeit.database.Units
import com.elvavo.qa.models.VersionResponse

/**
 * Several parameters here have no default, so Kotlin emits no no-argument constructor for this
 * class; version has no SerializedName, so under Gson's default naming it matches the JSON key
 * "version".
 */
data class CFHomeResponseDetails(@SerializedName("rejection_details") val rejectionDetails: List<Reason>?,
                          @SerializedName("unit_detail") val unitDetail: List<Units>?,
                          val version: VersionResponse?,
                          @SerializedName("message") val message: String = "",
                          @SerializedName("brand_detail") val brandDetail: List<Brand>?,
                          @SerializedName("status") val status: String = "",
                          @SerializedName("mi_detail") val miDetails: List<MiDetail>,
                          @SerializedName("mi_detail_status") val detailStatus: List<DetailStatus>,
                          @SerializedName("timestamp") val timestamp: Long = 0)
