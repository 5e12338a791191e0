/*
 * Gson serializes these request fields under snake_case keys; the class extends CommonBase.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

/**
 * lastIds has no default, so every construction must supply it, unlike the string fields, which
 * default to empty.
 */
data class HRequest(
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("login_token")
    val loginToken: String = "",
    @SerializedName("last_timestamp")
    val lastTimestamp: String = "",
    @SerializedName("sort_type")
    val sortType: String = "",
    @SerializedName("last_entry_timestamp")
    val lastEntryTimestamp: String = "",
    @SerializedName("last_ids")
    val lastIds: List<Int>
) : CommonBase()
