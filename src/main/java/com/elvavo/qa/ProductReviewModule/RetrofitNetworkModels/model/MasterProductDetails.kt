/*
 * Gson model of one master product: its data block, plus SKU, rating parameter and outlet lists
 * read from product_sku, product_parameter and channel, with the three lists defaulting to empty.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class MasterProductDetails(
    @SerializedName("product_data") val productDataDetails: ProductDataDetails,
    @SerializedName("product_sku") val productSKUData: ArrayList<ProductSKUData> = arrayListOf(),
    @SerializedName("product_parameter") val productRatingParameters: ArrayList<ProductRatingParameters> = arrayListOf(),
    @SerializedName("channel") val productOutlet: ArrayList<ProductOutlet> = arrayListOf()
)
