/*
 * Holds the inner body of a dashboard review reply, which Gson fills from the status, message,
 * review_details and version keys.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse

/**
 * Only version has a non-null default, a fresh VersionResponse; the other three fields start as
 * null.
 */
data class GetProductDashboardReviewDetailsResponse(

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("review_details")
    var reviewDetails: ReviewDetails? = null,

    @SerializedName("version")
    var version: VersionResponse = VersionResponse()
) {
    override fun toString(): String {
        return "GetProductDashboardReviewDetailsResponse(status=$status, message=$message, reviewDetails=$reviewDetails, version=$version)"
    }
}
