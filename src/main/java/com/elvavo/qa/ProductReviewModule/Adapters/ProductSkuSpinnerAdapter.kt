/*
 * Backs an SKU spinner. In the closed spinner, createViewFromResource shows each entry's skuName.
 * In the drop-down, position 0 is a grey, centred, disabled "-- Select SKU --" prompt, and other
 * rows show black, start-aligned names. getCount and getItem read skuData directly, so updateList
 * changes what the spinner reports.
 */
package com.elvavo.qa.ProductReviewModule.Adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductSKUData

import java.util.ArrayList

class ProductSkuSpinnerAdapter(
    context: Context,
    @LayoutRes private val layoutResource: Int,
    private var skuData: ArrayList<ProductSKUData>
) : ArrayAdapter<ProductSKUData>(context, layoutResource, skuData) {

    private fun createViewFromResource(position: Int, convertView: View?, parent: ViewGroup): View {

        // A recycled convertView is reused when present. The layout's root must be a TextView, or
        // the cast fails.
        val view = convertView as TextView? ?: LayoutInflater.from(context).inflate(
            layoutResource,
            parent,
            false
        ) as TextView

        view.text = skuData[position].skuName
        view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Text, alignment and colour are all set on every call, because a recycled row may still
        // carry the other row style.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        var textColor: Int
        // skuData[0] is never shown by name in the drop-down, so the list needs a leading entry
        // for the prompt to replace.
        if (position == 0) {
            view.text = "-- Select SKU --"
            view.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textColor = Color.GRAY
        } else {
            view.text = skuData[position].skuName
            view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            textColor = Color.BLACK
        }
        view.setTextColor(textColor)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    override fun getCount(): Int {
        return skuData.size
    }

    override fun getItem(position: Int): ProductSKUData? {
        return skuData[position]
    }

    override fun isEnabled(position: Int): Boolean {
        // Disabling row 0 stops the prompt from being picked in the drop-down.
        return position != 0
    }

    fun updateList(skuData: ArrayList<ProductSKUData>) {
        // Only this field changes. The overridden getCount and getItem read it instead of the list
        // passed to ArrayAdapter's constructor.
        this.skuData = skuData
        notifyDataSetChanged()
    }
}
