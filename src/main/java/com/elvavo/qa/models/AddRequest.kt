/*
 * Builds the add-entry request: ARMiData.fromEntry converts the Entry, ARequest adds the stored
 * user id and token, and AddRequest nests it under "request".
 */
package com.elvavo.qa.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.elvavo.qa.database.Entry
import com.elvavo.qa.other.Preferences

/**
 * These are the mode values passed to build and sent as strings, so SUBMIT goes out as "1".
 */
const val MI_DATA_MODE_SUBMIT : Int =1
const val MI_DATA_MODE_SAVE : Int=2
data class AddRequest(@SerializedName("request")
                      val request: ARequest): BaseRequest() {


    companion object{
        fun build(context:Context,data: Entry,miDataId:String,miDataMode:Int,local_id:Long):AddRequest {
            return AddRequest(ARequest(ARMiData.fromEntry(data,miDataId,miDataMode.toString(),local_id), Preferences(context).userId ?: "",Preferences(context).authToken ?: ""))

        }
    }
}
