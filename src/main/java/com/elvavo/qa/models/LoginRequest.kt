/*
 * Wraps an LRequest under the login property and extends BaseRequest.
 */
package com.elvavo.qa.models

data class LoginRequest(
        val login: LRequest
): BaseRequest()
