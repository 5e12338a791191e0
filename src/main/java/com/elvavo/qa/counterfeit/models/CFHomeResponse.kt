/*
 * Top-level reply shape: Gson reads the details object from the "response" key.
 */
package com.elvavo.qa.counterfeit.models

import com.google.gson.annotations.SerializedName

data class CFHomeResponse (@SerializedName("response") val response : CFHomeResponseDetails) {

}
