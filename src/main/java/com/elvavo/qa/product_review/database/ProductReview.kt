package com.elvavo.qa.product_review.database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.elvavo.qa.database.MediaModel

@Entity(tableName = "product_review", indices = [Index(value = ["prDataId"], unique = true)])
class ProductReview(
    val prDataId: String? = null,
    val brandName: String,
    val brandId: String,
    val productName: String,
    val productId: String,
    val sku: String,
    val skuId: String,
    val mfd: String,
    val batchNo: String,
    val overallRating: Float,
    val createdBy: String,
    val createdUserId: String,
    val createdTimeStamp: String,
    val status: Int = 0,
    val productImage: String,
    val prDataMode: String = "",
    val brandVarientId: String = "",
    val productFeedback: String = "",
    val channelId: String = "",
    val channelName: String = "",
    val overallProductRating: String = "",
    val outletName: String = ""
) {
    /**
     * Left at 0 so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var _id = 0L

    @Ignore
    var medias = arrayListOf<MediaModel>()

    @Ignore
    var feedback = arrayListOf<Feedback>()

    @Ignore
    var parameterVarient = arrayListOf<ParameterVarient>()
}
