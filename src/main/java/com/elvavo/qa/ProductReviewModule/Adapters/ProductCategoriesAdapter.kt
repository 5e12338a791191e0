/*
 * Shows product categories as rows, each with the category name and an image that Glide loads from
 * PRODUCT_CATEGORY_BASE_URL joined with the item's categoryImg200 path, using a default image
 * while loading or on failure. Data enters only through updateList, which swaps in the caller's
 * list and redraws every row. RecyclerView then inflates rows through onCreateViewHolder and fills
 * them through onBindViewHolder. Tapping a row passes that row's category to the onItemClick
 * callback, which does nothing by default.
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
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductCategory
import com.elvavo.qa.R
import com.elvavo.qa.other.PRODUCT_CATEGORY_BASE_URL

class ProductCategoriesAdapter(private val context:Context, private val onItemClick:(ProductCategory) -> Unit  = {}) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var productCategoriesList: ArrayList<ProductCategory> = ArrayList()

    override fun getItemCount(): Int {
        return productCategoriesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductCategoryViewHolder).bindData(productCategoriesList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_product_category_item, parent, false)
        return ProductCategoryViewHolder(view)
    }

    fun updateList(data: ArrayList<ProductCategory>) {
        // The caller's list object itself is stored, not a copy of it.
        productCategoriesList = data
        notifyDataSetChanged()
    }

    inner class ProductCategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindData(data: ProductCategory) {
            itemView.findViewById<TextView>(R.id.productCategoryNameTxt).text = data.name.toString()
            Glide.with(context).load(PRODUCT_CATEGORY_BASE_URL+data.categoryImg200)
                .placeholder(R.drawable.default_product_image)
                .error(R.drawable.default_product_image)
                .into(itemView.findViewById<ImageView>(R.id.productCategoryIV))

            // The listener is set again on every bind and replaces the one from the row's earlier
            // item, so a recycled row reports its current category.
            itemView.setOnClickListener {
                onItemClick.invoke(data)
            }
        }
    }

}
