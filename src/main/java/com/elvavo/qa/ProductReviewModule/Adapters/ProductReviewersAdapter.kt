/*
 * Shows a ranked list of top reviewers in a RecyclerView. updateList swaps in a new list and
 * rebinds every row. onCreateViewHolder inflates one item layout per row, and onBindViewHolder
 * hands the matching TopReviewer to the inner view holder. That holder fills in the rank, profile
 * picture, name and review count, and shows empty text for any null field.
 */
package com.elvavo.qa.ProductReviewModule.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.TopReviewer
import com.elvavo.qa.R
import com.elvavo.qa.other.PROFILE_PIC_BASE_URL

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class ProductReviewersAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * updateList replaces this list as a whole. It starts empty, so the item count stays zero
     * until the first update.
     */
    private var reviewersList = arrayListOf<TopReviewer>()

    override fun getItemCount(): Int = reviewersList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = reviewersList[position]
        (holder as ProductReviewerViewHolder).bindData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rv = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_product_reviewer_item, parent, false)
        return ProductReviewerViewHolder(rv)
    }

    inner class ProductReviewerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindData(data: TopReviewer) {
            val reviewerRankTxt = itemView.findViewById<TextView>(R.id.reviewerRankTxt)
            // A null rank shows as empty text. Otherwise the rank's toString is displayed.
            reviewerRankTxt.text = (data.rank ?: "").toString()

            val reviewerProfilePic =
                itemView.findViewById<CircleImageView>(R.id.reviwerProfilePic)
            Glide
                .with(itemView!!.context)
                .load(PROFILE_PIC_BASE_URL + (data.userPic200 ?: ""))
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .into(reviewerProfilePic)

            val reviewerNameTxt = itemView.findViewById<TextView>(R.id.reviewerNameTxt)
            reviewerNameTxt.text = data.userName ?: ""

            val numberOfReviews = itemView.findViewById<TextView>(R.id.numberOfReviews)
            numberOfReviews.text = (data.prCount ?: "")

        }
    }

    fun updateList(data: ArrayList<TopReviewer>) {
        // The caller's list is kept by reference. Changing that list later without calling
        // updateList again leaves the adapter's item count out of sync.
        reviewersList = data
        // No per-item change is reported, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
