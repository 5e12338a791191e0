/*
 * Pairs a Southwest and a Northeast object, read by Gson from the southwest and northeast keys;
 * neither has a default.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class Viewport
(
        @SerializedName("southwest")
        val southwest: Southwest,
        @SerializedName("northeast")
        val northeast: Northeast)
{
    override fun toString(): String = "Viewport(southwest=$southwest, northeast=$northeast)"
}
