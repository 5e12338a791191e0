/*
 * Shows SKU codes in a spinner whose first entry works as a prompt. The closed spinner shows the
 * selected SKU as plain text. The drop-down relabels row 0 as a grey, centred prompt that cannot
 * be picked and draws every other row in black. Count, items and labels all come from skuData,
 * which updateList replaces.
 */
package com.elvavo.qa.product_review.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.SKUData

import java.util.ArrayList

class SKUSpinnerAdapter(
    context: Context,
    @LayoutRes private val layoutResource: Int,
    private var skuData: ArrayList<SKUData>
) :
    ArrayAdapter<SKUData>(context, layoutResource, skuData) {

    /**
     * Reuses convertView when one is given. The layout's root must be a TextView or the cast
     * fails. Alignment is set on every call because recycled views keep their earlier settings.
     */
    private fun createViewFromResource(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: TextView
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false) as TextView
        } else {
            view = convertView as TextView
        }
        view.text = skuData[position].sku
        view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
        // Row 0 always shows the prompt text, whatever SKU it holds, so the first entry in skuData
        // serves only as a placeholder.
        if (position == 0) {
            view.text = "-- Select SKU --"
            view.textAlignment = View.TEXT_ALIGNMENT_CENTER
            view.setTextColor(Color.GRAY)
        } else {
            view.text = skuData[position].sku
            view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            view.setTextColor(Color.BLACK)
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    override fun getCount(): Int {
        return skuData.size
    }

    override fun getItem(position: Int): SKUData? {
        return skuData[position]
    }

    /**
     * Makes the prompt row unselectable in the drop-down, so a real choice is always at position 1
     * or above.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    /**
     * Only this adapter's reference changes. getCount, getItem and both view methods read skuData,
     * so they all follow the new list.
     */
    fun updateList(skuData: ArrayList<SKUData>) {
        this.skuData = skuData

        notifyDataSetChanged()
    }
}
