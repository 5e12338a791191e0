/*
 * Lists saved product reviews, and each row shows the product name, the rating as stars and as
 * text, the product image and the review's creation date. updateList swaps in the given list and
 * redraws every row. onBindViewHolder passes each item to the holder's bindData, and tapping a row
 * hands that review to onItemClick. There is no end-of-list callback; tapping is the only way a
 * row reports back.
 */
package com.elvavo.qa.ProductReviewModule.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvavo.qa.R
import com.elvavo.qa.other.PRODUCT_IMAGE_BASE_URL
import com.elvavo.qa.product_review.database.ProductReview
import kotlinx.android.synthetic.main.custom_edit_product_review_listing_item.view.*
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditProductReviewsListingAdapter(
    private val context: Context,
    private val onItemClick: (data: ProductReview) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var editProductReviewsList: ArrayList<ProductReview> = ArrayList()

    override fun getItemCount(): Int = editProductReviewsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = editProductReviewsList[position]
        (holder as EditProductReviewsListingViewHolder).bindData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = R.layout.custom_edit_product_review_listing_item
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)

        return EditProductReviewsListingViewHolder(view)
    }

    inner class EditProductReviewsListingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bindData(data: ProductReview) {

            // Fixed symbols so the formatted rating can be parsed back as a float in any locale
            val decimalFormat = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))
            // The rating is widened to Double before formatting; a rating of 4 yields "4.0" for
            // the bar and "4.0 Stars" for the text.
            val stars = data.overallProductRating.toDouble()
            itemView.productNameTxt.text = data.productName.toString()
            itemView.productRatingBar.rating = decimalFormat.format(stars).toFloat()

            val starsTxt = StringBuilder()
                .append(decimalFormat.format(stars))
                .append(" Stars")
                .toString()

            itemView.starRatingNumberTxt.text = starsTxt

            Glide.with(context)
                .load(PRODUCT_IMAGE_BASE_URL + data.productImage)
                .placeholder(R.drawable.default_product_image)
                .error(R.drawable.default_product_image)
                .into(itemView.productIV)

            // The pattern gives a two-digit day, a short month name and a four-digit year, using
            // the device's default locale and time zone.
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy")
            // createdTimeStamp is read as milliseconds since the epoch, the unit Date expects; a
            // value stored in seconds would show a date near 1970.
            val date = simpleDateFormat.format(Date(data.createdTimeStamp.toLong()))

            itemView.lastEditedDate.text = date

            itemView.setOnClickListener {
                onItemClick.invoke(data)
            }
        }
    }

    fun updateList(data: ArrayList<ProductReview>) {
        // Holds the caller's list object, not a copy; notifyDataSetChanged rebinds every visible
        // row.
        editProductReviewsList = data
        notifyDataSetChanged()
    }
}
