/*
 * Gson request body that pairs entry data with the user id and login token, while CommonBase adds
 * device type and version.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class ARequest(@SerializedName("mi_data")
                    val miData: ARMiData,
                    @SerializedName("user_id")
                    val userId: String="",
                    @SerializedName("login_token")
                    val loginToken: String=""): CommonBase() {


}
