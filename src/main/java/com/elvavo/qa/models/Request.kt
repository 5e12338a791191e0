/*
 * Request body that Gson maps from snake_case keys: upload type, several ids, the user's login
 * token and a current_delete value.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

/**
 * All eight strings are non-null and have no defaults, so Kotlin callers must supply each one; the
 * class inherits from CommonBase.
 */
data class Request(

	@field:SerializedName("upload_type")
	val uploadType: String,

	@field:SerializedName("mi_media_data_id")
	val miMediaDataId: String,

	@field:SerializedName("local_id")
	val localId: String,

	@field:SerializedName("user_id")
	val userId: String,

	@field:SerializedName("mi_data_id")
	val miDataId: String,

	@field:SerializedName("login_token")
	val loginToken: String,

	@field:SerializedName("current_delete")
	val currentDelete: String,

	@field:SerializedName("ref_mi_media_data_id")
	val refMiMediaDataId: String
):CommonBase()
