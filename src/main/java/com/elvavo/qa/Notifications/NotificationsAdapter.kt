/*
 * Feeds notification entries into a RecyclerView, one inflated row per entry and a single view
 * type. updateList swaps in a new list and redraws every row, and each row shows the entry's
 * description and time as given.
 */
package com.elvavo.qa.Notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.R

class NotificationsAdapter (private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var notificationsList: ArrayList<NotificationsResponse> = arrayListOf()

    override fun getItemCount(): Int {
        return notificationsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationsViewHolder).bindData(notificationsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_notification_item, parent, false)
        return NotificationsViewHolder(view)
    }

    inner class NotificationsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(data : NotificationsResponse){
            // Both text views are looked up again on every bind rather than kept in the holder.
            itemView.findViewById<TextView>(R.id.notificationDescription).text = data.notificationDescription.toString()
            itemView.findViewById<TextView>(R.id.notificationTime).text = data.notificationTime.toString()
        }
    }

    fun updateList(data: ArrayList<NotificationsResponse>){
        // Keeps the caller's list object rather than a copy, so the caller and the adapter share
        // one list.
        this.notificationsList = data
        notifyDataSetChanged()
    }
}
