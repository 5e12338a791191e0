/*
 * Outer envelope whose "response" key holds the DResponse payload of a delete call.
 */
package com.elvavo.qa.models

data class DeleteResponse(
    val response: DResponse
)
