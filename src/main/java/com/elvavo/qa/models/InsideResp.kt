/*
 * Holds status, message and user_details, plus a version that may be null.
 */
package com.elvavo.qa.models

data class InsideResp(val status: String, val version: VersionResponse?, val message: String, val user_details: UserDetails)
