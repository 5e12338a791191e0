/*
 * Backs a brand auto-complete field: a copy of the full brand list is kept, and the custom filter
 * matches each typed prefix against it without regard to case. Matches are pushed into the
 * adapter's own list with clear() and add(), and getView then inflates a row and fills in the
 * brand name from that list.
 */
package com.elvavo.qa.product_review.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.TextView

import com.elvavo.qa.R
import com.elvavo.qa.counterfeit.database.Brand

import java.util.ArrayList

class BrandsAutoCompleteAdapter(context: Context, private val viewResourceId: Int, private val items: ArrayList<Brand>)
    : ArrayAdapter<Brand>(context, viewResourceId, items) {

    private val TAG = "BrandsAutoCompleteAdapter";
    /**
     * Snapshot taken before any filtering; clear() empties the adapter's backing list, so matching
     * always runs against this copy.
     */
    private var itemsAll: ArrayList<Brand> = items.clone() as ArrayList<Brand>
    private var suggestions: ArrayList<Brand> = ArrayList<Brand>()

    private var nameFilter: Filter = object : Filter() {
        // The brand name is what the field shows once a suggestion is picked.
        override fun convertResultToString(resultValue: Any): String {
            return (resultValue as Brand).brandName
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults:FilterResults
            if (constraint != null) {
                // A new suggestions list is made for each pass, so a published list is never changed.
                suggestions = ArrayList<Brand>()
               for(brand in itemsAll){
                   val brandName = (brand.brandName).toLowerCase()
                   // Prefix match on lowercased text: typing "ad" keeps a brand named "Adidas" but
                   // not "Nomad".
                   if (brandName.startsWith(constraint.toString().toLowerCase())) {
                       suggestions.add(brand)
                   }
               }

                filterResults = FilterResults()
                filterResults.values = suggestions
                filterResults.count = suggestions.size
            } else{
                // A null constraint yields empty results with count 0, which publishResults
                // ignores.
                filterResults= FilterResults()
            }
           return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // With count 0 nothing is replaced, so the rows from the last matching pass stay
            // shown.
            if (filterResults != null && filterResults.count > 0) {
                val filterList = filterResults.values as ArrayList<Brand>
                clear()
                for(brand in filterList){
                    add(brand)
                }
                notifyDataSetChanged()
            }
        }
    }
    override fun getFilter(): Filter {
        return nameFilter
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(viewResourceId, null)
        }

        // items is the list handed to ArrayAdapter, so after publishResults it holds the filtered
        // brands that position indexes.
        val item = items[position]
        with(convertView!!) {
            val brandImage = findViewById<View>(R.id.layout_brand_image) as LinearLayout
            (findViewById<View>(R.id.brand_name) as TextView).text = item.brandName
        }
        return convertView!!
    }
}
