package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse
import java.util.ArrayList

/** Data class for MasterProductResponse details */
data class MasterProductsResponseDetails(
    val message: String,
    val products: ArrayList<Product>,
    val status: String,
    val version: VersionResponse
)
