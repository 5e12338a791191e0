/*
 * Holds one product review record, with ratings, dates and identifiers all kept as strings. Every
 * field is val except the comment count, like count and like flag, which are var so they can
 * change after the object is built.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductWCPRListPrData(
    val batch_no: String,
    val brand_id: String,
    val brand_name: String,
    var comment_count: Int,
    val created_by: String,
    val created_date: String,
    val created_name: String,
    val id: String,
    var like_count: Int,
    var like_flag: String,
    val mfd: String,
    val overall_rating: String,
    val overall_sentiments: String,
    val pr_unique_no: String,
    val product_id: String,
    val product_image: String,
    val product_name: String,
    val sku: String,
    val submitted_date: String,
    val submitted_status: String,
    val timestamp: String
) {
    /**
     * Replaces the generated toString with the same field-by-field format, so any field added to
     * the constructor must also be added here, or it will not appear in the string.
     */
    override fun toString(): String {
        return "ProductWCPRListPrData(batch_no=$batch_no, brand_id=$brand_id, brand_name=$brand_name, comment_count=$comment_count, created_by=$created_by, created_date=$created_date, created_name=$created_name, id=$id, like_count=$like_count, like_flag=$like_flag, mfd=$mfd, overall_rating=$overall_rating, overall_sentiments=$overall_sentiments, pr_unique_no=$pr_unique_no, product_id=$product_id, product_image=$product_image, product_name=$product_name, sku=$sku, submitted_date=$submitted_date, submitted_status=$submitted_status, timestamp=$timestamp)"
    }
}
