/*
 * Links a local_id to a media_id and media_name; all three are required, with no defaults.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class MediaDetails(
        @SerializedName("local_id")
        val localId: String,
        @SerializedName("media_id")
        val mediaId: String,
        @SerializedName("media_name")
        val mediaName: String
)
