/*
 * Envelope that holds an FCMIResponse under a nullable "response" field.
 */
package com.elvavo.qa.models

data class FCMResponse(
    val response: FCMIResponse?
)
