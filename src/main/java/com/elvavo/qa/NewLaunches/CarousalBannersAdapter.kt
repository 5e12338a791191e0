/*
 * Shows a row of banner images: updateList swaps in a new list and redraws every item,
 * onCreateViewHolder inflates one item layout, and each ImageViewHolder loads its banner into
 * productImage through Glide using the adapter's context.
 */
package com.elvavo.qa.NewLaunches

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.CarousalBanner
import com.elvavo.qa.R
import com.elvavo.qa.other.BANNER_BASE_URL

class CarousalBannersAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var imagesList: ArrayList<CarousalBanner> = ArrayList()

    override fun getItemCount(): Int {
        return imagesList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds ImageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).bindData(imagesList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_new_launches_list_item_1, parent, false)
        return ImageViewHolder(itemView)
    }

    inner class ImageViewHolder(itemView : View):RecyclerView.ViewHolder(itemView) {

        fun bindData(data : CarousalBanner) {
            Glide
                .with(context)
                .load(BANNER_BASE_URL + data.bannerImage.orEmpty())
                .placeholder(R.drawable.default_product)
                .error(R.drawable.default_product)
                .into(itemView.findViewById<ImageView>(R.id.productImage))

            itemView.setOnClickListener {

            }
        }
    }

    fun updateList(data: ArrayList<CarousalBanner>) {
        // Keeps the caller's list object itself rather than a copy, so later changes to it appear
        // only after another notify.
        imagesList = data
        notifyDataSetChanged()
    }

}
