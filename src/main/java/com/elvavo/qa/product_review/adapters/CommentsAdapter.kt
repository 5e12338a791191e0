/*
 * Shows comments in a RecyclerView, each row giving the creator name and comment text, with the
 * rating bar shown only when built with fromProductsDetailed set; binding the last row of a list
 * of ten or more calls the lastPositionReached callback.
 */
package com.elvavo.qa.product_review.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.Comment
import com.elvavo.qa.R

import java.util.ArrayList

class CommentsAdapter(private val fromProductsDetailed : Boolean = false,
                               private val lastPositionReached: () -> Unit = {}
) : RecyclerView.Adapter<CommentsAdapter.MyViewHolder>() {

    private var items = ArrayList<Comment>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val comment = items[position]

        // Fires only for lists of at least ten: with 10 items, binding position 9 calls it, and
        // with 9 items it never does. It runs on every bind of that row, not just the first.
        if(position==items.size-1 && items.size>9){
            lastPositionReached()
        }

        holder.itemView.run {
            findViewById<RatingBar>(R.id.ratingBar).visibility = if(fromProductsDetailed) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.userName).text = comment.creator_name
            findViewById<TextView>(R.id.userComment).text = comment.user_comment
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.comment_item, parent, false)
        return MyViewHolder(itemView)
    }

    fun updateList(items: ArrayList<Comment>) {
        // The given list is held by reference, not copied, and notifyDataSetChanged rebinds all
        // rows.
        this.items = items
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
