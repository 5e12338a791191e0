/*
 * Supplies product suggestions to an auto-complete text field, matching the typed text anywhere in
 * a product name regardless of case. The constructor copies the full product list into itemsAll,
 * which the name filter searches, while the base adapter's list holds only the products now shown.
 * When filtering finishes, publishResults replaces the shown list with the matches. updateList
 * replaces both the searchable copy and the shown list with a new set.
 */
package com.elvavo.qa.product_review.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.Product
import com.elvavo.qa.R

import java.util.ArrayList
import java.util.Locale

class ProductsAutoCompleteAdapter(context: Context, private val viewResourceId: Int, private var items: ArrayList<Product>) :
    ArrayAdapter<Product>(context, viewResourceId, items) {

    private val TAG = "ProductsAutoCompleteAdapter"
    /**
     * Unfiltered copy of the products. The filter searches only this list, so narrowing the shown
     * list never loses products from later searches.
     */
    private lateinit var itemsAll : ArrayList<Product>
    private lateinit var suggestions: ArrayList<Product>

    private var nameFilter: Filter = object : Filter() {
        // Gives the text the field shows once a suggestion is picked, which is the product's name.
        override fun convertResultToString(resultValue: Any): String {
            return (resultValue as Product).name
        }

        // Runs off the main thread. A null constraint returns empty results with count zero, which
        // publishResults ignores. For example, typing "ap" matches both "Apple Juice" and "Grape".
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            var filterResults = FilterResults()
            if (constraint != null) {
                suggestions = ArrayList<Product>()

                // Case-insensitive substring match on the product name
                itemsAll.forEach {
                    val first: String = it.name.lowercase(Locale.getDefault())
                    val str: String = constraint.toString().lowercase(Locale.getDefault())
                    if (first.contains(str)) {
                        suggestions.add(it)
                    }
                }
                filterResults.values = suggestions
                filterResults.count = suggestions.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // When nothing matches, the shown list is left as it was rather than emptied.
            if (results != null && results.count > 0) {
                val filterList = results.values as ArrayList<Product>

                clear()
                for (product in filterList) {
                    add(product)
                }
                notifyDataSetChanged()
            }

        }
    }

    init {
        // Cloned so that later clear and add calls on the shown list do not change the searchable
        // copy.
        itemsAll = items.clone() as ArrayList<Product>

        suggestions = ArrayList<Product>()
    }

    override fun getFilter(): Filter {
        return nameFilter
    }

    /**
     * Reads from items, the list the base adapter shows, so positions follow the filtered list.
     * The row layout must contain a TextView with the id text1.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(viewResourceId, null)
        if (items.isNotEmpty()) {
            val product = items[position]

            val productNameTV = view.findViewById<View>(R.id.text1) as TextView
            productNameTV.text = product.name
        }

        return view
    }

    fun updateList(items: ArrayList<Product>) {
        itemsAll.clear()
        itemsAll = items.clone() as ArrayList<Product>
        // items stays the base adapter's list, so getCount, the filter and getView share one list.
        clear()
        addAll(itemsAll)

        suggestions = ArrayList<Product>()

        notifyDataSetChanged()
    }
}
