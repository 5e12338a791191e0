/*
 * Gson model of a product review response: one ProductDetails object plus lists of ratings,
 * parameters, word-cloud entries, sentiments and gender, city and source breakdowns. Each
 * @SerializedName maps a snake_case JSON key to its camelCase property.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Gson fills a missing key from it, giving an empty list. A key
 * sent as JSON null still leaves the property null, so readers must null-check.
 */
data class ReviewDetails(
    @SerializedName("product_details")
    var productDetails : ProductDetails ?= null,
    @SerializedName("product_ratings")
    var productRatings : ArrayList<ProductRatings> ?= ArrayList(),
    @SerializedName("product_parameter")
    var productParameter : ArrayList<ProductParameter> ?= ArrayList(),
    @SerializedName("word_cloud")
    var wordCloud : ArrayList<ProductWordCloud> ?= ArrayList(),
    @SerializedName("product_sentiments")
    var productSentiments : ArrayList<ProductSentiment> ?= ArrayList(),
    @SerializedName("product_genderwise")
    var productGenderwise : ArrayList<ProductGenderwise>?= ArrayList(),
    @SerializedName("product_citywise")
    var productCitywise : ArrayList<ProductCitywise> ?= ArrayList(),
    @SerializedName("product_sourcewise")
    var productSourcewise : ArrayList<ProductSourcewise> ?= ArrayList(),
    @SerializedName("net_sentiments")
    var netSentiments : ArrayList<NetSentiment> ?= ArrayList(),
    @SerializedName("avg_rating")
    var avgRating : ArrayList<AvgRating> ?= ArrayList()
)
