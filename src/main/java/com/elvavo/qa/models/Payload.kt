/*
 * Gson-mapped notification payload of three strings, each defaulting to empty so a no-argument
 * construction is possible.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class Payload(

	@field:SerializedName("notification_type")
	val notificationType: String ="",

	@field:SerializedName("image")
	val image: String ="",

	@field:SerializedName("cf_unique_no")
	val cfUniqueNo: String =""
)
