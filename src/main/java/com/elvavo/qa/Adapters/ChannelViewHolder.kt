/*
 * Looks up the row's textV once per inflated view so ChannelAdapter can reuse it.
 */
package com.elvavo.qa.Adapters

import android.view.View
import android.widget.TextView
import com.elvavo.qa.R

class ChannelViewHolder(itemView: View) {
    val textV: TextView =itemView.findViewById<View>(R.id.textV) as TextView
}
