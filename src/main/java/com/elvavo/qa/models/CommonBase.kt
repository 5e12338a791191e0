/*
 * Adds a fixed device_type of "1" and a version_number from VERSION_CODE to the JSON of each
 * serialized subclass.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.other.VERSION_CODE

open class CommonBase {
    @SerializedName("device_type")
    val deviceType = "1"
    @SerializedName("version_number")
    val versionNumber: String = VERSION_CODE
}
