/*
 * Backs a gender spinner whose first entry acts as a prompt rather than a real choice. The closed
 * spinner draws entries through createViewFromResource, reusing convertView when one is given. The
 * open list goes through getDropDownView, which replaces entry 0 with gray, centered prompt text.
 * isEnabled blocks picking entry 0 from the open list. getCount and getItem read the genderData
 * field, so a list passed to updateList decides what is shown.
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
import androidx.core.content.ContextCompat
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GenderData
import com.elvavo.qa.R

class GenderSpinnerAdapter(
    context: Context,
    @LayoutRes private val layoutResource: Int,
    private var genderData: ArrayList<GenderData>
) : ArrayAdapter<GenderData>(context, layoutResource, genderData) {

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

        // In the closed view, entry 0 keeps its own gender text but takes the form-field color, so
        // the unchosen state looks like a hint.
        when (position) {
            0 -> {
                view.text = genderData[position].gender
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.login_form_field_color
                    )
                )
            }
            else -> {
                view.text = genderData[position].gender
            }
        }
        view.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The superclass inflates or reuses the row and fills it; each branch below then overrides
        // its text, color and alignment.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        when (position) {
            0 -> {
                view.text = "Select your gender"
                view.setTextColor(Color.GRAY)
                view.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            }
            else -> {
                view.text = genderData[position].gender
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
        return genderData.size
    }

    override fun getItem(position: Int): GenderData? {
        return genderData[position]
    }

    /**
     * Only index 0 is disabled, so the prompt can be shown but never chosen from the open list;
     * every other index is selectable.
     */
    override fun isEnabled(position: Int): Boolean {
        return when (position) {
            0 -> false
            else -> true
        }
    }

    fun updateList(genderData: ArrayList<GenderData>) {
        // Replaces the field reference rather than copying the list, so getCount and getItem use
        // the new list once notifyDataSetChanged redraws.
        this.genderData = genderData
        notifyDataSetChanged()
    }
}
