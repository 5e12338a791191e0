/*
 * Backs a RecyclerView of media previews kept in a mutable items list that callers change through
 * addNew, updateAt, updateData and deleteAt. Each change updates items and then calls
 * notifyDataSetChanged, so every row rebinds through Holder. Row clicks pass the adapter position
 * to listener.
 */
package com.elvavo.qa.Adapters

import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.inflateLayout
import app.util.newBuilderFrom
import com.elvavo.qa.R
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.other.totalSize
import java.io.File

private const val TAG = "PreviewAdapter"

class PreviewAdapter(var items: ArrayList<MediaModel>, private val listener: ((Int) -> Unit)?) :
    RecyclerView.Adapter<Holder>() {

    /**
     * A null uri path throws at !!, which the catch logs along with any other exception, so a
     * failed deletion does not reach the caller.
     */
    val deleteFile: (Uri) -> Unit = { uri ->
        try {
            val file = File(uri.path!!)
            file.delete()
        } catch (e: Exception) {
            Log.e("DEBUG", newBuilderFrom("File Error ").append(e.toString()).toString())
        }
    }

    fun addNew(uri: Uri, type: Int): Int {
        val data = MediaModel(mediaUri = uri, type = type)
        items.add(data)
        notifyDataSetChanged()
        Log.d(TAG,"Total media size: ${items.totalSize()}")
        // indexOf returns the first element equal to data, which is the one just added unless an
        // equal item sits earlier in the list.
        return items.indexOf(data)
    }

    fun updateAt(position: Int, uri: Uri, type: Int) {
        val item = items[position]
        // The replacement keeps the old _id, and the old file is deleted on AsyncTask's background
        // executor, so deletion may finish after the list already shows the new uri.
        val data = MediaModel(_id = item._id, mediaUri = uri, type = type)

        AsyncTask.execute {
            item.mediaUri?.let {
                deleteFile(it)
            }
        }

        items[position] = data
        notifyDataSetChanged()
    }

    fun updateData(list: ArrayList<MediaModel>) {
        items = list
        notifyDataSetChanged()
    }

    fun deleteAt(position : Int){
        val item = items.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = items[position]
        holder.itemView.setOnClickListener {
            // The click reports the position captured when this row was last bound.
            listener?.invoke(position)
        }
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(inflateLayout(parent, "parent", R.layout.preview_item, parent, false))
}
