/*
 * Lists product variants in a RecyclerView and reports both taps and reaching the end of the list.
 * updateList replaces the list and rebinds everything. Each bound row shows the trimmed full name
 * and a product image loaded with Glide. A tap on a row passes that row's ProductDetails to
 * onItemClick. Binding the final row calls lastPositionReached.
 */
package com.elvavo.qa.ProductReviewModule.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductDetails
import com.elvavo.qa.R
import com.elvavo.qa.other.PRODUCT_IMAGE_BASE_URL

import java.text.DecimalFormat
import java.util.ArrayList

class ProductVariantListingAdapter(
    private val context: Context,
    private val onItemClick: (ProductDetails) -> Unit = {},
    private val lastPositionReached: () -> Unit = {}
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var productsList = arrayListOf<ProductDetails>()

    override fun getItemCount(): Int = productsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = productsList[position]
        (holder as ProductListingViewHolder).bindData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rv = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_product_listing_item, parent, false)
        return ProductListingViewHolder(rv)
    }

    inner class ProductListingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindData(data: ProductDetails) {
            val df = DecimalFormat("0.0")

            val productNameTxt = itemView.findViewById<TextView>(R.id.productNameTxt)
            productNameTxt.text = data.fullName?.trim().toString()

            Glide
                .with(context)
                .load(PRODUCT_IMAGE_BASE_URL + data.productImg300)
                .placeholder(R.drawable.default_product_image)
                .error(R.drawable.default_product_image)
                .into(itemView.findViewById<ImageView>(R.id.productIV))

            // The listener is set again on every bind, so a recycled row always reports the data
            // it currently shows.
            itemView.setOnClickListener {
                onItemClick(data)
            }
            // This runs on every bind of the last row, including rebinds after
            // notifyDataSetChanged and scrolling back to it. For example, with five items it fires
            // whenever row 4 is bound. An empty list never triggers it.
            if (adapterPosition == productsList.size - 1) {
                lastPositionReached.invoke()
            }
        }
    }

    fun updateList(data: ArrayList<ProductDetails>) {
        // The list is held by reference and not copied. All rows are redrawn because no item-level
        // change is reported.
        productsList = data
        notifyDataSetChanged()
    }
}
