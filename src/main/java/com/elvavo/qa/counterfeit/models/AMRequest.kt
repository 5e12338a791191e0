/*
 * Request payload that Gson writes as mi_data, user_id and login_token, alongside any fields of
 * CommonBase.
 */
package com.elvavo.qa.counterfeit.models

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.CommonBase

data class AMRequest(
    @SerializedName("mi_data") val miData: AMiData,
    @SerializedName("user_id") val userId: String,
    @SerializedName("login_token") val loginToken: String
) : CommonBase()
