/*
 * Binds one media item to a list cell: images are loaded from their URI with Glide, while videos
 * get the default product picture plus a video badge. A selection mark follows the selected flag,
 * and the upload-status icon is hidden on every bind.
 */
package com.elvavo.qa.product_review.adapters

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elvavo.qa.R
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.database.MEDIA_TYPE_IMAGE
import com.elvavo.qa.database.MEDIA_TYPE_VIDEO

class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val ivSample:ImageView = itemView.findViewById(R.id.ivSample)
    val ivSelected:ImageView = itemView.findViewById(R.id.ivSelected)
    val ivVideo:ImageView = itemView.findViewById(R.id.ivVideo)
    val ivUploadStatus:ImageView = itemView.findViewById(R.id.ivUploadStatus)

    fun bind(data: MediaModel) {

        // The if/else yields a Glide request either way, so placeholder, error and target are set
        // once for both branches.
        if(data.type == MEDIA_TYPE_IMAGE) {
            Glide.with(itemView.context).load(data.mediaUri.toString())
        } else {
            Glide.with(itemView.context).load(R.drawable.default_product)
        }.placeholder(R.drawable.default_product).error(R.drawable.default_product).into(ivSample)

        if(data.selected) {
            ivSelected.visibility = View.VISIBLE
        } else {
            ivSelected.visibility = View.GONE
        }

        if(data.type == MEDIA_TYPE_VIDEO) {
            ivVideo.visibility = View.VISIBLE
        } else {
            ivVideo.visibility = View.GONE
        }

        ivUploadStatus.visibility = View.GONE
    }
}
