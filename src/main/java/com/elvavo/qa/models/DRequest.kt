/*
 * Holds the ids and login token sent inside a DeleteRequest, and Gson writes each field under its
 * snake_case key.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class DRequest(
    @SerializedName("local_id")
    val localId: String = "",
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("mi_data_id")
    val miDataId: String = "",
    @SerializedName("login_token")
    val loginToken: String = ""
): CommonBase()
