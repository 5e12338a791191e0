/*
 * Shows one stored counterfeit report as a read-only screen. onCreate takes an entry id from the
 * launching intent and asks DBHelper for the entry. Only after that callback returns does it ask
 * for the entry's media. Each result is handed to runOnUiThread: setup fills the text fields and
 * the adapter receives the media list. currentEntry is written by the lookup callback and read by
 * setup and by the media request. Tapping a preview opens AddMediaActivity in view mode with the
 * adapter's current items.
 */
package com.elvavo.qa.counterfeit.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.Adapters.PreviewAdapter
import com.elvavo.qa.R
import com.elvavo.qa.activities.AddMediaActivity
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.counterfeit.database.Counterfeit
import com.elvavo.qa.counterfeit.database.DBHelper
import com.elvavo.qa.counterfeit.database.CF_STATUS_SUBMITTED
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.other.HorizontalSpacing
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.other.REQUEST_ADD_MEDIA

class CFViewActivity : AppCompatActivity() {

    /**
     * Stays null when the intent has no usable id or the lookup returns no entry.
     */
    private var currentEntry : Counterfeit? = null
    private lateinit var adapter : PreviewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cfview)
        setOrientation()
        setupToolbar(findViewById<Toolbar>(R.id.toolbar5), "View")

        val imageData = arrayListOf<MediaModel>()
        // The strip stays hidden until a media lookup returns a non-empty list.
        findViewById<RecyclerView>(R.id.rvImages).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvImages).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvImages).addItemDecoration(HorizontalSpacing(20))

        // The adapter starts with an empty list. Its click callback passes the tapped position to
        // openEditor.
        adapter = PreviewAdapter(imageData) { openEditor(it) }
        findViewById<RecyclerView>(R.id.rvImages).adapter = adapter

        // The label is "Pin code" only when the country preference equals "1"; any other value
        // gives "Zip code".
        if(Preferences(applicationContext).country == "1") findViewById<TextView>(R.id.textView4).text = "Pin code" else findViewById<TextView>(R.id.textView4).text = "Zip code"
        findViewById<TextView>(R.id.tvName).text = Preferences(this).name

        // A missing extra, or one that is not a Long, gives null. Nothing is loaded then, and the
        // fields keep their layout defaults because setup is never called.
        val entryId = intent?.extras?.get("CF_EXTRA_ENTRY_ID") as? Long
        entryId?.let {

            DBHelper.entryFor(CFDatabase.getShared(this).cfDao(), CFDatabase.getShared(this).mediaDao(), it) {
                    entry ->
                currentEntry = entry
                // setup reads the currentEntry field when the runnable runs, rather than the
                // callback's entry parameter.
                runOnUiThread {
                    setup(currentEntry)
                }

                if(currentEntry != null) {
                    // The media are looked up by the entry's _id as text, so this request cannot
                    // start before the entry has arrived.
                    DBHelper.getMedias(CFDatabase.getShared(this).mediaDao(), currentEntry!!._id.toString()

                    ) { medias ->
                        runOnUiThread {
                            // An empty result hides the strip again, so no blank row is shown.
                            findViewById<RecyclerView>(R.id.rvImages).visibility = if(medias.isEmpty()) View.GONE else View.VISIBLE
                            adapter.updateData(medias)
                        }
                    }
                }
            }
        } ?: kotlin.run {
            currentEntry = null
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow acts the same as Back, and returning true marks the event as
        // handled.
        onBackPressed()
        return true
    }

    private fun setup(entry: Counterfeit?) {
        if(entry != null) {
            findViewById<TextView>(R.id.tvOutletName).text = entry.outletName
            findViewById<TextView>(R.id.tvAddress).text = entry.outletAddress
            findViewById<TextView>(R.id.tvCity).text = entry.outletCity
            findViewById<TextView>(R.id.tvPin).text = entry.outletPin
            findViewById<TextView>(R.id.tvMobileNum).text = entry.mobileNumber
            findViewById<TextView>(R.id.tvBrandName).text = entry.brandName
            // A blank packSize shows a dash before the unit. For example, "" with "ml" gives "-
            // ml", and "500" with "ml" gives "500 ml".
            findViewById<TextView>(R.id.tvPackSize).text = "${if (entry.packSize.isBlank()) "-" else entry.packSize} ${entry.packSizeUnit}"
            findViewById<TextView>(R.id.tvPackMRP).text = entry.packMRP
            findViewById<TextView>(R.id.tvMfd).text = entry.mfdString()
            findViewById<TextView>(R.id.tvBatchNum).text = entry.batchNumber
            findViewById<TextView>(R.id.tvReason).text = entry.reason
            findViewById<TextView>(R.id.tvRemark).text = entry.remark

            // For a submitted entry, section4 and item16 are hidden and the reject reason is
            // cleared. For any other status they are shown, with extraText as the reason.
            if(entry.status == CF_STATUS_SUBMITTED) {
                findViewById<RelativeLayout>(R.id.section4).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.item16).visibility = View.GONE
                findViewById<TextView>(R.id.tvRejectReason).text = ""
            } else {
                findViewById<RelativeLayout>(R.id.section4).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.item16).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvRejectReason).text = entry.extraText
            }
        } else {
            // With no entry, only the text fields are blanked. The visibility of section4 and
            // item16, and tvRejectReason, are left as they were.
            findViewById<TextView>(R.id.tvOutletName).text = ""
            findViewById<TextView>(R.id.tvAddress).text = ""
            findViewById<TextView>(R.id.tvCity).text = ""
            findViewById<TextView>(R.id.tvPin).text = ""
            findViewById<TextView>(R.id.tvMobileNum).text = ""
            findViewById<TextView>(R.id.tvBrandName).text = ""
            findViewById<TextView>(R.id.tvPackSize).text = ""
            findViewById<TextView>(R.id.tvPackMRP).text = ""
            findViewById<TextView>(R.id.tvMfd).text = ""
            findViewById<TextView>(R.id.tvBatchNum).text = ""
            findViewById<TextView>(R.id.tvReason).text = ""
            findViewById<TextView>(R.id.tvRemark).text = ""
        }
    }

    /**
     * Sends the adapter's current items, the tapped index and VIEW_MODE true, so AddMediaActivity
     * opens at that image without editing.
     */
    fun openEditor(position: Int) {
        val intent = Intent(this, AddMediaActivity::class.java).apply {
            putParcelableArrayListExtra("IMAGES_DATA", adapter.items)
            putExtra("IMAGE_POSITION", position)
            putExtra("VIEW_MODE", true)
        }
        startActivityForResult(intent, REQUEST_ADD_MEDIA)
    }
}
