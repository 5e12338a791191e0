/*
 * Builds a request that carries user credentials around nested media data.
 */
package com.elvavo.qa.models

data class FRequest(val request: FiRequest) : BaseRequest() {
    companion object {
        fun build(userId: String, loginToken: String,
                  localId: String, miDataId: String, miRefId: String,
                  mediaData: List<String>): FRequest {
            // Credentials go last in FiRequest, unlike build's parameter order.
            return FRequest(
                    FiRequest(MiData(localId, miDataId, miRefId, mediaData),
                            userId, loginToken)
            )
        }
    }


}
