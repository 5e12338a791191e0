/*
 * Lists product feedback entries, each showing its feedback type name and a face image with a
 * one-word label for its rating. updateList replaces the whole list and redraws every row.
 * RecyclerView then inflates rows through onCreateViewHolder and fills them through
 * onBindViewHolder, which casts the holder to ProductFeedbackViewHolder. The adapter has no click
 * handling and takes no context, since rows use only local drawables and fixed text.
 */
package com.elvavo.qa.ProductReviewModule.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.FeedbackDataMain
import com.elvavo.qa.R

class ProductFeedbackAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var productFeedbackList: ArrayList<FeedbackDataMain> = ArrayList()

    override fun getItemCount(): Int {
        return productFeedbackList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever makes a ProductFeedbackViewHolder; a
     * holder of any other type would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductFeedbackViewHolder).bindData(productFeedbackList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_product_feedback_item, parent, false)
        return ProductFeedbackViewHolder(view)
    }

    fun updateList(data: ArrayList<FeedbackDataMain>) {
        // With no per-item notifications, RecyclerView rebinds all visible rows; passing an empty
        // list leaves the view with no rows.
        productFeedbackList = data
        notifyDataSetChanged()
    }

    inner class ProductFeedbackViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindData(dataMain: FeedbackDataMain) {
            // If the type name is null, toString() shows the text "null" rather than an empty
            // label.
            itemView.findViewById<TextView>(R.id.feedbackNameTxt).text = dataMain.master_feedback_type_name.toString()

            // The rating is matched as the text "1" to "5". Any other value, such as null, "0" or
            // "4.0", matches no listed branch. The image and label are then cleared, so a recycled
            // row shows no earlier entry's rating.
            when(dataMain.rating){
                "1"->{
                    // Each branch sets both the image and the label, so the two always agree; for
                    // example, a rating of "3" shows the okay face with "Okay".
                    itemView.findViewById<ImageView>(R.id.emojiRating).setImageResource(R.drawable.ic_emoji_colored_terrible )
                    itemView.findViewById<TextView>(R.id.emojiRatingDescription).text = "Terrible"
                }
                "2"->{
                    itemView.findViewById<ImageView>(R.id.emojiRating).setImageResource(R.drawable.ic_emoji_colored_bad )
                    itemView.findViewById<TextView>(R.id.emojiRatingDescription).text = "Bad"
                }
                "3"->{
                    itemView.findViewById<ImageView>(R.id.emojiRating).setImageResource(R.drawable.ic_emoji_colored_okay )
                    itemView.findViewById<TextView>(R.id.emojiRatingDescription).text = "Okay"
                }
                "4"->{
                    itemView.findViewById<ImageView>(R.id.emojiRating).setImageResource(R.drawable.ic_emoji_colored_good )
                    itemView.findViewById<TextView>(R.id.emojiRatingDescription).text = "Good"
                }
                "5"->{
                    itemView.findViewById<ImageView>(R.id.emojiRating).setImageResource(R.drawable.ic_emoji_colored_great )
                    itemView.findViewById<TextView>(R.id.emojiRatingDescription).text = "Great"
                }
                else->{
                    itemView.findViewById<ImageView>(R.id.emojiRating).setImageDrawable(null)
                    itemView.findViewById<TextView>(R.id.emojiRatingDescription).text = ""
                }
            }

        }
    }

}
