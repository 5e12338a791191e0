/*
 * Lists products with their rating counts. The constructor flag picks a negative or a positive
 * background for the rating box, and that choice applies to every row of the adapter. The list
 * starts empty, and updateList swaps in the caller's list and then redraws every row.
 */
package com.elvavo.qa.product_review.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductRating
import com.elvavo.qa.R

class ProductRatingsAdapter(private val fromNegativeRatings: Boolean = false) :
    RecyclerView.Adapter<ProductRatingsAdapter.MyViewHolder>() {

    /**
     * Stays empty until updateList is called, and it holds the caller's list by reference, so no
     * copy is made.
     */
    private lateinit var items: ArrayList<ProductRating>

    init {
        items = arrayListOf()
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = items[position]
        holder.itemView.run {

            // The background is chosen from a flag fixed at construction, so one adapter shows
            // only one of the two styles.
            findViewById<LinearLayout>(R.id.ratingsLayout).let {
                it.background = ContextCompat.getDrawable(
                    it.context,
                    if (fromNegativeRatings) R.drawable.negative_ratings_bg else R.drawable.positive_ratings_bg
                )

                it.findViewById<TextView>(R.id.ratings).let { ratingsView ->
                    ratingsView.text = buildString {
                        append(model.total_value)
                        append(" Ratings")
                    }
                }
            }


            findViewById<TextView>(R.id.productName).let {
                it.text = model.product_name
            }


        }
    }

    fun updateList(items: ArrayList<ProductRating>) {
        this.items = items
        // Rebinds all rows, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.product_rating_item, parent, false
            )
        )

}
