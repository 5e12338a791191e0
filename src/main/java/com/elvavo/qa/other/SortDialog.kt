/*
 * Shows a titleless dialog of five radio buttons for picking a sort choice by position. It
 * preselects the button at index current and reports the chosen index through complete when Apply
 * is tapped. onCreate inflates the layout, checks that button, then runs setup, which can relabel
 * the last three buttons and shows them only when isCFView is set. Cancel just closes the dialog.
 */
package com.elvavo.qa.other

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import com.elvavo.qa.R

class SortDialog(
    context: Context,
    private val current: Int,
    private val complete: (index: Int) -> Unit,
    val isCF: Boolean = false,
    val isCFView: Boolean = false
) :
    Dialog(context, R.style.CustomDialogTheme) {

    /**
     * When isCF is set, the labels of rb3 to rb5 are replaced with entries 2 to 4 of
     * CF_SORT_ARRAY. Visibility is decided only by isCFView.
     */
    private fun setup() {
        if (isCF) {
            findViewById<RadioButton>(R.id.rb3).text = CF_SORT_ARRAY[2]
            findViewById<RadioButton>(R.id.rb4).text = CF_SORT_ARRAY[3]
            findViewById<RadioButton>(R.id.rb5).text = CF_SORT_ARRAY[4]
        }
        if (isCFView) {
            arrayOf<RadioButton>(
                findViewById(R.id.rb3),
                findViewById(R.id.rb4),
                findViewById(R.id.rb5)
            ).forEach {
                it.visibility = View.VISIBLE
            }
        } else {
            arrayOf<RadioButton>(
                findViewById(R.id.rb3),
                findViewById(R.id.rb4),
                findViewById(R.id.rb5)
            ).forEach {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Maps a position to a button id and back. current must be 0 to 4 or ids[current] throws; for
     * example, current 2 checks rb3.
     */
    private val ids: Array<Int> = arrayOf<Int>(
        R.id.rb1, R.id.rb2,
        R.id.rb3,
        R.id.rb4,
        R.id.rb5
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.sort_layout)
        findViewById<RadioGroup>(R.id.radioGroup).check(ids[current])
        setup()
        findViewById<Button>(R.id.btnApply).setOnClickListener {
            val checkedId = findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId
            // indexOf turns the checked id back into its position, so rb4 gives 3. With nothing
            // checked, the id is -1 and so is the reported index.
            complete(ids.indexOf(checkedId))
            dismiss()
        }
        findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
    }
}
