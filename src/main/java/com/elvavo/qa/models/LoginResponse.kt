/*
 * Holds an InsideResp as its single response property.
 */
package com.elvavo.qa.models

data class LoginResponse(
        val response: InsideResp
)
