/*
 * Lists product reviews in a RecyclerView, one row per ListViewPrData entry. updateList replaces
 * the list and redraws it. Each bind fills in the reviewer and product names, the star rating, the
 * product image from PRODUCT_IMAGE_BASE_URL, the submitted date, the comment count and a coloured
 * quality tag. A tap on a row sends that row's data to onItemClick, and binding the final row
 * calls onLastPositionReached.
 */
package com.elvavo.qa.ProductReviewModule.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewPrData
import com.elvavo.qa.R
import com.elvavo.qa.other.PRODUCT_IMAGE_BASE_URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class ViewProductReviewsListingAdapter(private val context: Context, private val onItemClick: (ListViewPrData) -> Unit = {}, private val onLastPositionReached: () -> Unit = {}) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewProductReviewsList: ArrayList<ListViewPrData> = ArrayList()

    override fun getItemCount(): Int {
        return viewProductReviewsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = viewProductReviewsList[position]

        (holder as ViewProductReviewsListingViewHolder).bindData(item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewProductReviewsListingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.custom_view_product_review_listing_item, parent, false))
    }

    inner class ViewProductReviewsListingViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView){

        fun bindData(data: ListViewPrData) {

            // English symbols make the one-decimal string use a dot, which lets toFloat read it
            // back; 4.26 becomes 4.3 for both the bar and the "4.3 Stars" label.
            val df = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH))
            val rating = data.overall_rating.toDouble()
            itemView.findViewById<TextView>(R.id.reviewerNameTxt).apply {
                text = data.created_name.toString()
            }
            itemView.findViewById<TextView>(R.id.productNameTxt).apply {
                text = data.full_name.toString()
            }
            itemView.findViewById<MaterialRatingBar>(R.id.productRatingBar).apply {
                this.rating = df.format(rating).toFloat()
            }
            itemView.findViewById<TextView>(R.id.starRatingNumberTxt).apply {
                text = StringBuilder().append(df.format(rating)).append(" Stars").toString()
            }
            Glide.with(this@ViewProductReviewsListingAdapter.context).load(PRODUCT_IMAGE_BASE_URL + data.product_image).placeholder(R.drawable.default_product_image).error(R.drawable.default_product_image).into(
                itemView.findViewById<ImageView>(R.id.productIV))

            // submitted_date must be yyyy-MM-dd text and is shown as day, short month name and
            // year, with the month name in the default locale.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val newDateFormate = SimpleDateFormat("dd MMM yyyy")
            val date = simpleDateFormat.parse(data.submitted_date)
            val finalDate: String = newDateFormate.format(date!!)
            itemView.findViewById<TextView>(R.id.reviewedDate).apply {
                text = finalDate
            }
            itemView.findViewById<TextView>(R.id.totalComments).apply {
                text = StringBuilder().append(data.comments_count).append(" comments").toString()
            }
            // "1", "2" and "3" pick red, yellow and green tags; any other value clears the image.
            if (data.color_id == "1"){
                itemView.findViewById<ImageView>(R.id.reviewQualityTag).apply {
                    setImageResource(R.drawable.ic_corner_tag_red)
                }
            }
            else if (data.color_id == "2"){
                itemView.findViewById<ImageView>(R.id.reviewQualityTag).apply {
                    setImageResource(R.drawable.ic_corner_tag_yellow)
                }
            }
            else if (data.color_id == "3"){
                itemView.findViewById<ImageView>(R.id.reviewQualityTag).apply {
                    setImageResource(R.drawable.ic_corner_tag_green)
                }
            }
            else {
                // Rows are recycled, so without this reset a row with an unmatched color_id would
                // keep the tag of the review it showed before.
                itemView.findViewById<ImageView>(R.id.reviewQualityTag).setImageDrawable(null)
            }

            // Set on every bind so that a recycled row reports the review it currently shows.
            itemView.setOnClickListener { onItemClick(data) }

            // Fires whenever the last row is bound, so it can run more than once for the same
            // list, for example after scrolling back down or after updateList.
            if (adapterPosition == viewProductReviewsList.size - 1){
                onLastPositionReached()
            }
        }
    }

    // Holds the passed list itself rather than a copy and rebinds every row.
    fun updateList(data: ArrayList<ListViewPrData>){
        viewProductReviewsList = data
        notifyDataSetChanged()
    }
}
