/*
 * Displays a list of SettingsOptionModel rows, each showing its icon and name in the
 * custom_settings_item layout. Taps are reported through the onItemClick callback given at
 * construction. The owner supplies data by calling updateList, which replaces the whole list and
 * redraws every row; until then the adapter shows nothing.
 */
package com.elvavo.qa.Settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.R

class SettingsAdapter(
    private val context: Context,
    private val onItemClick: (SettingsOptionModel) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var settingsArrayList: ArrayList<SettingsOptionModel> = arrayListOf()

    inner class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Looks up both views on every bind and sets a fresh click listener that captures this
        // row's model, so a recycled view always reports the item it currently shows.
        fun bindData(b: SettingsOptionModel) {

            itemView.findViewById<ImageView>(R.id.settingIconIV).setImageResource(b.settingIcon)
            itemView.findViewById<TextView>(R.id.settingNameTxt).text = b.settingName

            itemView.setOnClickListener {
                onItemClick.invoke(b)
            }

        }

    }

    override fun getItemCount(): Int {
        return settingsArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates SettingsViewHolder.
        val settingsHolder: SettingsViewHolder = holder as SettingsViewHolder
        val listItem = settingsArrayList[position]
        settingsHolder.bindData(listItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_settings_item, parent, false)
        return SettingsViewHolder(view)
    }


    fun updateList(data: ArrayList<SettingsOptionModel>) {
        this.settingsArrayList = data
        notifyDataSetChanged()
    }
}
