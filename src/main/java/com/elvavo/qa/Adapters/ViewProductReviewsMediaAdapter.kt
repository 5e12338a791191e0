/*
 * Shows review media images in a RecyclerView, loading each model's productImage with Glide into a
 * single image row layout. The list starts empty and is replaced wholesale through updateList,
 * which redraws every row.
 */
package com.elvavo.qa.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvavo.qa.ProductReviewModule.ViewProductReviews.MediaItemsModel
import com.elvavo.qa.R

class ViewProductReviewsMediaAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        
    private var mediaItemsList = arrayListOf<MediaItemsModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.custom_view_product_review_media_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mediaItemsList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ImageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).bindData(mediaItemsList[position])
    }

    /**
     * Declared inner so bindData can use the adapter's context for Glide; the ImageView is looked
     * up with findViewById on every bind rather than kept in the holder.
     */
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(data: MediaItemsModel) {
            Glide.with(context)
                .load(data.productImage)
                .placeholder(R.drawable.default_product_image)
                .into(itemView.findViewById<ImageView>(R.id.testImage))
        }
    }

    fun updateList(data: ArrayList<MediaItemsModel>) {
        // Keeps the caller's list object itself, so later changes the caller makes to it appear
        // only after another notify.
        mediaItemsList = data
        notifyDataSetChanged()
    }

}
