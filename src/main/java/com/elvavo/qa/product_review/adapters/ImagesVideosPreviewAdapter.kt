/*
 * Holds locally picked media for a preview list and lets the caller add, delete, replace or swap
 * out the whole list. Each change edits the backing list and then calls notifyDataSetChanged, so
 * every row binds again. Replacing an item also deletes its old file on a background task. Filling
 * each row is left to Holder.bind.
 */
package com.elvavo.qa.product_review.adapters

import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elvavo.qa.R
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.other.totalSize

import java.io.File

private const val TAG = "PreviewAdapter"

class ImagesVideosPreviewAdapter(var items: ArrayList<MediaModel>, private val listener: ((Int) -> Unit)?) :
    RecyclerView.Adapter<Holder>() {


    fun addNew(uri: Uri, type: Int): Int {
        val item = MediaModel(mediaUri = uri, type = type)
        items.add(item)
        notifyDataSetChanged()
        Log.d(TAG, "Total media size: ${items.totalSize()}")
        // indexOf returns the first element equal to the new item, which here is normally the last
        // index.
        return items.indexOf(item)
    }


    fun deleteAt(position: Int) {
        val item = items.removeAt(position)
        notifyDataSetChanged()

    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = items[position]
        holder.itemView.setOnClickListener {
            // The listener gets the position from bind time, and every change triggers a full
            // rebind that gives rows fresh positions.
            listener?.invoke(position)
        }
        holder.bind(model)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.preview_item2, parent, false)
        return Holder(view)
    }

    /**
     * Deletes the file at the Uri's path, logs any exception, and ignores the result of delete.
     */
    val deleteFile: (Uri) -> Unit = { uri: Uri ->
        try {
            File(uri.path).delete()
        } catch (e: Exception) {
            Log.e("DEBUG", "File Error $e")
        }
    }


    fun updateAt(position: Int, uri: Uri, type: Int) {
        val item = items[position]
        // The replacement keeps the old item's _id, so only the Uri and type change.
        val newItem = MediaModel(_id = item._id, mediaUri = uri, type = type)
        // The old file is deleted off the main thread, while the list slot is swapped at once
        // below.
        AsyncTask.execute {
            item.mediaUri?.let { deleteFile(it) }
        }
        items[position] = newItem
        notifyDataSetChanged()
    }

    fun updateData ( list: ArrayList<MediaModel>){
        items = list
        notifyDataSetChanged()
    }
}
