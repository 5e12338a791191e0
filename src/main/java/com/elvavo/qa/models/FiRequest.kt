package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

/**
 * The final-submit payload inside FRequest; extends CommonBase so device_type and version_number
 * are written too.
 */
data class FiRequest(@SerializedName("mi_data")
                     val miData: MiData,
                     @SerializedName("user_id")
                     val userId: String = "",
                     @SerializedName("login_token")
                     val loginToken: String = "") : CommonBase()
