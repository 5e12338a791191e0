/*
 * Reply parsed by Gson, with an optional mi_details list and version plus local_id, message and
 * status strings. version has no annotation, so it maps by its property name.
 */
package com.elvavo.qa.counterfeit.models

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse

data class AResponse(
    @SerializedName("mi_details") val miDetails: List<MiDetailsItem>?,
    @SerializedName("local_id") val localId: String = "",
    val version: VersionResponse?,
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: String = ""
)
