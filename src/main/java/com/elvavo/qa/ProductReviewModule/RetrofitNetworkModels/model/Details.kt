/*
 * Holds one product review record, with its brand, product and creator fields, its feedback
 * entries and its untyped media items.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/**
 * Every property is non-null and has no default, so all of them must be supplied, and values such
 * as overall_rating are kept as strings.
 */
data class Details(
    val batch_no: String,
    val brand_id: String,
    val brand_image: String,
    val brand_name: String,
    val created_by: String,
    val created_date: String,
    val created_name: String,
    val feedback_data: List<FeedbackData>,
    val id: String,
    val media_data: List<Any>,
    val mfd: String,
    val overall_rating: String,
    val pr_unique_no: String,
    val product_id: String,
    val product_name: String,
    val submitted_date: String,
    val submitted_status: String,
    val timestamp: String
)
