/*
 * Carries the fields sent inside the "request" object, each mapped to a snake_case JSON key.
 */
package com.elvavo.qa.counterfeit.models

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.CommonBase

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that
 * reflection-based creation can use.
 */
data class CFHomeRequestDetails(@SerializedName("last_timestamp") val lastTimestamp : Long = 0,
                                @SerializedName("user_id") val userId : String = "",
                                @SerializedName("login_token") val loginToken : String = "") : CommonBase() {

}
