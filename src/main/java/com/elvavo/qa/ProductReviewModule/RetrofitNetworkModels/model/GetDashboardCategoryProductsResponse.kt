package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/**
 * The dashboard's products of a category come in the same shape as the variants list.
 */
typealias GetDashboardCategoryProductsResponse = GetProductVariantsResponse
