/*
 * Fills each product row with an image, the product name and its rating, and passes a tap on the
 * row to onClick with that product. Glide loads the image from PR_IMG_URL joined with the
 * product's image path. As in the review list, binding the last row of a list of ten or more items
 * calls lastPositionReached to ask for more. updateList swaps in the whole list and redraws it.
 */
package com.elvavo.qa.product_review.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductListPrData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PR_IMG_URL
import com.elvavo.qa.R
import com.elvavo.qa.other.GlideApp
import kotlinx.android.synthetic.main.product_item.view.*

class ProductsAdapter(
    private val lastPositionReached: () -> Unit = {},
    private val onClick: (ProductListPrData) -> Unit = {}
) : RecyclerView.Adapter<ProductsAdapter.MyViewHolder>() {

    private var items = arrayListOf<ProductListPrData>()

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val b = items[position]

        holder.itemView.apply {
            // Signal that the end of a list with more than nine items was reached
            if (position == items.size - 1 && items.size > 9) {
                lastPositionReached()
            }
            // The grey default image shows while the image loads and stays there if loading fails,
            // for example when the path is empty.
            GlideApp.with(context)
                .load(PR_IMG_URL + b.product_image)
                .placeholder(R.drawable.default_product_grey)
                .error(R.drawable.default_product_grey)
                .into(productImg)

            productTitle.text = b.product_name

            // overall_rating is a string, and a value that is not numeric makes toFloat throw.
            ratingBar.rating = b.overall_rating.toFloat()
            // The singular "Star" is used only when the rating is exactly "1".
            ratings.text = "${b.overall_rating} ${if (b.overall_rating == "1") "Star" else "Stars"}"
            setOnClickListener {
                onClick(b)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.product_item, parent, false)
        return MyViewHolder(layout)
    }

    // Takes the caller's list object itself and redraws every row.
    fun updateList(items: ArrayList<ProductListPrData>) {
        this.items = items
        notifyDataSetChanged()
    }

}
