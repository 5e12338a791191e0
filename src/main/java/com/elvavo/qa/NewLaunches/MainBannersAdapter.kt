/*
 * Renders the new-launches banner feed as a list of two row kinds: rows whose itemViewType is
 * MAIN_BANNER_TYPE show one full-width image, and other rows host a nested horizontal
 * CarousalBannersAdapter. getItemViewType picks the kind for each position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts to the holder built for that kind
 * before binding. updateList replaces the whole list and redraws every row.
 */
package com.elvavo.qa.NewLaunches

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvavo.qa.R
import com.elvavo.qa.other.BANNER_BASE_URL

/**
 * Read from NewLaunchesBannerItems.itemViewType and handed back to RecyclerView as the view type.
 */
const val MAIN_BANNER_TYPE = 1
const val CAROUSAL_BANNER_TYPE = 2

class MainBannersAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var bannerImagesList: ArrayList<NewLaunchesBannerItems> = ArrayList()

    override fun getItemCount(): Int {
        return bannerImagesList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any value other than 1 maps to CAROUSAL_BANNER_TYPE, so an itemViewType of 0 or 3 gets
        // the carousel layout.
        return if (bannerImagesList[position].itemViewType == MAIN_BANNER_TYPE) {
            MAIN_BANNER_TYPE
        } else {
            CAROUSAL_BANNER_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(bannerImagesList[position].itemViewType){
            MAIN_BANNER_TYPE -> {
                (holder as MainBannerImageViewHolder)
                    .bindData(bannerImagesList[position])
            }
            CAROUSAL_BANNER_TYPE -> {
                (holder as CarousalBannerImageViewHolder)
                    .bindData(bannerImagesList[position])
            }else -> {
                (holder as MainBannerImageViewHolder)
                    .bindData(bannerImagesList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType here is the value getItemViewType returned for the row being created.
        return when (viewType) {
            MAIN_BANNER_TYPE -> {
                val itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.custom_new_launches_main_banner_item, parent, false)
                MainBannerImageViewHolder(itemView)
            }
            CAROUSAL_BANNER_TYPE -> {
                val itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.custom_new_launches_carousal_banner_item, parent, false)
                CarousalBannerImageViewHolder(itemView)
            }else -> {
                val itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.custom_new_launches_main_banner_item, parent, false)
                MainBannerImageViewHolder(itemView)
            }
        }
    }

    inner class MainBannerImageViewHolder(itemView : View):RecyclerView.ViewHolder(itemView) {

        fun bindData(data : NewLaunchesBannerItems) {

            Glide
                .with(context)
                .load(BANNER_BASE_URL + data.mainBanner?.bannerImage.orEmpty())
                .placeholder(R.drawable.default_product)
                .error(R.drawable.default_product)
                .into(itemView.findViewById<ImageView>(R.id.mainBannerIV))

            itemView.setOnClickListener {

            }
        }
    }

    inner class CarousalBannerImageViewHolder(itemView : View):RecyclerView.ViewHolder(itemView) {

        /**
         * Reassigned on every bind, so a recycled holder gets a fresh adapter for the new row's
         * banners.
         */
        private lateinit var carousalBannersAdapter: CarousalBannersAdapter

        fun bindData(data: NewLaunchesBannerItems) {
            // The layout manager and adapter are set again on each bind; the nested list scrolls
            // horizontally and takes its images from data.carousalBanner.
            itemView.findViewById<RecyclerView>(R.id.carousalBannersRV).layoutManager = LinearLayoutManager(context,
                RecyclerView.HORIZONTAL, false)
            carousalBannersAdapter = CarousalBannersAdapter(context)
            itemView.findViewById<RecyclerView>(R.id.carousalBannersRV).adapter = carousalBannersAdapter

            carousalBannersAdapter.updateList(data.carousalBanner)
        }
    }

    fun updateList(data: ArrayList<NewLaunchesBannerItems>) {
        // Holds the caller's list object, not a copy.
        bannerImagesList = data
        notifyDataSetChanged()
    }
}
