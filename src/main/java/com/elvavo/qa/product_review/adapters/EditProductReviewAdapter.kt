/*
 * Lists product reviews as clickable rows showing the name, creation date, overall rating as stars
 * and as text, and a product image loaded with Glide. The list is swapped in whole through
 * updateList, and tapping a row hands its review to the onClick callback.
 */
package com.elvavo.qa.product_review.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PR_IMG_URL
import com.elvavo.qa.R
import com.elvavo.qa.other.GlideApp
import com.elvavo.qa.other.millisToDayMonthName
import com.elvavo.qa.product_review.database.ProductReview

import java.util.ArrayList

class EditProductReviewAdapter(
        private val onClick: (pr: ProductReview) -> Unit = {}
) : RecyclerView.Adapter<EditProductReviewAdapter.MyViewHolder>() {

    private var items = ArrayList<ProductReview>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val brand = items[position]
        holder.itemView.run {
            findViewById<TextView>(R.id.productTitle).text = brand.productName
            findViewById<TextView>(R.id.lastEditedDate).text = brand.createdTimeStamp.millisToDayMonthName()
            findViewById<RatingBar>(R.id.ratingBar).rating = brand.overallRating
            findViewById<TextView>(R.id.ratings).apply {
                // An overallRating of 4.5 shows as "4.5 stars".
                text = "${brand.overallRating} stars"
            }

            // The image name from the review is appended to PR_IMG_URL; the grey default image
            // shows while loading and whenever the load fails.
            val url =  PR_IMG_URL + brand.productImage
            GlideApp.with(context).load(url).placeholder(R.drawable.default_product_grey)
                    .error(R.drawable.default_product_grey).into(findViewById<ImageView>(R.id.productImg))

            // The listener captures this row's review, so a recycled view gets a new listener on
            // each bind.
            setOnClickListener { onClick(brand) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.product_edit_item, parent, false)
        return MyViewHolder(itemView)
    }

    fun updateList(items: ArrayList<ProductReview>) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
