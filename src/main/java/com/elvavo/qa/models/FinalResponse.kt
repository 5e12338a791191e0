package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of MI and counterfeit final_submit: MI reads details, counterfeit reads miDataId.
 */
data class FinalResponse(val response: Response) {

    data class Response(
        val status: String = "",
        val message: String = "",
        val version: VersionResponse?,
        @SerializedName("mi_data_id")
        val miDataId: String = "",
        @SerializedName("local_id")
        val localId: String = "",
        val details: FDetails
    )
}
