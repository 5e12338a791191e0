/*
 * Fills each row of a review list with the reviewer's name, a sentiment icon, the date, the rating
 * and the like and comment counts, and passes taps back to the functions given to the constructor.
 * The caller swaps in a whole new list through updateList, which redraws every row. When the last
 * row of a list of ten or more items is bound, lastPositionReached is called so the caller can
 * load more. A tap on the like button only reports the wanted new state; the item and its icon
 * stay as they are until a new list arrives.
 */
package com.elvavo.qa.product_review.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWCPRListPrData
import com.elvavo.qa.R
import com.elvavo.qa.other.millisToDayMonthName
import kotlinx.android.synthetic.main.product_review_item.view.*

class ProductReviewListingAdapter(
    private val onLikeClick: (Boolean, ProductWCPRListPrData) -> Unit = { _, _ -> },
    private val lastPositionReached: () -> Unit = {},
    private val onClick: (ProductWCPRListPrData) -> Unit = {}
) : RecyclerView.Adapter<ProductReviewListingAdapter.MyViewHolder>() {

    // Holds the same list object that was passed to updateList, so edits the caller makes to it
    // show only after another notify.
    private var items = arrayListOf<ProductWCPRListPrData>()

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
            // Any like_flag other than exactly "1" shows the unliked icon.
            if (b.like_flag == "1") {
                likesIV.setImageResource(R.drawable.ic_like_small)
            } else {
                likesIV.setImageResource(R.drawable.ic_unlike_small)
            }

            name.text = b.created_name

            // Codes "1", "2" and "3" pick the good, moderate and bad icons, and any other value
            // falls back to the good icon.
            productReviewImg.setImageResource(
                when (b.overall_sentiments) {
                    "1" -> R.drawable.ic_good_review
                    "2" -> R.drawable.ic_moderate_review
                    "3" -> R.drawable.ic_bad_review
                    else -> R.drawable.ic_good_review
                }
            )

            // The timestamp is in seconds, so it is multiplied by 1000 to get milliseconds:
            // "1600000000" becomes 1600000000000. A value that is not a whole number makes toLong
            // throw.
            date.text = (b.timestamp.toLong() * 1000).toString().millisToDayMonthName()
            ratingBar.rating = b.overall_rating.toFloat()
            // Only the exact string "1" gets the singular form, so "1.0" reads "1.0 Stars".
            ratings.text = "${b.overall_rating} ${if (b.overall_rating == "1") "Star" else "Stars"}"

            likesCount.text = "${b.like_count} ${if (b.like_count == 1) "Like" else "Likes"}"

            commentsCount.text = "${b.comment_count} ${if (b.comment_count == 1) "Comment" else "Comments"}"

            // The lambda captures this row's item b, and the icon is not changed here.
            likeBtn.setOnClickListener {
                // Toggle: an already liked review is unliked
                onLikeClick(
                    b.like_flag != "1",
                    b
                )
            }

            setOnClickListener {
                onClick(b)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.product_review_item, parent, false)
        return MyViewHolder(layout)
    }

    // Replaces the list and redraws every row, with no per-item change animation.
    fun updateList(items: ArrayList<ProductWCPRListPrData>) {
        this.items = items
        notifyDataSetChanged()
    }

}
