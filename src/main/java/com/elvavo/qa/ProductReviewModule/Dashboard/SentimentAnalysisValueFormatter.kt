/*
 * Labels each chart value by its integer part, e.g. 7.6 becomes "7" and zero shows "0".
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import com.github.mikephil.charting.formatter.ValueFormatter

class SentimentAnalysisValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String? {

            return (value.toInt()).toString()
    }
}
