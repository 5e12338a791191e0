/*
 * Top-level envelope for the add call, with its payload under "response" as AddMiResponse.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddResponse(@Expose
                       @SerializedName("response")
                       val response: AddMiResponse)
