/*
 * Outer reply object whose response key holds the AResponse body.
 */
package com.elvavo.qa.counterfeit.models

import com.google.gson.annotations.SerializedName

data class AddResponse(@SerializedName("response") val response: AResponse)
