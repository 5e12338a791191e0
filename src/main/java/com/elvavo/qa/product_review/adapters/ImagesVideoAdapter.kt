/*
 * Shows review media as rows in one of two modes, chosen by the constructor flag. In view mode
 * each row loads a remote image through GlideApp, hides the add and remove controls, and passes
 * its item to onClick when tapped. In edit mode the last row becomes the add control and also
 * calls onClick, while every earlier row shows a fixed drawable with a remove button and calls
 * onRemoveImgClick. The caller supplies rows through updateList, which swaps the list and redraws
 * all of them.
 */
package com.elvavo.qa.product_review.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MediaDataMain
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PR_IMG_URL
import com.elvavo.qa.R
import com.elvavo.qa.other.GlideApp

class ImagesVideoAdapter(
    private val viewMode: Boolean = false,
    private val onClick: (MediaDataMain) -> Unit = {},
    private val onRemoveImgClick: () -> Unit = {},
) :
    RecyclerView.Adapter<ImagesVideoAdapter.MyViewHolder>() {

    // Starts empty through init, so getItemCount returns 0 until updateList is called.
    lateinit var items: ArrayList<MediaDataMain>

    init {
        items = arrayListOf()
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = items[position]
        holder.itemView.run {

            // Click action depends on which state the item is shown in
            val action: () -> Unit
            if (viewMode) {
                findViewById<LinearLayout>(R.id.addImgBtn).visibility = View.GONE
                findViewById<ImageView>(R.id.imgIV).let {
                    it.visibility = View.VISIBLE
                    // The base constant is joined directly to media_name, and no separator is
                    // added here.
                    val url = PR_IMG_URL + model.media_name
                    GlideApp.with(context).load(url).placeholder(R.drawable.default_product_grey)
                        .error(R.drawable.default_product_grey).into(findViewById<ImageView>(R.id.imgIV))
                }
                findViewById<ImageView>(R.id.removeImgBtn).visibility =
                    View.GONE
                action = { onClick(model) }

            } else {
                // In edit mode the last position is the add control; with 3 items, position 2
                // shows the add button and positions 0 and 1 show images with remove buttons. Rows
                // are recycled, so each branch sets the visibility of all three views.
                if (position == items.size - 1) {
                    findViewById<LinearLayout>(R.id.addImgBtn).let {
                        it.visibility = View.VISIBLE
                    }
                    findViewById<ImageView>(R.id.imgIV).let {
                        it.visibility = View.GONE
                    }
                    findViewById<ImageView>(R.id.removeImgBtn).visibility =
                        View.GONE
                    action = { onClick(model) }

                } else {
                    findViewById<LinearLayout>(R.id.addImgBtn).let {
                        it.visibility = View.GONE
                    }
                    findViewById<ImageView>(R.id.imgIV).let {
                        it.visibility = View.VISIBLE
                        it.setImageResource(R.drawable.test_upload1)
                    }
                    findViewById<ImageView>(R.id.removeImgBtn).let {
                        it.visibility = View.VISIBLE
                    }
                    // The callback takes no argument, so the caller is not told which row was
                    // tapped.
                    action = { onRemoveImgClick() }
                }
            }
            // Set on every bind, so a recycled row never keeps the action of the item it showed
            // before.
            setOnClickListener { action() }
        }
    }

    fun updateList(items: ArrayList<MediaDataMain>) {
        // Only the reference is stored, and in edit mode the last element of this list decides
        // which row is the add control.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.image_video_item, parent, false
            )
        )

}
