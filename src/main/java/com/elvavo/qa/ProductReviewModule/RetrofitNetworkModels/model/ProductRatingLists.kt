/*
 * Holds two ProductRating lists, under the names negative and postive.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import java.util.ArrayList

data class ProductRatingLists(val negative: ArrayList<ProductRating>
							  , val postive: ArrayList<ProductRating>
)
