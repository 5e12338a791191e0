/*
 * Outer envelope whose only field, response, holds the ADARResponse payload.
 */
package com.elvavo.qa.models

data class ADAResponse(
    val response:ADARResponse
)
