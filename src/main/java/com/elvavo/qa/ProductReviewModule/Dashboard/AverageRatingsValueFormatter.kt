/*
 * Labels chart values by their integer part, e.g. 4.8 shows "4"; values at or below zero show no
 * label.
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import com.github.mikephil.charting.formatter.ValueFormatter

class AverageRatingsValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String? {

        return if (value > 0)
            (value.toInt()).toString()
        else
            ""
    }
}
