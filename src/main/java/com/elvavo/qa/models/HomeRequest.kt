/*
 * Wraps an HRequest in the request property and extends BaseRequest.
 */
package com.elvavo.qa.models

data class HomeRequest (val request: HRequest): BaseRequest()
