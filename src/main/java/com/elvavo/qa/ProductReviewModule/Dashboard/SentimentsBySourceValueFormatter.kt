/*
 * Labels positive chart values by their integer part, e.g. 12.3 becomes "12"; zero or negative
 * values get an empty label.
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import com.github.mikephil.charting.formatter.ValueFormatter

class SentimentsBySourceValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String? {

        return if (value > 0)
            (value.toInt()).toString()
        else
            ""
    }
}
