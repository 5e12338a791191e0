/*
 * Wraps one ProductDetailsRequestDetails as the required, non-null request property.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductDetailsRequest(val request : ProductDetailsRequestDetails)
