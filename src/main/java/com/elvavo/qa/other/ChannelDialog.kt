/*
 * Shows an untitled dialog listing ChannelDialogModel entries. Tapping a row passes that entry to
 * the complete callback, which does nothing by default, and then closes the dialog.
 */
package com.elvavo.qa.other

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.core.content.ContextCompat
import com.elvavo.qa.Adapters.ChannelAdapter
import com.elvavo.qa.R
import kotlinx.android.synthetic.main.layout_channel.*

class ChannelDialog(
    context: Context,
    val list: List<ChannelDialogModel>,
    private val complete: (ChannelDialogModel) -> Unit = {}
) :
    Dialog(context, R.style.CustomDialogTheme) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature has to be requested before setContentView; Android rejects the request
        // afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_channel)
        listChannels.divider = ContextCompat.getDrawable(context, R.drawable.list_divider)
        // The position indexes the same list that feeds the adapter, so each row maps to its own
        // entry.
        listChannels.setOnItemClickListener { _, _, i, _ ->
            complete(list[i])
            this.dismiss()
        }
        listChannels.adapter = ChannelAdapter(list)
    }


}
