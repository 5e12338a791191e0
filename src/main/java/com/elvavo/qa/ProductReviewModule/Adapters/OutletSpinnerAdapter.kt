/*
 * Backs an outlet spinner whose first entry serves as a prompt. The closed view shows every
 * entry's name as it is, including entry 0, through createViewFromResource. getDropDownView swaps
 * entry 0 for gray, centered "-- Select Outlet --" text, and isEnabled keeps it from being picked.
 * getCount and getItem read the outletData field, which updateList replaces.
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
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductOutlet

class OutletSpinnerAdapter(
    context: Context,
    @LayoutRes private val layoutResource: Int,
    private var outletData: ArrayList<ProductOutlet>
) : ArrayAdapter<ProductOutlet>(context, layoutResource, outletData) {

    private fun createViewFromResource(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {

        val view: TextView
        when (convertView) {
            null -> {
                val inflater = LayoutInflater.from(context)
                view = inflater.inflate(layoutResource, parent, false) as TextView
            }
            else -> {
                view = convertView as TextView
            }
        }

        // Unlike the drop-down, no text color is set here, so the closed view keeps the layout's
        // color for every entry, entry 0 included.
        view.text = outletData[position].name
        view.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Rows come from the superclass, which inflates or reuses them; the text it sets is then
        // overwritten in each branch.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        when (position) {
            0 -> {
                view.text = "-- Select Outlet --"
                view.setTextColor(Color.GRAY)
                view.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            }
            else -> {
                view.text = outletData[position].name
                view.setTextColor(Color.BLACK)
                view.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
            }
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    override fun getCount(): Int {
        return outletData.size
    }

    override fun getItem(position: Int): ProductOutlet? {
        return outletData[position]
    }

    /**
     * With three outlets, indexes 1 and 2 are selectable and index 0 is not.
     */
    override fun isEnabled(position: Int): Boolean {
        return when (position) {
            0 -> false
            else -> true
        }
    }

    fun updateList(outletData: ArrayList<ProductOutlet>) {
        this.outletData = outletData
        notifyDataSetChanged()
    }
}
