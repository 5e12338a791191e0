/*
 * Styles clickable text spans in one fixed color, with underlining set by the constructor; onClick
 * does nothing unless a subclass overrides it.
 */
package com.elvavo.qa.other

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class MySpannable(private val isUnderline: Boolean) : ClickableSpan() {
    override fun onClick(widget: View) {}
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderline
        ds.color = Color.parseColor("#F05A22")
    }
}
