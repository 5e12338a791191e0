/*
 * Shows a list of product rating parameters, each as a name and a row of five emoji icons, and
 * lets the user pick one rating per parameter. updateList swaps in the backing list and rebinds
 * every row. bindData colours the single emoji that matches the item's emojiRating string and
 * fades the rest. Tapping an emoji writes that rating into the bound item in place, then passes
 * the item and its position to onItemClick, which has to trigger a redraw for the new choice to
 * appear.
 */
package com.elvavo.qa.ProductReviewModule.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductRatingParameters
import com.elvavo.qa.R

/**
 * onItemClick defaults to a no-op, so without a handler from the caller, taps still change
 * emojiRating on the item but nothing refreshes the row.
 */
class RatingAttributesAdapter(
    private val context: Context,
    private val onItemClick: (ProductRatingParameters, Int) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // After updateList this holds the caller's list object itself, not a copy, so later edits to
    // that list or its items are what bindData reads on the next bind.
    private var ratingAttributesList: ArrayList<ProductRatingParameters> = ArrayList()

    inner class ProductListingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(data: ProductRatingParameters) {

            itemView.findViewById<TextView>(R.id.attributeNameTxt).apply {
                text = data.parameterName
            }

            itemView.findViewById<ImageView>(R.id.terribleEmoji)
                .setImageResource(
                    if (data.emojiRating == "1")
                        R.drawable.ic_emoji_colored_terrible
                    else
                        R.drawable.ic_emoji_faded_terrible
                )

            itemView.findViewById<ImageView>(R.id.badEmoji)
                .setImageResource(
                    if (data.emojiRating == "2")
                        R.drawable.ic_emoji_colored_bad
                    else
                        R.drawable.ic_emoji_faded_bad
                )

            itemView.findViewById<ImageView>(R.id.okayEmoji)
                .setImageResource(
                    if (data.emojiRating == "3")
                        R.drawable.ic_emoji_colored_okay
                    else
                        R.drawable.ic_emoji_faded_okay
                )

            itemView.findViewById<ImageView>(R.id.goodEmoji)
                .setImageResource(
                    if (data.emojiRating == "4")
                        R.drawable.ic_emoji_colored_good
                    else
                        R.drawable.ic_emoji_faded_good
                )

            itemView.findViewById<ImageView>(R.id.greatEmoji)
                .setImageResource(
                    if (data.emojiRating == "5")
                        R.drawable.ic_emoji_colored_great
                    else
                        R.drawable.ic_emoji_faded_great
                )

            // Each listener changes the same data object held in the list, then reports
            // adapterPosition as read at tap time, which can be RecyclerView.NO_POSITION if the
            // row is being removed. The icons change only when this row is bound again.
            itemView.findViewById<ImageView>(R.id.terribleEmoji).setOnClickListener {
                data.emojiRating = "1"
                onItemClick(data, adapterPosition)
            }
            itemView.findViewById<ImageView>(R.id.badEmoji).setOnClickListener {
                data.emojiRating = "2"
                onItemClick(data, adapterPosition)
            }
            itemView.findViewById<ImageView>(R.id.okayEmoji).setOnClickListener {
                data.emojiRating = "3"
                onItemClick(data, adapterPosition)
            }
            itemView.findViewById<ImageView>(R.id.goodEmoji).setOnClickListener {
                data.emojiRating = "4"
                onItemClick(data, adapterPosition)
            }
            itemView.findViewById<ImageView>(R.id.greatEmoji).setOnClickListener {
                data.emojiRating = "5"
                onItemClick(data, adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return ratingAttributesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductListingViewHolder).bindData(ratingAttributesList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ProductListingViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.custom_rating_attribute_item,
                parent,
                false
            )
        )
    }

    fun updateList(data: ArrayList<ProductRatingParameters>) {
        ratingAttributesList = data
        notifyDataSetChanged()
    }
}
