/*
 * Envelope that nests an AMRequest under the JSON key request, on top of BaseRequest.
 */
package com.elvavo.qa.counterfeit.models

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.BaseRequest

data class AddMiRequest(@SerializedName("request") val request: AMRequest) : BaseRequest()
