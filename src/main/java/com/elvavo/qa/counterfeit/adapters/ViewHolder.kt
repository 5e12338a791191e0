/*
 * Holds the widgets of one view_item row, looked up once when the holder is built so that each
 * bind reuses them. Every lookup is cast to a concrete type, so the layout must contain each id
 * with a matching view type.
 */
package com.elvavo.qa.counterfeit.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.R

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val card = itemView.findViewById<View>(R.id.itemCardView) as CardView
    val tvStatus = itemView.findViewById<View>(R.id.tvStatus) as TextView
    val tvPostedby = itemView.findViewById<View>(R.id.tvPostedby) as TextView
    val tvPostedon = itemView.findViewById<View>(R.id.tvPostedon) as TextView
    val tvFilesN = itemView.findViewById<View>(R.id.tvFilesN) as TextView
    val ivProduct = itemView.findViewById<View>(R.id.ivProduct) as ImageView
    val tvProductTitle = itemView.findViewById<View>(R.id.tvProductTitle) as TextView
    val tvID = itemView.findViewById<View>(R.id.tvID) as TextView
    val ivRibbon = itemView.findViewById<View>(R.id.ivRibbon) as ImageView
    val tvNewText = itemView.findViewById<View>(R.id.tvNewText) as TextView
    /**
     * This must follow ivRibbon and tvNewText, because property initializers run in declaration
     * order. The adapter hides these two views together on each bind.
     */
    val toHideViews = arrayOf<View>(ivRibbon, tvNewText)
}
