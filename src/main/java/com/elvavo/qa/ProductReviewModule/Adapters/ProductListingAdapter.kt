/*
 * Shows products as rows with the brand name and an image that Glide loads from
 * PRODUCT_IMAGE_BASE_URL joined with brandImg300, falling back to a default image. updateList
 * swaps in a new list and redraws every row. Binding a row sends taps on it to onItemClick, and
 * binding the final row calls lastPositionReached. A caller can then fetch more items and pass the
 * longer list back through updateList. Both callbacks do nothing by default.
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
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductsBrands
import com.elvavo.qa.R
import com.elvavo.qa.other.PRODUCT_IMAGE_BASE_URL
import java.text.DecimalFormat

class ProductListingAdapter(private val context:Context,
                            private val onItemClick:(ProductsBrands) -> Unit  = {},
                            private val lastPositionReached : () -> Unit = {}) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var productsList: ArrayList<ProductsBrands> = ArrayList()

    override fun getItemCount(): Int {
        return productsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductListingViewHolder).bindData(productsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_product_listing_item, parent, false)
        return ProductListingViewHolder(view)
    }

    fun updateList(data: ArrayList<ProductsBrands>) {
        productsList = data
        notifyDataSetChanged()
    }

    inner class ProductListingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindData(data: ProductsBrands) {
            val df = DecimalFormat("0.0")
            itemView.findViewById<TextView>(R.id.productNameTxt).text = data.brandName.toString()
            Glide.with(context).load(PRODUCT_IMAGE_BASE_URL+data.brandImg300)
                .placeholder(R.drawable.default_product_image)
                .error(R.drawable.default_product_image)
                .into(itemView.findViewById<ImageView>(R.id.productIV))

            itemView.setOnClickListener {
                onItemClick.invoke(data)
            }

            // Binding the last item signals that more items can be loaded
            if (adapterPosition == productsList.size - 1) {
                lastPositionReached.invoke()
            }
        }
    }

}
