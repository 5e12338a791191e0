/*
 * Holds the dashboard's top reviewers, which Gson reads from the "top_reviewer_list" JSON array.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserDashboard (
    @SerializedName("top_reviewer_list")
    val topReviewersList : ArrayList<TopReviewer> = arrayListOf()
)
