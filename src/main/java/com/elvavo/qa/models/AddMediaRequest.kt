/*
 * Wraps a Request so that BaseRequest.toJson writes it under a "request" key.
 */
package com.elvavo.qa.models

data class AddMediaRequest(val request : Request) : BaseRequest()
