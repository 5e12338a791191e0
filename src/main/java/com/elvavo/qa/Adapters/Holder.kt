/*
 * Binds one MediaModel to a preview cell: bind loads a thumbnail into ivSample and sets the
 * selection, video and upload-status icons from the model.
 */
package com.elvavo.qa.Adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.budiyev.android.imageloader.ImageLoader
import com.elvavo.qa.R
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.database.MEDIA_TYPE_IMAGE
import com.elvavo.qa.database.MEDIA_TYPE_VIDEO

class Holder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivSample = itemView.findViewById<View>(R.id.ivSample) as ImageView
    val ivSelected = itemView.findViewById<View>(R.id.ivSelected) as ImageView
    val ivVideo = itemView.findViewById<View>(R.id.ivVideo) as ImageView
    val ivUploadStatus = itemView.findViewById<View>(R.id.ivUploadStatus) as ImageView

    fun bind(data: MediaModel) {

        // Only image items load from mediaUri, with the default product drawable as placeholder
        // and error image; any other type, video included, shows the default drawable.
        val request = if (data.type == MEDIA_TYPE_IMAGE) {
            ImageLoader.with(itemView.context)
                .from(data.mediaUri.toString())
                .placeholder(R.drawable.default_product)
                .errorDrawable(R.drawable.default_product)
        } else {
            ImageLoader.with(itemView.context).from(R.drawable.default_product)
        }

        request.load(ivSample)

        if (data.selected)
            ivSelected.visibility = View.VISIBLE
        else ivSelected.visibility = View.GONE

        if (data.type == MEDIA_TYPE_VIDEO) {
            ivVideo.visibility = View.VISIBLE
        } else ivVideo.visibility = View.GONE

        // The upload-status icon is hidden whatever the model holds.
        ivUploadStatus.visibility = View.GONE
    }
}
