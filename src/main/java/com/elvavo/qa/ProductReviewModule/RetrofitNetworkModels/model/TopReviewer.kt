/*
 * Holds one ranked entry of top reviewers, read from JSON keys given by SerializedName; every
 * field defaults to null when its key is absent, and pr_count arrives as a String.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class TopReviewer (

        @SerializedName("rank" ) var rank : Int? = null,
        @SerializedName("user_id" ) var userId : String? = null,
        @SerializedName("user_name" ) var userName : String? = null,
        @SerializedName("user_pic_50" ) var userPic50 : String? = null,
        @SerializedName("user_pic_200" ) var userPic200 : String? = null,
        @SerializedName("pr_count" ) var prCount : String? = null

)
