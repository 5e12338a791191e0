/*
 * Gson-mapped record tying a local id to its mi data and ref ids, plus a list of media strings.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class MiData(

    @field:SerializedName("local_id")
    val localId: String,

    @field:SerializedName("mi_data_id")
    val miDataId: String,

    @field:SerializedName("mi_ref_id")
    val miRefId: String,

    @field:SerializedName("media_data")
    val mediaData: List<String>
)
