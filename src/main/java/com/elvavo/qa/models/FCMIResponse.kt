/*
 * Inner FCM reply with a message and status; version is nullable and has no default.
 */
package com.elvavo.qa.models

data class FCMIResponse(
    val message: String = "",
    val version: VersionResponse?,
    val status: String = ""
)
