/*
 * Drop-down adapter for an autocomplete field that suggests cities whose display name begins with
 * the typed text, ignoring case. The filter scans the full copy kept in itemsAll, then
 * publishResults replaces the adapter's shown entries with the matches, and getView draws each
 * shown entry's display name into the given row layout. Because clear and add change the adapter's
 * own contents, that full copy is what lets a later, different query find cities already dropped
 * from view.
 */
package com.elvavo.qa.ProductReviewModule.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.TextView
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.CityDetails
import com.elvavo.qa.R

class CitiesAutocompleteAdapter(context: Context, private val viewResourceId: Int, private val items: ArrayList<CityDetails>) :
    ArrayAdapter<CityDetails>(context,viewResourceId,items) {

    private var itemsAll: ArrayList<CityDetails> = ArrayList(items)
    private var suggestions : ArrayList<CityDetails> = arrayListOf()



    override fun getFilter(): Filter =cityNameFilter


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v: View? = convertView
        if (v == null) {
            val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A new row is inflated only when no recycled view is offered.
            v = vi.inflate(viewResourceId, null)
        }
        val cityItem = items[position]
        val customerNameLayout = v!!.findViewById(R.id.customerNameLayout) as LinearLayout
        val customerNames = cityItem.cityDisplayName
        (v.findViewById(R.id.cityName) as TextView).text = customerNames
        return v
    }

    private val cityNameFilter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            val customerNames = (resultValue as CityDetails).cityDisplayName
            return customerNames.toString()
        }

        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val filterResults = FilterResults()
            if (constraint != null) {
                // suggestions is a fresh list on each run, and the results carry this same list.
                suggestions = arrayListOf()
                for (customer in itemsAll) {
                    // For example, typing "ber" matches "Berlin" and "Bern" but not "Oberhausen";
                    // every city must have a display name, as the !! throws on null.
                    if (customer.cityDisplayName!!.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(customer)
                    }
                }
                filterResults.values = suggestions
                filterResults.count = suggestions.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A null constraint or no match gives a count of 0, so the shown list is left as it
            // was.
            if (results != null && results.count > 0) {
                val filteredList = results.values as ArrayList<CityDetails>
                clear()
                for (c in filteredList) {
                    add(c)
                }
                notifyDataSetChanged()
            }
        }
    }
}
