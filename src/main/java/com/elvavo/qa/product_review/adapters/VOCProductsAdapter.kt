/*
 * Binds product review entries to RecyclerView rows, showing the reviewer, product image and name,
 * a sentiment icon, the date, the star rating, and like and comment counts. The caller passes
 * three callbacks: a like toggle, a row click, and a signal that the last row was bound, which can
 * be used to load another page. updateList replaces the whole list and redraws every row.
 */
package com.elvavo.qa.product_review.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WCPRListPrData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PR_IMG_URL
import com.elvavo.qa.R
import com.elvavo.qa.other.GlideApp
import com.elvavo.qa.other.millisToDayMonthName

import java.util.ArrayList

class VOCProductsAdapter(
    private val onLikeClick: (Boolean, WCPRListPrData) -> Unit = { _, _ -> },
    private val lastPositionReached: () -> Unit = {},
    private val onClick: (WCPRListPrData) -> Unit = {},
) :
    RecyclerView.Adapter<VOCProductsAdapter.MyViewHolder>() {

    private var items: ArrayList<WCPRListPrData> = arrayListOf()

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        with(holder.itemView) {

            // Fires each time the last row is bound while the list holds at least ten entries, so
            // a short list never asks for more. Scrolling back to the last row fires it again.
            if (position == items.lastIndex && items.size > 9) {
                lastPositionReached()
            }

            // A like_flag of "1" shows the liked icon, and any other value shows the unliked one.
            findViewById<ImageView>(R.id.likesIV).setImageResource(
                if (item.like_flag == "1") {
                    R.drawable.ic_like_small
                } else {
                    R.drawable.ic_unlike_small
                }
            )

            // Appends the entry's image path to PR_IMG_URL. The grey default image shows while
            // loading and when loading fails.
            val proImgURL = PR_IMG_URL.plus(item.product_image)
            GlideApp
                .with(context)
                .load(proImgURL)
                .placeholder(R.drawable.default_product_grey)
                .error(R.drawable.default_product_grey)
                .into(findViewById<ImageView>(R.id.productImg))

            findViewById<TextView>(R.id.name).text = item.created_name
            findViewById<TextView>(R.id.productTitle).text = item.product_name

            // Sentiment values "1", "2" and "3" pick the good, moderate and bad icons. Any other
            // value falls back to the good icon.
            findViewById<ImageView>(R.id.productReviewImg).setImageResource(
                when (item.overall_sentiments) {
                    "1" -> R.drawable.ic_good_review
                    "2" -> R.drawable.ic_moderate_review
                    "3" -> R.drawable.ic_bad_review
                    else -> R.drawable.ic_good_review
                }
            )

            // timestamp holds seconds and is multiplied by 1000 to get milliseconds before
            // formatting, so "1700000000" becomes 1700000000000.
            findViewById<TextView>(R.id.date).text = (item.timestamp.toLong() * 1000).toString().millisToDayMonthName()

            // overall_rating is a numeric string, so "4" gives four stars and the text "4 Stars",
            // while "1" gives "1 Star".
            findViewById<RatingBar>(R.id.ratingBar).rating = item.overall_rating.toFloat()

            findViewById<TextView>(R.id.ratings).text = StringBuilder()
                .append(item.overall_rating).append(' ')
                .append(if (item.overall_rating == "1") "Star" else "Stars")
                .toString()

            // like_count is compared as a number, so 1 gives "1 Like" while 0 or 2 give "0 Likes"
            // or "2 Likes".
            findViewById<TextView>(R.id.likesCount).text = StringBuilder()
                .append(item.like_count).append(' ')
                .append(if (item.like_count == 1) "Like" else "Likes")
                .toString()

            findViewById<TextView>(R.id.commentsCount).text = StringBuilder()
                .append(item.comment_count).append(' ')
                .append(if (item.comment_count == 1) "Comment" else "Comments")
                .toString()

            // Passes the state the user wants next: true to like an entry not yet liked, false to
            // unlike. The item is not changed here, so the icon stays the same until the row is
            // bound again.
            findViewById<ConstraintLayout>(R.id.likeBtn).setOnClickListener {
                onLikeClick(item.like_flag != "1", item)
            }

            setOnClickListener {
                onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_voc_item, parent, false)
        return MyViewHolder(view)
    }


    // Keeps the caller's list itself, not a copy, and redraws all rows.
    fun updateList(items: ArrayList<WCPRListPrData>) {
        this.items = items
        notifyDataSetChanged()
    }
}
