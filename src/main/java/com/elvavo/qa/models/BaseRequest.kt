/*
 * Parent for request bodies, where toJson serializes the runtime subclass and all its properties.
 */
package com.elvavo.qa.models

import com.google.gson.Gson

open class BaseRequest {

    fun toJson() : String {
        return Gson().toJson(this);
    }
}
