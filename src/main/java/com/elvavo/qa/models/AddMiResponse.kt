/*
 * Inner payload of an add call, carrying status, message, an optional version block and any
 * returned mi details.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddMiResponse(@Expose
                         @SerializedName("status")
                         val status: String,
                         val version: VersionResponse?,
                         @Expose
                         @SerializedName("message")
                         val message: String,
                         @Expose
                         @SerializedName("mi_details")
                         val miDetails: List<MiDetails> = emptyList())
