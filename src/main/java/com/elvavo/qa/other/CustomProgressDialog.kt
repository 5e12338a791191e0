/*
 * Shows and hides one modal loading dialog shared app-wide through this object's fields.
 * ShowProgressDialog dismisses any dialog still showing, then builds a new non-cancelable one from
 * progress_loader with the given message and stores it. HideProgressDialog and isDialogShowing act
 * on that latest one, and isDialogShowing returns false before any show.
 */
package com.elvavo.qa.other

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elvavo.qa.R

object CustomProgressDialog {
    var dialogBuilder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null

    fun ShowProgressDialog(context: Context, progressMessage: String = "") {
        dialogBuilder = AlertDialog.Builder(context, R.style.CustomDialog)
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
                dialog = null
            }
        }
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.progress_loader, null)
        val messageView = layout.findViewById<TextView>(R.id.message)
        messageView.text = progressMessage
        dialogBuilder?.setView(layout)
        dialogBuilder?.setCancelable(false)
        dialog = dialogBuilder?.create()
        dialog?.show()
    }

    fun HideProgressDialog() {
        dialog?.let { if (it.isShowing) it.dismiss() }
    }

    fun isDialogShowing():Boolean{
        return dialog?.isShowing ?: false
    }
}
