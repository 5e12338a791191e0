package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/** Data class for MasterProductResponse */
data class MasterProductsResponse(
    val response: MasterProductsResponseDetails
)
