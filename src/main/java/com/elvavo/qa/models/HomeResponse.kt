/*
 * Holds a home response: status, message, timestamp, an optional version, and several lists of
 * details.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

/**
 * Annotated properties read snake_case JSON keys; channel_detail matches its key by its own name,
 * and miCall alone has no default.
 */
data class HomeResponse(val status: String, val version: VersionResponse?, val message: String, val timestamp: String,
                        @SerializedName(value = "category_details") val categoryDetails: List<ChannelDetail> = listOf(),
                        val channel_detail: List<ChannelDetail> = listOf(), @SerializedName(value = "mi_detail") val miDetail: List<HomeEntry> = listOf(),
                        @SerializedName(value = "mi_call") val miCall: Int,
                        @SerializedName(value = "mi_delete") val miDeleted: List<Int> = listOf())
