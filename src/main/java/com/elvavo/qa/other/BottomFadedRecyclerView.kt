/*
 * A RecyclerView that fades only its bottom edge. It passes the parent class's bottom fading-edge
 * strength through unchanged and reports zero for the top.
 */
package com.elvavo.qa.other

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class BottomFadedRecyclerView : RecyclerView {
    constructor(context: Context) : super(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun getBottomFadingEdgeStrength(): Float {
        return super.getBottomFadingEdgeStrength()
    }


    override fun getTopFadingEdgeStrength(): Float {
        // Zero strength means the top fade is never drawn, whatever the scroll position.
        return 0f
    }
}
