/*
 * Shows a list of cities with their mention counts under a header row, using each entry's itemType
 * to decide which layout it gets. getItemViewType, onCreateViewHolder and onBindViewHolder all
 * apply the same rule: itemType 0 means header and any other value means a city row, which keeps
 * the holder casts consistent. updateList replaces the list and rebinds everything, which also
 * resets which row hides its divider.
 */
package com.elvavo.qa.ProductReviewModule.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductCitywise
import com.elvavo.qa.R

/**
 * These values serve both as itemType values in the data and as RecyclerView view types. Any
 * non-zero itemType is treated as a row, not just TOP_CITIES_ROW.
 */
const val TOP_CITIES_HEADER = 0
const val TOP_CITIES_ROW = 1

class TopCitiesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var topCitiesList: ArrayList<ProductCitywise> = ArrayList()

    inner class TopCitiesHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The header layout is static, so binding sets nothing.
        fun bindData() {
        }
    }

    inner class TopCitiesRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(data: ProductCitywise) {
            itemView.findViewById<TextView>(R.id.cityNameTxt).apply {
                text = data.cityName.toString()
            }

            itemView.findViewById<TextView>(R.id.mentionsValueTxt).apply {
                text = data.totalCount.toString()
            }

            itemView.findViewById<View>(R.id.divider).apply {
                // Only the last position in the whole list hides its divider, e.g. position 4 when
                // there are 5 entries. INVISIBLE rather than GONE keeps the divider's space, so
                // that row keeps the same height as the others.
                visibility = if (adapterPosition == topCitiesList.size - 1) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return topCitiesList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = topCitiesList[position]
        return if (item.itemType == TOP_CITIES_HEADER)
            TOP_CITIES_HEADER
        else
            TOP_CITIES_ROW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = topCitiesList[position]
        when (item.itemType) {
            TOP_CITIES_HEADER -> (holder as TopCitiesHeaderViewHolder).bindData()
            else -> (holder as TopCitiesRowViewHolder).bindData(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TOP_CITIES_HEADER -> TopCitiesHeaderViewHolder(
                inflater.inflate(
                    R.layout.custom_top_cities_header_item,
                    parent,
                    false
                )
            )
            TOP_CITIES_ROW -> TopCitiesRowViewHolder(
                inflater.inflate(
                    R.layout.custom_top_cities_city_item,
                    parent,
                    false
                )
            )
            else -> TopCitiesRowViewHolder(
                inflater.inflate(
                    R.layout.custom_top_cities_city_item,
                    parent,
                    false
                )
            )
        }
    }

    fun updateList(data: ArrayList<ProductCitywise>) {
        topCitiesList = data
        notifyDataSetChanged()
    }
}
