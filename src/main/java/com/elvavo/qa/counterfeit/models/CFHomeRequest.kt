/*
 * Gson writes this as an object whose "request" key holds the details payload.
 */
package com.elvavo.qa.counterfeit.models

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.BaseRequest

data class CFHomeRequest(@SerializedName("request") val request : CFHomeRequestDetails) : BaseRequest() {

}
