/*
 * Pairs a category name with an Int image value, both defaulted.
 */
package com.elvavo.qa.ProductReviewModule.ProductCategories

data class ProductCategoryItem(
    val categoryName: String = "",
    val categoryImage: Int = 0
)
