/*
 * Holds a field name and value pair, both defaulting to empty; property names double as JSON keys.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class SortData(
    val field_name : String = "" ,
    val field_value : String = ""
)
