/*
 * Parsed body of the master product details reply, holding the status, message, product details
 * and version info, each read from its named JSON key.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse

data class GetMasterProductDetailsResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("product_details")
    val masterProductDetails: MasterProductDetails,
    @SerializedName("version")
    val version: VersionResponse = VersionResponse()
)
