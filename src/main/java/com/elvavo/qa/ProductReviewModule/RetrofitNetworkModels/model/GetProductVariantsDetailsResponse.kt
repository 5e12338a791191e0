/*
 * Describes the reply body found under "response". It carries the status, the message, the variant
 * data read from the product_details key, and version info.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse

/**
 * Every property has a default, so any key missing from the JSON keeps its default value.
 */
data class GetProductVariantsDetailsResponse(

    @field:SerializedName("status")
    val status: String = "",

    @field:SerializedName("message")
    val message: String = "",

    @field:SerializedName("product_details")
    val productVariants: ProductVariants = ProductVariants(),

    @field:SerializedName("version")
    val version: VersionResponse = VersionResponse()
)
