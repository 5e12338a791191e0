/*
 * Response envelope whose single response field holds an AMResponse, matched by field name.
 */
package com.elvavo.qa.models

data class AddMediaResponse (val response : AMResponse)
