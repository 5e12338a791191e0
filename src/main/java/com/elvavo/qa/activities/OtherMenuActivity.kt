/*
 * Shows either the Market Intelligence menu or the Counterfeit menu, chosen once in onCreate from
 * the IS_MI_FLOW extra, and hides the other menu's card. Each menu offers View, Edit and Add. Add
 * opens its add screen directly. View and Edit first check whether any matching entries exist,
 * then open EmptyListActivity or the matching list screen. For Market Intelligence, viewEditMI
 * works out the status filter and the count from stored preferences. For Counterfeit, DBHelper
 * does the emptiness check and answers through a callback. The employee name and email header is
 * refreshed in onResume.
 */
package com.elvavo.qa.activities

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.elvavo.qa.R
import com.elvavo.qa.counterfeit.activities.CFAddActivity
import com.elvavo.qa.counterfeit.activities.CFListActivity
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.counterfeit.database.DBHelper
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.models.MenuData
import com.elvavo.qa.other.PopupDialog
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getSupportString
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.other.USER_TYPE_MODERATOR

/*
 When isMIFlow is true, shows the Market Intelligence menu,
 otherwise the Counterfeit menu
 */
class OtherMenuActivity: AppCompatActivity() {
    /**
     * Set in onCreate: true selects the Market Intelligence menu, and false or a missing extra
     * selects Counterfeit.
     */
    private var isMIFlow = false
    private var isCFFlow = false

    var data: MenuData? = null

    /**
     * Used by both menus; IS_CF lets EmptyListActivity tell which flow opened it, and the title is
     * passed through unchanged.
     */
    private fun openEmptyActivity(titleText: String, isCF: Boolean) {
        val intent = Intent(this, EmptyListActivity::class.java)
        intent.putExtra("VIEWOREDIT_TITLE", titleText)
        intent.putExtra("IS_CF", isCF)
        startActivity(intent)
    }

    /**
     * Called from onResume rather than onCreate, so the header shows the currently stored user
     * each time the screen returns to the front.
     */
    private fun setup() {
        val name = Preferences(this).name
        val employeeID = Preferences(this).userEmail
        findViewById<TextView>(R.id.tvEmployeeName).text = name
        findViewById<TextView>(R.id.tvEmployeeID).text = employeeID
    }

    private fun showInfoDialog(titleText: String, message: String) {
        val popupDialog = PopupDialog(this, titleText, message)
        popupDialog.show()
    }

    /**
     * Works out the status set for the chosen mode and counts matching entries off the main thread
     * via AsyncTask.execute. On zero it opens EmptyListActivity; otherwise it opens ListActivity
     * with the same status array and filter flag, so the list matches what was counted.
     */
    private fun viewEditMI(isView: Boolean, titleText: String) {
        AsyncTask.execute {
            var isFilterApplied = true
            val checkApproval = Preferences(this).approvalPermission
            val status: IntArray = if (isView) {
                /*
                Designation 1 sees statuses 1 and 0,
                any other designation sees statuses 1, 0 and 2
                 */
                if (Preferences(this).designationId == 1) {
                    intArrayOf(1, 0)
                } else {
                    intArrayOf(1, 0, 2)
                }
            } else {
                // Editing is limited to status 1 for designation 1 or for users without approval
                // permission; for example, a designation 3 user with approval permission gets
                // statuses 1, 0 and 2.
                if(Preferences(this).designationId == 1 || !checkApproval)
                    intArrayOf(1)
                else
                    intArrayOf(1, 0, 2)
            }

            // Combined with the approval flag below to decide whether the count is narrowed to
            // this user's entries.
            val isModerator = Preferences(this).designationId == USER_TYPE_MODERATOR
            val userId = Preferences(this).userId

            // designation 2 without approval permission only counts the logged in user's entries when editing
            val count = if (isModerator && !checkApproval && !isView) {
                isFilterApplied = true
                AppDatabase.shared(this).entryDao().getCount(status, userId)
            } else {
                isFilterApplied = false
                AppDatabase.shared(this).entryDao().getCount(status)
            }

            // check if data exists for that view
            if (count == 0) {
                openEmptyActivity(titleText, false)
            } else {
                val intent = Intent(this, ListActivity::class.java)
                intent.putExtra("VIEWOREDIT", isView)
                intent.putExtra("VIEWOREDIT_TITLE", titleText)
                // Tells ListActivity whether the count was restricted to userId, so it can apply
                // the same restriction.
                intent.putExtra("IS_FILTER_ON", isFilterApplied)
                intent.putExtra("ALL_STATUS", status)
                startActivity(intent)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)

        val extras = intent.extras
        if (extras != null) {
            isMIFlow = extras.getBoolean("IS_MI_FLOW", false)
            isCFFlow = extras.getBoolean("IS_CF_FLOW", false)
        }
        setOrientation()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Only the active flow's card stays visible; the click listeners below are still attached
        // to the rows of both cards.
        if (isMIFlow) {
            // remove CF view
            setupToolbar(
                toolbar, "Market Intelligence"
            )
            val cfView: CardView = findViewById(R.id.cardCF)
            cfView.visibility = View.GONE
        } else {
            // remove MI view
            setupToolbar(
                toolbar, "Counterfeit"
            )
            val miView: CardView = findViewById(R.id.cardMI)
            miView.visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.miView).setOnClickListener {
            viewEditMI(true, "View")
        }

        findViewById<LinearLayout>(R.id.miEdit).setOnClickListener {
            viewEditMI(false, "Edit")
        }

        findViewById<LinearLayout>(R.id.miAdd).setOnClickListener {
            val intent = Intent(this, AddActivity::class.java)
            intent.putExtra("ADD_ACTIVITY_TITLE", "Add")
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.cfView).setOnClickListener {

            // The emptiness check comes back through the callback, which then opens the empty
            // screen or the Counterfeit list in view mode.
            DBHelper.isViewEmpty(CFDatabase.getShared(this).cfDao()) { isEmpty ->
                if (isEmpty) {
                    openEmptyActivity("Counterfeit", true)
                } else {
                    val intent = Intent(this, CFListActivity::class.java)
                    intent.putExtra("VIEWOREDIT", true)
                    intent.putExtra("VIEWOREDIT_TITLE", "View")
                    startActivity(intent)
                }
            }
        }

        findViewById<LinearLayout>(R.id.cfEdit).setOnClickListener {

            // Same as the view row, but uses DBHelper's edit check and opens the list with
            // VIEWOREDIT false.
            DBHelper.isEditEmpty(CFDatabase.getShared(this).cfDao()) { isEmpty ->
                if (isEmpty) {
                    openEmptyActivity("Counterfeit", true)
                } else {
                    val intent = Intent(this, CFListActivity::class.java)
                    intent.putExtra("VIEWOREDIT", false)
                    intent.putExtra("VIEWOREDIT_TITLE", "Edit")
                    startActivity(intent)
                }
            }
        }

        findViewById<LinearLayout>(R.id.cfAdd).setOnClickListener{
            val intent = Intent(this, CFAddActivity::class.java)
            intent.putExtra("ADD_ACTIVITY_TITLE", "Add")
            startActivity(intent)
        }

        findViewById<ImageView>(R.id.ivQuestionMI).setOnClickListener {
            showInfoDialog(
                this.getSupportString(R.string.popup_title_mi),
                this.getSupportString(R.string.popup_text_mi)
            )
        }

        findViewById<ImageView>(R.id.ivQuestionCF).setOnClickListener {
            showInfoDialog(
                this.getSupportString(R.string.popup_title_cf),
                this.getSupportString(R.string.popup_text_cf)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setup()
    }

    /**
     * The toolbar up arrow acts like the back button and reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
