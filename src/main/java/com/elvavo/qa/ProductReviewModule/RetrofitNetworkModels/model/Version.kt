/*
 * Describes a version record; with no SerializedName annotations, Gson matches each property to a
 * JSON key of the same name.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class Version (
    val forced: String, val id: String, val link: String, val message: String, val status: String,
    val version: String
)
