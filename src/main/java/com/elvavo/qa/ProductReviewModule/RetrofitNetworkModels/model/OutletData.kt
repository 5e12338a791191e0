package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/** Data class for id and outlet */
data class OutletData(
    val id: String,
    val outlet: String
)
