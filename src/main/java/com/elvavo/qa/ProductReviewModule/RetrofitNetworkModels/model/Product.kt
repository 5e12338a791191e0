package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/**
 * One product of master_products / product_details; the field names are the JSON keys.
 */
data class Product(
    val id: String = "",
    val name: String = "",
    val brand_id: String = "",
    val brand_name: String = "",
    val product_image: String = "",
    val sku_data: ArrayList<SKUData> = arrayListOf()
)
