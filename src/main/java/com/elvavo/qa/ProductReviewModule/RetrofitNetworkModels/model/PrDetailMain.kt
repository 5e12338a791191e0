/*
 * Holds the detail of one product review as a data class, with counts, flags, ratings and dates
 * all typed as strings rather than numbers or booleans.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/**
 * Equality, hashCode and copy compare every constructor property, including both lists. If a
 * caller omits them, feedback_data becomes a new empty ArrayList for each instance and the five
 * trailing text fields become empty strings, while media_data has no default and must always be
 * passed. Because feedback_data is an ArrayList, its contents can still change even though the
 * property is val.
 */
data class PrDetailMain(val batch_no: String,
                        val brand_id: String,
                        val brand_name: String,
                        val created_by: String,
                        val created_date: String,
                        val created_name: String,
                        val feedback_data: ArrayList<FeedbackDataMain> = ArrayList(),
                        val id: String,
                        val like_count: String,
                        val like_flag: String,
                        val media_data: List<MediaDataMain>,
                        val mfd: String,
                        val overall_rating: String,
                        val pr_unique_no: String,
                        val product_id: String,
                        val product_image: String,
                        val product_name: String,
                        val full_name: String,
                        val sku: String,
                        val submitted_date: String,
                        val submitted_status: String,
                        val timestamp: String,
                        val created_image_200: String = "",
                        val overall_feedback: String = "",
                        val channel_id: String = "",
                        val channel_name: String = "",
                        val outlet_name: String = "")
