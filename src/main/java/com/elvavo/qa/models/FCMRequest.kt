/*
 * Wraps an FCMIRequest so it serializes under the "request" key, and extends BaseRequest.
 */
package com.elvavo.qa.models

data class FCMRequest(
    val request: FCMIRequest
) : BaseRequest()
