/*
 * Holds six string fields, each empty by default, so an instance needs no arguments; toString
 * prints them in declaration order.
 */
package com.elvavo.qa.models

data class VersionResponse(
    val forced: String = "",
    val link: String = "",
    val id: String = "",
    val message: String = "",
    val version: String = "",
    val status: String = ""
) {
    override fun toString(): String {
        return "VersionResponse(forced=$forced, link=$link, id=$id, message=$message, version=$version, status=$status)"
    }
}
