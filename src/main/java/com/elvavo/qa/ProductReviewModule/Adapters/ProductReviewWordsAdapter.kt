/*
 * Shows review words or phrases as plain text, one per row. updateList replaces the list and
 * redraws every row. RecyclerView creates rows through onCreateViewHolder and fills them through
 * onBindViewHolder.
 */
package com.elvavo.qa.ProductReviewModule.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloud
import com.elvavo.qa.R

class ProductReviewWordsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var reviewWordsList: ArrayList<ProductWordCloud> = ArrayList()

    override fun getItemCount(): Int {
        return reviewWordsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductReviewWordViewHolder).bindData(reviewWordsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_product_review_words, parent, false)
        return ProductReviewWordViewHolder(view)
    }

    fun updateList(data: ArrayList<ProductWordCloud>) {
        reviewWordsList = data
        notifyDataSetChanged()
    }

    inner class ProductReviewWordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(data: ProductWordCloud) {
            // A null wordPhrase shows as an empty row rather than the text "null". Setting the
            // text on every bind also clears a recycled row's earlier word.
            itemView.findViewById<TextView>(R.id.reviewWordTxt).text = data.wordPhrase ?: ""
        }
    }

}
