/*
 * Labels every chart value by truncating toward zero, so 2.9 shows "2" and -1.5 shows "-1".
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import com.github.mikephil.charting.formatter.ValueFormatter

class CustomerReviewsValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String? {

        return (value.toInt()).toString()
    }
}
