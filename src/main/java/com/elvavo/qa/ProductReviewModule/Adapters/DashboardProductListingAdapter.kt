/*
 * Shows a scrolling list of products. Each row has a name, a one-decimal rating shown as stars and
 * as text, and an image loaded by Glide. The caller supplies rows through updateList, which swaps
 * in the given list and redraws everything. onCreateViewHolder inflates each row, and
 * onBindViewHolder hands the matching item to the holder's bindData. Tapping a row passes its item
 * to onItemClick. Binding the last row calls lastPositionReached, so that callback runs again
 * whenever the last row is rebound, for example after updateList or after scrolling back to it.
 */
package com.elvavo.qa.ProductReviewModule.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductDetails
import com.elvavo.qa.R
import com.elvavo.qa.other.PRODUCT_IMAGE_BASE_URL
import kotlinx.android.synthetic.main.custom_dashboard_product_listing_item.view.*
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DashboardProductListingAdapter(
    private val context: Context,
    private val onItemClick: (data: ProductDetails) -> Unit = {},
    private val lastPositionReached: () -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var productsList: ArrayList<ProductDetails> = ArrayList()

    override fun getItemCount(): Int = productsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast in the next line holds because onCreateViewHolder only ever builds this one
        // holder type.
        val data = productsList[position]
        (holder as DashboardProductListingViewHolder).bindData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = R.layout.custom_dashboard_product_listing_item
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)

        return DashboardProductListingViewHolder(view)
    }

    inner class DashboardProductListingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bindData(data: ProductDetails) {

            // Fixed symbols so the formatted rating can be parsed back as a float in any locale
            val decimalFormat = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))

            itemView.productNameTxt.text = data.fullName.toString()

            // Formatting rounds to one decimal before parsing, so the bar and the text agree: a
            // rating of 3.67 becomes "3.7", shown as 3.7 stars on the bar and as "3.7 Stars".
            itemView.productRatingBar.rating =
                decimalFormat.format(data.overallRating).toFloat()

            val stars = StringBuilder()
                .append(decimalFormat.format(data.overallRating))
                .append(" Stars")
                .toString()

            itemView.starRatingNumberTxt.text = stars

            Glide.with(context)
                .load(PRODUCT_IMAGE_BASE_URL + data.productImg300)
                .placeholder(R.drawable.default_product_image)
                .error(R.drawable.default_product_image)
                .into(itemView.productIV)

            itemView.setOnClickListener {
                onItemClick.invoke(data)
            }

            // adapterPosition is compared with the current list size, so with 20 items only
            // position 19 triggers the callback.
            if (adapterPosition == productsList.size - 1) {
                lastPositionReached.invoke()
            }
        }
    }

    fun updateList(data: ArrayList<ProductDetails>) {
        // The adapter keeps the caller's list object itself, so changes the caller makes to it
        // later only show after another notify call.
        productsList = data
        notifyDataSetChanged()
    }
}
