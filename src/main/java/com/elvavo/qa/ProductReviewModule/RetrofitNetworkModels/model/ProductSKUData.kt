/*
 * Holds a SKU id and name read from sku_id and sku_name; both start null.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class ProductSKUData(
		@SerializedName("sku_id")
		var skuId: String? = null,
		@SerializedName("sku_name")
		var skuName: String? = null
)
