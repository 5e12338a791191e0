/*
 * Brand list plus message, status and VersionResponse; all four properties are declared non-null
 * and have no defaults.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class BrandsResponseDetails(
    val brands: List<Brand>,
    val message: String,
    val status: String,
    val version: VersionResponse

)
