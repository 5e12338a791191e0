/*
 * Outer wrapper for a brands request, with the details object held in request.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class MasterBrandsRequest(

    val request: BrandsRequestDetails
)
