/*
 * Shows a list of ListViewPrData records as rows inflated from product_view_item, and reports row
 * taps through onClick. updateList swaps in a whole new list and redraws every row. While binding,
 * reaching the last row of a list longer than nine entries calls lastPositionReached.
 */
package com.elvavo.qa.product_review.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewPrData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PR_IMG_URL
import com.elvavo.qa.R
import com.elvavo.qa.other.GlideApp
import com.elvavo.qa.other.millisToDayMonthName

class ViewProductReviewAdapter(
    private val onClick : (ListViewPrData) -> Unit = {},
    private val lastPositionReached : () -> Unit = {}
) : RecyclerView.Adapter<ViewProductReviewAdapter.MyViewHolder>() {

    // updateList assigns the caller's list by reference, so later changes the caller makes to that
    // list show up only after another notify.
    private var items = ArrayList<ListViewPrData>()

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // With 10 items, binding position 9 calls lastPositionReached. With 9 or fewer items it
        // never fires. It fires again each time that last row is rebound.
        val item = items[position]

        // notify when the last item of a list with more than 9 entries is bound
        if (position == items.size - 1 && items.size > 9) lastPositionReached()

        holder.itemView.run {
            findViewById<TextView>(R.id.productTitle).text = item.product_name

            // timestamp is read as seconds and turned into milliseconds, so "5" becomes "5000",
            // which is then formatted as a string. A non-numeric timestamp throws
            // NumberFormatException here.
            val currentDate = (item.timestamp.toLong()*1000L).toString()

            findViewById<TextView>(R.id.date).text = currentDate.millisToDayMonthName()

            // overall_rating must parse as a number, or toFloat throws while binding.
            findViewById<RatingBar>(R.id.ratingBar).rating = item.overall_rating.toFloat()

            // Only the exact string "1" gets the singular label: "1" shows "1 Star" and "4" shows
            // "4 Stars", but "1.0" shows "1.0 Stars".
            findViewById<TextView>(R.id.ratings).text = StringBuilder()
                .append(item.overall_rating).append(' ').append(
                    if (item.overall_rating == "1") "Star" else "Stars"
                ).toString()

            // The image address is the fixed prefix plus the image name joined as plain text.
            val productImgUrl = PR_IMG_URL + item.product_image

            // The same grey default drawable is shown while the image loads and when loading
            // fails.
            GlideApp.with(context)
                .load(productImgUrl)
                .placeholder(R.drawable.default_product_grey)
                .error(R.drawable.default_product_grey)
                .into(findViewById<ImageView>(R.id.productImg))

            findViewById<TextView>(R.id.name).text = item.created_name

            // Each bind replaces the previous listener, so a recycled row reports the item it
            // currently shows.
            setOnClickListener {
                onClick(item)
            }
        }
    }

    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.product_view_item, parent, false
            )
        )

    fun updateList(items: ArrayList<ListViewPrData>){
        this.items = items
        // Redraws all rows, since there is no record of which items changed.
        notifyDataSetChanged()
    }
}
