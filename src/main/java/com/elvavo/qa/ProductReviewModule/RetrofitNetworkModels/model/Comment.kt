package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/**
 * One comment of pr_comment_list; the field names are the JSON keys. Date ("yyyy-MM-dd") and
 * time ("HH:mm:ss") are empty for a comment just posted on this device.
 */
data class Comment(
    val comment_date: String = "",
    val comment_time: String = "",
    val creator_name: String = "",
    val id: String = "",
    val timestamp: String = "",
    val user_comment: String = "",
    val creator_image_200: String = ""
)
