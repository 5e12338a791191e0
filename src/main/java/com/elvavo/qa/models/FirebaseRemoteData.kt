package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON string a push message carries under its "data" key.
 */
data class FirebaseRemoteData(
	@field:SerializedName("message")
	val message: String = "",

	@field:SerializedName("payload")
	val payload: Payload = Payload()
)
