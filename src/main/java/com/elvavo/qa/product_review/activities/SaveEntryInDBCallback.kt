/*
 * A ProductReview callback that ignores its argument and does nothing.
 */
package com.elvavo.qa.product_review.activities

import com.elvavo.qa.product_review.database.ProductReview

object SaveEntryInDBCallback: (ProductReview) -> Unit {
    override fun invoke(it: ProductReview) {
    }
}
