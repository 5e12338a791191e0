/*
 * Shows a list of counterfeit reports as cards in a RecyclerView. onCreateViewHolder inflates
 * view_item into a ViewHolder, and onBindViewHolder fills it from the report at that position:
 * file count, first image, status label and card colour, outlet, brand, date and ID. Clicks are
 * passed to the constructor callbacks as the bound position. updateData swaps the whole list and
 * rebinds every row.
 */
package com.elvavo.qa.counterfeit.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.budiyev.android.imageloader.ImageLoader
import com.elvavo.qa.R
import com.elvavo.qa.counterfeit.database.Counterfeit
import com.elvavo.qa.counterfeit.database.CF_STATUS_SAVED
import com.elvavo.qa.counterfeit.database.CF_STATUS_APPROVED
import com.elvavo.qa.counterfeit.database.CF_STATUS_REJECTED
import com.elvavo.qa.counterfeit.database.CF_STATUS_PENDING
import com.elvavo.qa.other.getSupportColor
import com.elvavo.qa.database.MEDIA_TYPE_IMAGE

/**
 * The click callbacks default to doing nothing, and a long click defaults to not being consumed.
 */
class CFItemAdapter(
    var items: List<Counterfeit>,
    private val onClick: (Int) -> Unit = {},
    private val onLongClick: (Int) -> Boolean = { false }
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, b: Int) {
        val context = holder.card.context
        val it = items[b]
        // Each listener captures the position b from bind time. updateData rebinds all rows, so
        // that index stays in step with items.
        holder.itemView.setOnClickListener {
            onClick(b)
        }
        // The Boolean from onLongClick is returned to the framework and says whether the long
        // click was consumed.
        holder.itemView.setOnLongClickListener {
            onLongClick(b)
        }
        holder.tvFilesN.text = "${it.medias.size} files"
        // The inner it is the media element, not the report. Only the first media of image type is
        // shown.
        val img = it.medias.find { it.type == MEDIA_TYPE_IMAGE }
        ImageLoader.with(context)
            .from(img?.mediaUri?.toString() ?: "")
            .placeholder(R.drawable.default_product)
            .load(holder.ivProduct)
        // Rows are recycled, so the ribbon and new-text views and the status drawables are reset
        // on every bind.
        holder.toHideViews.forEach { it.visibility = View.GONE }
        holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        // Status codes: 0 saved, 2 approved, 3 rejected, 4 needs more information; anything else shows as submitted
        val cardColor = when {
            it.status == CF_STATUS_SAVED -> {
                holder.tvStatus.text = "Saved"
                val color = R.color.cardColorOrange
                context.getSupportColor(color)
            }
            it.status == CF_STATUS_APPROVED -> {
                holder.tvStatus.text = "Approved"
                val color = R.color.cardColorGreen
                context.getSupportColor(color)
            }
            it.status == CF_STATUS_REJECTED -> {
                holder.tvStatus.text = "Rejected"
                val color = R.color.cardColorRed
                context.getSupportColor(color)
            }
            it.status == CF_STATUS_PENDING -> {
                holder.tvStatus.text = "Need more information"
                val color = R.color.cardColorOrange
                context.getSupportColor(color)
            }
            else -> {
                holder.tvStatus.text = "Submitted"
                val color = R.color.cardColorBlue
                context.getSupportColor(color)
            }
        }
        holder.card.setCardBackgroundColor(cardColor)
        holder.tvProductTitle.text = it.outletName
        holder.tvPostedby.text = "Brand \n${it.brandName}"
        holder.tvPostedon.text = "Posted on\n${it.createdDate()}"

        // A blank uniqueNum gives null, which clears the ID text. For example, "A12" gives "ID:
        // A12".
        val foCode = if (it.uniqueNum.isBlank()) null else "ID: ${it.uniqueNum}"
        holder.tvID.text = foCode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only for layout params.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_item, parent, false)
        return ViewHolder(itemView)
    }

    fun updateData(new_items: List<Counterfeit>) {
        items = new_items
        notifyDataSetChanged()
    }
}
