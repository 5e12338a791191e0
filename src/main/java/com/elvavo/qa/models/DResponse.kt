/*
 * Delete reply that echoes the local and mi_data ids with a message and status; version is
 * nullable and has no default.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class DResponse(
    @SerializedName("local_id")
    val localId: String = "",
    @SerializedName("mi_data_id")
    val miDataId: String = "",
    val message: String = "",
    val version: VersionResponse?,
    val status: String = ""
)
