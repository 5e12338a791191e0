/*
 * Carries one list-view record as a data class whose fields are all strings, giving value equality
 * and copy for free.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/**
 * Only the last two fields have defaults, so callers may leave them out.
 */
data class ListViewPrData(
    val batch_no : String,
    val brand_id : String,
    val brand_name : String,
    val created_by: String,
    val created_date : String,
    val created_name : String,
    val id : String,
    val mfd : String,
    val overall_rating : String,
    val sentiment_id : String,
    val pr_unique_no : String,
    val product_id : String,
    val product_image: String,
    val product_name: String,
    val full_name: String,
    val submitted_date: String,
    val submitted_status: String,
    val timestamp: String,
    val comments_count: String = "",
    val color_id: String = ""
)
