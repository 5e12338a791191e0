/*
 * Describes a media entry under snake_case JSON keys; all four fields default to empty strings, so
 * it can be built without arguments.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class MediaData(
        @SerializedName("media_type")
        val mediaType: String = "",
        @SerializedName("mi_media_ref_id")
        val miMediaRefId: String = "",
        @SerializedName("mi_media_id")
        val miMediaId: String = "",
        @SerializedName("media_name")
        val mediaName: String = ""
)
