/*
 * Request model that carries a single Login value on top of BaseRequest.
 */
package com.elvavo.qa.models

data class ADARequest(
    val login: Login


): BaseRequest() {}
