/*
 * Shows a simple dialog with a title, a message and one button that dismisses it. onCreate sets
 * the popup_layout content first and then applies the texts passed to the constructor, since the
 * views exist only after that.
 */
package com.elvavo.qa.other

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.elvavo.qa.R

class PopupDialog(context: Context, val title: String, val message: String) :
    Dialog(context, R.style.CustomDialogTheme1) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.popup_layout)
        val heading = findViewById<TextView>(R.id.tvDialogTitle)
        heading.text = title
        val msg = findViewById<TextView>(R.id.tvMessage)
        msg.text = message
        val btnOkay = findViewById<Button>(R.id.btnOkay)
        btnOkay.setOnClickListener { view: View? -> dismiss() }
    }
}
