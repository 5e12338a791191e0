package com.elvavo.qa.other

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects typed or pasted text that holds an emoji (a surrogate pair or an "other symbol"
 * character); any other text is let through unchanged.
 */
class EmojiExcludeFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                return ""
            }
        }
        return null
    }
}
