/*
 * User id, FCM token and login token, serialized under snake_case keys; all three are required
 * because none has a default.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class FCMIRequest(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("fcm_token")
    val fcmToken: String,
    @SerializedName("login_token")
    val loginToken: String

): CommonBase()
