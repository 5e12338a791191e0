/*
 * Supplies ChannelDialogModel items to an AdapterView, one text label per row from list_item.
 * getView reuses rows through a ChannelViewHolder kept in each view's tag. It picks the label by
 * the item's concrete type, so a model type without a when branch shows an empty row.
 */
package com.elvavo.qa.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.elvavo.qa.R
import com.elvavo.qa.counterfeit.database.Brand
import com.elvavo.qa.counterfeit.database.Reason
import com.elvavo.qa.counterfeit.database.Units
import com.elvavo.qa.database.Category
import com.elvavo.qa.database.Channel
import com.elvavo.qa.other.ChannelDialogModel

class ChannelAdapter(private val items: List<ChannelDialogModel> )
    : BaseAdapter() {
    override fun getCount(): Int =items.size
    override fun getItem(position: Int): Any =items[position]
    override fun getItemId(position: Int): Long =position.toLong()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        lateinit var holder:ChannelViewHolder
        val view:View
        if(convertView==null) {
            // parent!! requires a parent whenever no recycled view is given; the row is inflated
            // without attaching, and its holder is stored in tag for reuse.
            view=LayoutInflater.from(parent!!.context)
                .inflate(R.layout.list_item,parent,false)
            holder =ChannelViewHolder(view)
            view.tag=holder
        }else{
            // A recycled view must come from this adapter, otherwise its tag is not a
            // ChannelViewHolder and the cast throws.
            holder=convertView.tag as ChannelViewHolder
            view=convertView
        }
        val data=items[position]
        holder.textV.text= when(data){
            is Channel->data.channelName
            is Category->data.categoryName
            is Brand->data.brandName
            is Units->data.unitName
            is Reason->data.reasonText
            else->""
        }
        return view
    }
}
