/*
 * Wraps a DRequest so it serializes under the "request" key, and extends BaseRequest.
 */
package com.elvavo.qa.models

data class DeleteRequest(
    val request: DRequest
) : BaseRequest()
