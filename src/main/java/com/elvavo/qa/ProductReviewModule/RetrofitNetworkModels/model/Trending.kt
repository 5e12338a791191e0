/*
 * Carries one trending product, matched to JSON keys by property name, each defaulting to empty.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class Trending (
   val brand_name :String="",
   val product_id :String ="",
   val product_image :String ="",
   val product_name :String ="",
   val overall_rating :String =""


)
