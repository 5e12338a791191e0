/*
 * Describes one brand entry for a product or variant, with Gson mapping each serialized key onto a
 * camelCase property through @SerializedName.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a key missing from the input leaves null, or 0 for showVariant.
 * The "id" key fills brandId and "name" fills brandName. variantCount stays a String.
 */
data class ProductsBrands(
    @SerializedName("category_id")
    var categoryId: String? = null,

    @SerializedName("id")
    var brandId: String? = null,

    @SerializedName("product_id")
    var productId: String? = null,

    @SerializedName("product_varient_id")
    var productVarientId: String? = null,

    @SerializedName("name")
    var brandName: String? = null,

    @SerializedName("brand_code")
    var brandCode: String? = null,

    @SerializedName("brand_img_100")
    var brandImg100: String? = null,

    @SerializedName("brand_img_300")
    var brandImg300: String? = null,

    @SerializedName("variant_count")
    var variantCount: String? = null,

    @SerializedName("show_variant")
    var showVariant:Int = 0
) {
    /**
     * Prints all ten properties under their Kotlin names, not their serialized keys.
     */
    override fun toString(): String {
        return "ProductsBrands(categoryId=$categoryId, brandId=$brandId, productId=$productId, productVarientId=$productVarientId, brandName=$brandName, brandCode=$brandCode, brandImg100=$brandImg100, brandImg300=$brandImg300, variantCount=$variantCount, showVariant=$showVariant)"
    }
}
