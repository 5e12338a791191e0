/*
 * Holds the home reply's status, message, Long timestamp, edit data and version info.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class PRHomeResponseDetails(
    val message : String,
    val pr_edit : PrEdit,
    val status : Int,
    val timestamp : Long,
    val version : VersionResponse
)
