/*
 * Binds a list of EntryModel records to card rows in a RecyclerView. Each card's colour, status
 * label and icon come from the entry's own status and designationId, while the edited-date and
 * editor lines are picked from the designationId stored in Preferences. Click and long-click pass
 * the row position to the constructor callbacks, so the caller resolves that position against its
 * own copy of the list. Content changes go through updateData: the single-position overload builds
 * a copy with one entry replaced and hands it to the list overload, which swaps the reference and
 * redraws every row.
 */
package com.elvavo.qa.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.budiyev.android.imageloader.ImageLoader
import com.elvavo.qa.R
import com.elvavo.qa.models.EntryModel
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getSupportColor
import com.elvavo.qa.other.USER_TYPE_MODERATOR
import com.elvavo.qa.database.MEDIA_TYPE_IMAGE

class ViewItemAdapter(items: List<EntryModel>, private val onClick:(Int) -> Unit, private val onLongClick: (Int) -> Boolean) : RecyclerView.Adapter<ViewItemAdapter.ViewHolder>() {
    /**
     * Public and mutable, but assigning it directly does not notify the adapter, so callers should
     * change it through updateData to get the rows refreshed.
     */
    var items = items

    var sortType = 0

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            val item = items[position]
            // The listeners capture the position at bind time; the onLongClick result goes back to
            // the view, where true marks the long click as consumed.
            itemView.setOnClickListener { onClick(position) }
            itemView.setOnLongClickListener { onLongClick(position) }

            // Status 1 is pending, 0 and 2 are submitted; designation 2 is a moderator
            when (item.entry.status) {
                1 -> {
                    if (item.entry.designationId == USER_TYPE_MODERATOR) {
                        card.setCardBackgroundColor(card.context.getSupportColor(R.color.card_color_pending_emp))
                        tvStatus.text = card.context.getString(R.string.status_pending_mod)
                    } else {
                        card.setCardBackgroundColor(card.context.getSupportColor(R.color.card_color_pending_emp))
                        tvStatus.text = card.context.getString(R.string.status_pending_emp)
                    }
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pending, 0, 0, 0)
                    toHideViews.forEach { it.visibility = View.GONE }
                }
                0 -> {
                    if (item.entry.designationId == USER_TYPE_MODERATOR) {
                        card.setCardBackgroundColor(card.context.getSupportColor(R.color.card_color_submitted_emp))
                        tvStatus.text = card.context.getString(R.string.status_submitted_mod)
                    } else {
                        card.setCardBackgroundColor(card.context.getSupportColor(R.color.card_color_submitted_emp))
                        tvStatus.text = card.context.getString(R.string.status_submitted_emp)
                    }
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.submitted, 0, 0, 0)
                    toHideViews.forEach { it.visibility = View.GONE }
                }
                2 -> {
                    if (item.entry.designationId == USER_TYPE_MODERATOR) {
                        card.setCardBackgroundColor(card.context.getSupportColor(R.color.card_color_submitted_emp))
                        tvStatus.text = card.context.getString(R.string.status_submitted_mod)
                    } else {
                        card.setCardBackgroundColor(card.context.getSupportColor(R.color.card_color_submitted_emp))
                        tvStatus.text = card.context.getString(R.string.status_submitted_emp)
                    }
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.submitted, 0, 0, 0)
                    // Only status 2 shows the ribbon and new-text views, and the other branches
                    // hide them. This matters because a recycled holder keeps the visibility it
                    // last had; a status outside 0 to 2 leaves colour, label and these views as
                    // the previous bind set them.
                    toHideViews.forEach { it.visibility = View.VISIBLE }
                }
            }

            // This designationId is read from Preferences, not from the entry, and it picks the
            // date layout below; a new Preferences is built on every bind from the card's context.
            val pref = Preferences(card.context)

            // Value 1 shows only the last-edited date, and value 2 also shows the editor's name.
            // Any other value leaves tvPostedon and tvPostedby as a recycled holder last set them.
            when (pref.designationId) {
                1 -> {
                    val dateString = "${card.context.getText(R.string.user_string_last_edited)} \n${item.entry.editDate}"
                    tvPostedon.text = dateString
                    tvPostedby.visibility = View.GONE
                }
                2 -> {
                    val dateString = "${card.context.getText(R.string.moderator_string_edited_at)} \n${item.entry.editDate}"
                    val postedBy = "${card.context.getText(R.string.moderator_string_edited_by)} \n${item.entry.nameOfInitiator}"
                    tvPostedon.text = dateString
                    tvPostedby.visibility = View.VISIBLE
                    tvPostedby.text = postedBy 
                }
            }

            // Example: a filesN of 3 gives "3 files"; a count of 1 still reads "1 files".
            val countFiles = "${item.filesN} files"
            tvProductTitle.text = item.entry.productName
            tvFilesN.text = countFiles

            // Unique ID
            if(item.entry.miUniqueNo?.isNotEmpty() == true){
                val myIdString = "ID: ${item.entry.miUniqueNo}"
                tvID.text = myIdString
                tvID.visibility = View.VISIBLE
            }
            else
                tvID.visibility = View.INVISIBLE
    
            // Uses the first media entry whose type is MEDIA_TYPE_IMAGE; when there is none an
            // empty string is passed, and default_product is set as both the placeholder and the
            // error drawable.
            ImageLoader.with(card.context)
                .from(item.medias.find { it.type == MEDIA_TYPE_IMAGE }?.mediaUri?.toString() ?: "")
                .placeholder(R.drawable.default_product)
                .errorDrawable(R.drawable.default_product)
                .load(ivProduct)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the root's layout params be resolved.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_item, parent, false))
    }

    fun updateData(position: Int, entryModel: EntryModel) {
        // Copies into a new ArrayList so the list object currently held is left unchanged.
        // position must be in 0 until items.size, or removeAt throws IndexOutOfBoundsException.
        val x = ArrayList(items)
        x.removeAt(position)
        x.add(position, entryModel)
        updateData(x)
    }

    fun updateData(newItems: List<EntryModel>) {
        this.items = newItems
        // Redraws every row rather than only the changed ones, so no item change animations run.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val card: CardView = itemView.findViewById(R.id.itemCardView)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val tvPostedby: TextView = itemView.findViewById(R.id.tvPostedby)
        val tvPostedon: TextView = itemView.findViewById(R.id.tvPostedon)
        val tvFilesN: TextView = itemView.findViewById(R.id.tvFilesN)
        val ivProduct: ImageView = itemView.findViewById(R.id.ivProduct)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
        val tvID: TextView = itemView.findViewById(R.id.tvID)
        val ivRibbon: ImageView = itemView.findViewById(R.id.ivRibbon)
        val tvNewText: TextView = itemView.findViewById(R.id.tvNewText)
        /**
         * Grouped so each status branch can toggle both views in one pass.
         */
        val toHideViews = arrayOf<View>(ivRibbon, tvNewText)
    }
}
