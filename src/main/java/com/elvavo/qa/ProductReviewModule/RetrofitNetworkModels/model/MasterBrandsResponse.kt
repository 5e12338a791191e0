/*
 * Outer wrapper for a brands reply, with the details held in response.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class MasterBrandsResponse(
    val response: BrandsResponseDetails
)
