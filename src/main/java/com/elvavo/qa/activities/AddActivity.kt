/*
 * Collects a product entry on one form and either saves it as a draft or submits it. The form
 * covers channel, product, location, outlet, month of launch, remark, optional employee-only
 * fields and attached images. onCreate wires every control and then calls setup, which fills the
 * form from an entry passed in the intent (edit mode) or from the user's preferences, and starts
 * the location lookup. Both buttons build an Entry, insert it into the local database on a
 * background thread, rewrite its media rows and send a JSON request through saveOrSubmit, whose
 * reply then updates the stored media and entry. The fields currChannel, currCategory,
 * currLocation and editEntry hold the choices that validate and the Save handler read back, and pd
 * and toast are shared by every path that reports progress or errors.
 */
package com.elvavo.qa.activities

import android.Manifest
import com.elvavo.qa.R
import com.elvavo.qa.Adapters.PreviewAdapter
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.database.Category
import com.elvavo.qa.database.Channel
import com.elvavo.qa.database.DBHelper
import com.elvavo.qa.database.Entry
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.database.MEDIA_TYPE_IMAGE
import com.elvavo.qa.models.AddRequest
import com.elvavo.qa.models.AddResponse
import com.elvavo.qa.network.CategoryTask
import com.elvavo.qa.network.ChannelTask
import com.elvavo.qa.network.ElvavoClient
import com.elvavo.qa.network.NetworkHelper
import com.elvavo.qa.other.ChannelDialog
import com.elvavo.qa.other.HorizontalSpacing
import com.elvavo.qa.other.ImageUplaodDialog
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.checkPermission
import com.elvavo.qa.other.getAddress
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.isNotAlphaNumeric
import com.elvavo.qa.other.requestPermission
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.other.validateAlphanumericAndSpecialChars
import com.elvavo.qa.other.validateForAddress
import com.elvavo.qa.other.REQUEST_ADD_MEDIA
import com.elvavo.qa.other.USER_TYPE_MODERATOR
import com.whiteelephant.monthpicker.MonthPickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Form screen for creating or editing one entry; editEntry decides the mode, and the fields below
 * are written by pickers and callbacks and read when the entry is built.
 */
class AddActivity : AppCompatActivity() {

    /**
     * Category picked in the category dialog, whose serverID is sent as the category id; in edit
     * mode it stays null until the user picks again, because setup restores only the category
     * text.
     */
    private var currCategory: Category? = null
    /**
     * Channel picked in the dialog or resolved from the edited entry's channel_id; while it is
     * null, validate refuses to submit because the channel server id is blank.
     */
    private var currChannel: Channel? = null
    /**
     * Last known device location; null when permission is missing or the lookup fails, in which
     * case latitude and longitude are sent as empty strings.
     */
    private var currLocation: Location? = null

    /**
     * Entry passed in under "VIEWOREDIT_ROWDATA"; null means a new entry, and non-null switches
     * validate and the Save handler to the update or resubmit branches.
     */
    private var editEntry: Entry? = null
    /**
     * Holds the attached media list, which is shown in the strip, handed to AddMediaActivity and
     * copied into media rows on save or submit.
     */
    private lateinit var adapter: PreviewAdapter
    /**
     * One progress dialog reused for saving and submitting; it is shown on the UI thread before
     * the background work and dismissed from the network callbacks, the upload-dialog path or
     * onStop.
     */
    lateinit var pd: ProgressDialog
    /**
     * Last toast created, kept so the next message can cancel it instead of queuing behind it.
     */
    var toast: Toast? = null

    /**
     * Reads the last known location if coarse location permission is already held, otherwise asks
     * for it; the permission result comes back through onRequestPermissionsResult, which repeats
     * the same lookup.
     */
    private fun fetchLocationData() {
        if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient.lastLocation.addOnCompleteListener {
                // A failed task passes null, which setLoc stores, so no earlier coordinates are
                // kept.
                setLoc(if (it.isSuccessful) it.result else null)
            }
        } else {
            requestPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                "Need Permission to access current location"
            )
        }
    }

    /**
     * Opens AddMediaActivity in edit mode with the current media list; a null position means no
     * item is selected, and the edited list returns through onActivityResult.
     */
    private fun openEditor(position: Int?) {
        // Drops focus from whichever form field is being typed in before the next screen starts.
        currentFocus?.clearFocus()
        val intent = Intent(this, AddMediaActivity::class.java)
        intent.putExtra("VIEW_MODE", false)
        intent.putParcelableArrayListExtra("IMAGES_DATA", adapter.items)
        intent.putExtra("IMAGE_POSITION", position)
        startActivityForResult(intent, REQUEST_ADD_MEDIA)
    }

    /**
     * Replaces all media rows stored for one local entry id with fresh rows built from the given
     * list, so a removed image does not survive a save; deleting first keeps old and new rows from
     * mixing.
     */
    private fun resetMediasForEntry(entryId: String, mediaList: List<MediaModel>) {
        // AsyncTask.execute uses the shared serial executor, so when this is called from inside
        // another AsyncTask.execute block, the replacement runs only after that block has
        // returned.
        AsyncTask.execute {
            AppDatabase.shared(this).entryDao().deleteAllForEntry(entryId)
            val medias = ArrayList<MediaModel>(mediaList.size)
            mediaList.forEach {
                medias.add(MediaModel.newSubmit(entryId, it))
            }
            AppDatabase.shared(this).entryDao().insert(medias)
            DBHelper.fetchMediaForEntry(AppDatabase.shared(this).entryDao(), entryId)
        }
    }

    /**
     * Sends the built JSON request and handles the reply; isSubmit selects the submit flow, which
     * stays on this screen and opens the upload dialog, or the save flow, which returns to
     * OtherMenuActivity.
     */
    private fun saveOrSubmit(request: String, isSubmit: Boolean) {
        ElvavoClient.api.add(request).enqueue(object : Callback<AddResponse> {
            override fun onFailure(call: Call<AddResponse>?, t: Throwable?) {
                try {
                    // Dismissal is posted to the main looper so it runs on the UI thread whatever
                    // thread delivers the callback; any exception thrown while posting is
                    // swallowed.
                    Handler(Looper.getMainLooper()).post {
                        pd.dismiss()
                    }
                } catch (_: Exception) {
                }
                // On failure a submit keeps the user on the form with a message, while a save
                // still navigates away because the entry has already been written locally.
                if (isSubmit) {
                    Toast.makeText(
                        this@AddActivity,
                        "Something went wrong, please check your Internet connection",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    val intent =
                        Intent(this@AddActivity, OtherMenuActivity::class.java)
                    // CLEAR_TOP with SINGLE_TOP returns to an existing OtherMenuActivity in the
                    // back stack and removes the screens above it, instead of starting a second
                    // copy.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }

            override fun onResponse(
                call: Call<AddResponse>?,
                response: Response<AddResponse>?
            ) {
                // A version in the reply is passed to the app object whether or not the request
                // succeeded.
                val version = response?.body()?.response?.version
                version?.let {
                    MyApp.app?.updateVersion(this@AddActivity, version)
                }
                // Only status "1" counts as success; any other status, a null body or a null
                // response falls to the else branch.
                if (response?.body()?.response?.status == "1") {
                    // Only the first element of miDetails is used; media ids are updated first,
                    // and the entry is updated inside that callback, so the entry change follows
                    // the media change.
                    response.body()?.response?.miDetails?.get(0)?.let { details ->
                        DBHelper.updateMediaId(
                            AppDatabase.shared(this@AddActivity).entryDao(),
                            details.mediaData,
                            details.localId
                        ) {
                            details.updateEntry(
                                AppDatabase.shared(this@AddActivity).entryDao(),
                                isSubmit
                            ) {
                                // For a submit the progress dialog is closed only here, after both
                                // database updates; the upload dialog then receives the server id,
                                // the local id and the refId of the updated entry.
                                if (isSubmit) {
                                    runOnUiThread {
                                        pd.dismiss()
                                        val dialog = ImageUplaodDialog(
                                            this@AddActivity, details.id,
                                            details.localId,
                                            it.refId
                                        )
                                        // Touching outside the dialog does not close it, so a
                                        // stray tap cannot dismiss it.
                                        dialog.setCanceledOnTouchOutside(false)
                                        dialog.show()
                                    }
                                }
                            }
                        }
                        // A save navigates straight away without waiting for the database updates
                        // above, which go on in their callbacks; pd is then closed by onStop when
                        // this screen stops.
                        if (!isSubmit) {
                            val intent =
                                Intent(this@AddActivity, OtherMenuActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        }
                    }
                } else {
                    // The non-success status, parsed as an Int, and the message go to handleLogout
                    // before the error toast is shown.
                    MyApp.app?.handleLogout(
                        this@AddActivity,
                        response?.body()?.response?.status?.toInt(),
                        response?.body()?.response?.message
                    )
                    try {
                        Handler(Looper.getMainLooper()).post {
                            pd.dismiss()
                        }
                    } catch (_: Exception) {
                    }
                    // Cancelling first replaces a toast still on screen instead of queuing a
                    // second one; the server message is shown, or a generic one when it is absent.
                    toast?.cancel()
                    toast = Toast.makeText(
                        this@AddActivity,
                        response?.body()?.response?.message ?: "Something went wrong",
                        Toast.LENGTH_SHORT
                    )
                    toast?.show()
                }
            }

        })
    }

    /**
     * Stores the location and builds "locality, adminArea" from its address, or just the locality
     * when there is no admin area; for example, locality "Springfield" with admin area "Ohio"
     * gives "Springfield, Ohio". No text is built when there is no locality.
     */
    private fun setLoc(location: Location?) {
        currLocation = location
        if (location != null) {
            // Errors from the address lookup are logged and leave the field unchanged;
            // currLocation is already set, so the coordinates are still sent.
            try {
                val address = location.getAddress(this)
                if (address != null && address.locality != null) {
                    val addressText = address.locality + (if (address.adminArea == null) {
                        ""
                    } else {
                        ", " + address.adminArea
                    })
                    // Only prefill the location when the user has not typed one
                    if (findViewById<EditText>(R.id.tvLocation).text.toString().isBlank()) {
                        findViewById<EditText>(R.id.tvLocation).setText(addressText)
                    }
                }
            } catch (e: IOException) {
                Log.d(getTAG(), "Geocoder: " + e.message)
            } catch (e: Exception) {
                Log.d(getTAG(), "Geocoder: " + e.message)
            }
        }
    }

    /**
     * Prepares the form. It starts the channel and category fetches and shows or hides the
     * employee-only fields. It fills the fields from the entry being edited, or puts the user's
     * name in for a new one, and finally requests the location.
     */
    private fun setup(entry: Entry?) {
        DBHelper.fetchChannels(this)
        DBHelper.fetchCategories(this)
        val forEmployees = arrayOf<TextView>(
            findViewById<TextView>(R.id.tvCategory),
            findViewById<EditText>(R.id.tvSKU),
            findViewById<EditText>(R.id.tvToP),
            findViewById<EditText>(R.id.tvWhatsNew),
            findViewById<EditText>(R.id.tvCompany)
        )
        // Designation 1 hides category, SKU, type of pack, what's new and company; any other
        // designation shows them.
        if (Preferences(this).designationId == 1) {
            forEmployees.forEach {
                it.visibility = View.GONE
            }
        } else {
            forEmployees.forEach {
                it.visibility = View.VISIBLE
            }
        }
        if (entry != null) {
            findViewById<TextView>(R.id.tvName).text = entry.nameOfInitiator
            // The channel lookup runs off the UI thread and only the resulting name is written
            // back on it; until it completes, currChannel stays null and validate reports "Select
            // a Channel".
            AsyncTask.execute {
                DBHelper.channelForId(
                    AppDatabase.shared(this@AddActivity).channelDao(),
                    entry.channel_id
                ) {
                    currChannel = it
                    runOnUiThread {
                        findViewById<TextView>(R.id.tvChannelName)
                            .text = currChannel?.channelName ?: ""
                    }
                }
            }
            findViewById<EditText>(R.id.tvProductName).setText(entry.productName)
            findViewById<EditText>(R.id.tvLocation).setText(entry.location)
            findViewById<EditText>(R.id.tvOutletName).setText(entry.outletName)
            findViewById<TextView>(R.id.tvDoL).text = entry.dateOfLaunch
            findViewById<TextView>(R.id.tvCategory).text = entry.category
            findViewById<EditText>(R.id.tvSKU).setText(entry.sku)
            findViewById<EditText>(R.id.tvToP).setText(entry.typeOfPack)
            findViewById<EditText>(R.id.tvWhatsNew).setText(entry.whatsNew)
            findViewById<EditText>(R.id.tvCompany).setText(entry.company)
            findViewById<EditText>(R.id.tvRemark).setText(entry.remark)
        } else {
            findViewById<TextView>(R.id.tvName).text = Preferences(this).name
        }
        // Called last in both modes; since setLoc only fills a blank field, an edited entry's
        // stored location text is kept while its coordinates are refreshed.
        fetchLocationData()
    }

    /**
     * Checks the form and returns either the first error message as a String or a ready Entry; the
     * Submit handler tells the two apart with is checks.
     */
    private fun validate(): Any {
        val name = Preferences(this).name
        val channelServerId = currChannel?.serverID ?: ""
        val categoryServerId = currCategory?.serverID ?: ""
        val productName = findViewById<EditText>(R.id.tvProductName).text.toString()
        val location = findViewById<EditText>(R.id.tvLocation).text.toString()
        val latitude = currLocation?.latitude?.toString() ?: ""
        val longitude = currLocation?.longitude?.toString() ?: ""
        val outletName = findViewById<EditText>(R.id.tvOutletName).text.toString()
        val dateOfLaunch = findViewById<TextView>(R.id.tvDoL).text.toString()
        val category = findViewById<TextView>(R.id.tvCategory).text.toString()
        val sku = findViewById<EditText>(R.id.tvSKU).text.toString()
        val typeOfPack = findViewById<EditText>(R.id.tvToP).text.toString()
        val whatsNew = findViewById<EditText>(R.id.tvWhatsNew).text.toString()
        val company = findViewById<EditText>(R.id.tvCompany).text.toString()
        val remark = findViewById<EditText>(R.id.tvRemark).text.toString()
        val designationId = Preferences(this).designationId
        // Checks run in a fixed order and the first failure wins, so with no channel and no
        // product name only "Select a Channel" is returned.
        if (channelServerId.isBlank()) {
            return "Select a Channel"
        } else if (productName.isBlank()) {
            return "Enter Product Name"
        } else if (!productName.validateAlphanumericAndSpecialChars()) {
            return "Enter valid Product Name"
        } else if (location.isBlank()) {
            return "Enter location"
        } else if (!location.validateForAddress()) {
            return "Enter valid location"
        } else if (outletName.isBlank()) {
            return "Enter Outlet Name"
        } else if (outletName.isNotAlphaNumeric()) {
            return "Enter valid Outlet Name"
        } else if (dateOfLaunch.isBlank()) {
            return "Select Date of Launch"
        } else if (remark.isBlank()) {
            return "Enter remark"
        } else if (!remark.validateAlphanumericAndSpecialChars()) {
            return "Enter valid remark"
        } else if (adapter.items
                .filter { it.type == MEDIA_TYPE_IMAGE }.isEmpty()
        ) {
            return "Please add at least one image"
        } else if (Preferences(this).designationId == USER_TYPE_MODERATOR) {
            if (category.isBlank()) {
                return "Enter Category"
            } else if (category.isNotAlphaNumeric()) {
                return "Enter valid Category"
            } else if (sku.isBlank()) {
                return "Enter SKU"
            } else if (sku.isNotAlphaNumeric()) {
                return "Enter valid SKU"
            } else if (typeOfPack.isBlank()) {
                return "Enter Type of Pack"
            } else if (typeOfPack.isNotAlphaNumeric()) {
                return "Enter valid Type of Pack"
            } else if (whatsNew.isBlank()) {
                return "Enter What's New"
            } else if (!whatsNew.validateAlphanumericAndSpecialChars()) {
                return "Enter valid What's New"
            } else if (company.isBlank()) {
                return "Enter Company"
            } else if (!company.validateAlphanumericAndSpecialChars()) {
                return "Enter valid Company name"
            }
        }
        // Edit mode builds the new values through the stored entry's own methods, so its identity
        // is carried over; a new entry starts with server ids "0".
        return if (editEntry != null) {
            editEntry!!.run {
                // mainId and referId depend on role and state. A moderator editing a submitted
                // entry with serverID "42" sends ("0", "42"), and a moderator editing an
                // unsubmitted one sends (serverID or "0", refId). Any other user sends (serverID
                // or "0", "0").
                val (mainId, referId) = if (designationId == USER_TYPE_MODERATOR) {
                    if (isSubmitted) {
                        Pair("0", serverID ?: "0")
                    } else {
                        Pair(serverID ?: "0", refId)
                    }
                } else {
                    Pair(serverID ?: "0", "0")
                }
                val currId = Preferences(this@AddActivity).userId
                val editorId = createdUserId
                // A submitted entry edited by someone other than its creator goes through
                // submitNewEntry; the creator's edits, and any unsubmitted entry, go through
                // updateEntry.
                if (isSubmitted && currId != editorId) {
                    // In this submit path the reference argument is the entry's own serverID and
                    // the pdf link is empty, while the Save handler passes referId and pdfLink.
                    submitNewEntry(
                        name, channelServerId, productName, location, latitude,
                        longitude, outletName, dateOfLaunch, category,
                        categoryServerId,
                        sku, typeOfPack, whatsNew, company, remark, mainId,
                        1, editedBy,
                        (System.currentTimeMillis() / 1000).toString(), false,
                        Preferences(this@AddActivity).userId, this.mainId,
                        serverID!!, currChannel?.channelName ?: "", "",
                        designationId, miUniqueNo
                    )
                } else {
                    updateEntry(
                        name, channelServerId, productName, location, latitude,
                        longitude, outletName, dateOfLaunch, category,
                        categoryServerId,
                        sku, typeOfPack, whatsNew, company, remark, mainId,
                        1, editedBy,
                        (System.currentTimeMillis() / 1000).toString(), false,
                        Preferences(this@AddActivity).userId, this.mainId,
                        referId, currChannel?.channelName ?: "", "",
                        designationId, miUniqueNo
                    )
                }
            }
        } else {
            // The timestamp is in whole seconds, so 5,999 ms gives "5"; the creator name is
            // repeated in the editor slot, and both server id fields start as "0".
            Entry(
                name, channelServerId, productName, location, latitude,
                longitude, outletName, dateOfLaunch, category, categoryServerId,
                sku, typeOfPack, whatsNew, company, remark,
                1, name, (System.currentTimeMillis() / 1000).toString(), false,
                Preferences(this).userId, null, "0", "0",
                currChannel?.channelName ?: "", "", null, designationId, null
            )
        }
    }

    /**
     * Accepts only results from the media editor with result code 1 and non-null data; the
     * returned list replaces the adapter contents, and an empty list hides the strip.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == REQUEST_ADD_MEDIA && resultCode == 1) {
            data.getParcelableArrayListExtra<MediaModel>("IMAGES_DATA")?.let { images ->
                if (images.isEmpty()) {
                    findViewById<RecyclerView>(R.id.rvImages).visibility = View.GONE
                } else {
                    findViewById<RecyclerView>(R.id.rvImages).visibility = View.VISIBLE
                }
                adapter.updateData(images)
            }
        }
    }

    /**
     * Wires the form; setup runs last so that listeners, the adapter and editEntry are in place
     * before fields are filled and the location is fetched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add)
        setOrientation()
        val toolbar = findViewById<Toolbar>(R.id.toolbar2)
        setupToolbar(toolbar, intent.extras?.getString("ADD_ACTIVITY_TITLE") ?: "")
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        // The safe cast leaves editEntry null when the extra is absent or of another type, which
        // puts the screen in new-entry mode.
        editEntry = intent.extras?.get("VIEWOREDIT_ROWDATA") as? Entry
        findViewById<RecyclerView>(R.id.rvImages).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvImages).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // A tapped preview opens the editor at that item's position.
        adapter = PreviewAdapter(arrayListOf()) { openEditor(it) }
        // Stored media for an edited entry are loaded by its local _id and shown on the UI thread;
        // an empty result keeps the strip hidden.
        editEntry?.run {
            DBHelper.fetchMediaForEntry(
                AppDatabase.shared(this@AddActivity).entryDao(),
                _id.toString()
            ) {
                runOnUiThread {
                    if (it.isEmpty()) {
                        findViewById<RecyclerView>(R.id.rvImages).visibility = View.GONE
                    } else {
                        findViewById<RecyclerView>(R.id.rvImages).visibility = View.VISIBLE
                        adapter.updateData(it as ArrayList<MediaModel>)
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvImages).addItemDecoration(HorizontalSpacing(20))
        findViewById<RecyclerView>(R.id.rvImages).adapter = adapter
        findViewById<LinearLayout>(R.id.btnAddMore).setOnClickListener {
            // With no media the editor opens without a selected item; otherwise it opens at the
            // first item.
            openEditor(if (adapter.itemCount == 0) null else 0)
        }
        findViewById<TextView>(R.id.tvChannelName).setOnClickListener {
            // The channel list is read through ChannelTask and get(), which blocks the UI thread
            // until the query returns.
            ChannelDialog(
                this,
                ChannelTask().execute(AppDatabase.shared(this).channelDao())
                    .get()
            ) {
                Log.d(getTAG(), it.toString())
                // The dialog's pick is checked by type, so only a Channel updates the channel
                // field.
                if (it is Channel) {
                    findViewById<TextView>(R.id.tvChannelName).text = it.channelName
                    currChannel = it
                }
            }.show()
        }
        findViewById<TextView>(R.id.tvCategory).setOnClickListener {
            // The same dialog class lists categories here, and only a Category pick is accepted.
            ChannelDialog(
                this,
                CategoryTask().execute(AppDatabase.shared(this).categoryDao())
                    .get()
            ) {
                Log.d(getTAG(), it.toString())
                if (it is Category) {
                    findViewById<TextView>(R.id.tvCategory).text = it.categoryName
                    currCategory = it
                }
            }.show()
        }
        // When no channels are stored locally, a details fetch is started in the background with
        // timestamp 0.
        AsyncTask.execute {
            if (AppDatabase.shared(this@AddActivity).channelDao().channelCount() == 0)
                NetworkHelper.fetchDetails(this@AddActivity, false, timestamp = 0L)
        }
        // Month-and-year picker for the launch date; the day is fixed to 1 and the current time of
        // day is kept.
        findViewById<TextView>(R.id.tvDoL).setOnClickListener {
            val today = Calendar.getInstance()
            MonthPickerDialog.Builder(
                this,
                object : MonthPickerDialog.OnDateSetListener {
                    override fun onDateSet(selectedMonth: Int, selectedYear: Int) {
                        today.set(Calendar.DAY_OF_MONTH, 1)
                        today.set(Calendar.MONTH, selectedMonth)
                        today.set(Calendar.YEAR, selectedYear)
                        // Only months whose first day lies before now are accepted, so the current
                        // month passes and any later month is refused with a toast; the year list
                        // also stops at the current year.
                        if (today.time.before(Date())) {
                            val formatter =
                                SimpleDateFormat("MMM - yyyy", Locale.getDefault())
                            val date = formatter.format(today.time)
                            findViewById<TextView>(R.id.tvDoL).text = date
                        } else {
                            Toast.makeText(
                                this@AddActivity,
                                "Please choose a previous date",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                },
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH)
            )
                .setMaxYear(today.get(Calendar.YEAR))
                .build()
                .show()
        }
        // Save as draft: only the product name is checked, and every other field is sent as typed.
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            val productName = findViewById<EditText>(R.id.tvProductName).text.toString()
            if (productName.isBlank()) {
                // The new toast is shown by the show call at the end of the listener.
                toast?.cancel()
                toast = Toast.makeText(this, "Enter Product name.", Toast.LENGTH_SHORT)
            } else if (!productName.validateAlphanumericAndSpecialChars()) {
                toast?.cancel()
                toast = Toast.makeText(this, "Enter valid Product name.", Toast.LENGTH_SHORT)
            } else {
                val name = Preferences(this@AddActivity).name
                val channelServerId = currChannel?.serverID ?: ""
                val categoryServerId = currCategory?.serverID ?: ""
                val location = findViewById<EditText>(R.id.tvLocation).text.toString()
                val latitude = currLocation?.latitude?.toString() ?: ""
                val longitude = currLocation?.longitude?.toString() ?: ""
                val outletName = findViewById<EditText>(R.id.tvOutletName).text.toString()
                val dateOfLaunch = findViewById<TextView>(R.id.tvDoL).text.toString()
                val category = findViewById<TextView>(R.id.tvCategory).text.toString()
                val sku = findViewById<EditText>(R.id.tvSKU).text.toString()
                val typeOfPack = findViewById<EditText>(R.id.tvToP).text.toString()
                val whatsNew = findViewById<EditText>(R.id.tvWhatsNew).text.toString()
                val company = findViewById<EditText>(R.id.tvCompany).text.toString()
                val remark = findViewById<EditText>(R.id.tvRemark).text.toString()
                val designationId = Preferences(this).designationId
                pd.setTitle("Saving")
                pd.setMessage("Please wait...")
                pd.setCancelable(false)
                pd.setCanceledOnTouchOutside(false)
                pd.show()
                // Building, inserting and sending all happen on a background thread; the form
                // values were read above on the UI thread.
                AsyncTask.execute {
                    // Stays "0" for a new entry; for an edit it becomes mainId from the pair
                    // below.
                    var requestId = "0"
                    val entry = if (editEntry != null) {
                        editEntry!!.run {
                            val (mainId, referId) = if (designationId == USER_TYPE_MODERATOR) {
                                if (isSubmitted) {
                                    Pair("0", serverID ?: "0")
                                } else {
                                    Pair(serverID ?: "0", refId)
                                }
                            } else {
                                Pair(serverID ?: "0", "0")
                            }
                            requestId = mainId
                            val currId = Preferences(this@AddActivity).userId
                            val editorId = createdUserId
                            if (isSubmitted && currId != editorId) {
                                submitNewEntry(
                                    name,
                                    channelServerId,
                                    productName,
                                    location,
                                    latitude,
                                    longitude,
                                    outletName,
                                    dateOfLaunch,
                                    category,
                                    categoryServerId,
                                    sku,
                                    typeOfPack,
                                    whatsNew,
                                    company,
                                    remark,
                                    mainId,
                                    1,
                                    editedBy,
                                    (System.currentTimeMillis() / 1000).toString(),
                                    false,
                                    Preferences(this@AddActivity).userId,
                                    this.mainId,
                                    referId,
                                    currChannel?.channelName ?: "",
                                    this.pdfLink,
                                    designationId,
                                    miUniqueNo
                                )
                            } else {
                                updateEntry(
                                    name,
                                    channelServerId,
                                    productName,
                                    location,
                                    latitude,
                                    longitude,
                                    outletName,
                                    dateOfLaunch,
                                    category,
                                    categoryServerId,
                                    sku,
                                    typeOfPack,
                                    whatsNew,
                                    company,
                                    remark,
                                    mainId,
                                    1,
                                    editedBy,
                                    (System.currentTimeMillis() / 1000).toString(),
                                    false,
                                    Preferences(this@AddActivity).userId,
                                    this.mainId,
                                    referId,
                                    currChannel?.channelName ?: "",
                                    this.pdfLink,
                                    designationId,
                                    miUniqueNo
                                )
                            }
                        }
                    } else {
                        Entry(
                            name,
                            channelServerId,
                            productName,
                            location,
                            latitude,
                            longitude,
                            outletName,
                            dateOfLaunch,
                            category,
                            categoryServerId,
                            sku,
                            typeOfPack,
                            whatsNew,
                            company,
                            remark,
                            1,
                            name,
                            (System.currentTimeMillis() / 1000).toString(),
                            false,
                            Preferences(this@AddActivity).userId,
                            null,
                            "0",
                            "0",
                            currChannel?.channelName ?: "",
                            "",
                            null,
                            designationId,
                            null
                        )
                    }
                    // The id returned by the insert serves as the local entry id for the media
                    // rows and the request.
                    val entryId =
                        AppDatabase.shared(this@AddActivity).entryDao().insert(entry)
                    resetMediasForEntry(entryId.toString(), adapter.items)

                    // Save passes 2 here where Submit passes 1, together with the request id and
                    // the local entry id.
                    val request = AddRequest.build(
                        this@AddActivity,
                        entry,
                        requestId,
                        2,
                        entryId
                    )
                        .toJson()
                    saveOrSubmit(request, false)
                }
                // Returning here skips the show call below, which would otherwise show the
                // previous toast again.
                return@setOnClickListener
            }
            toast?.show()
        }
        // Submit runs full validation, then does the same insert, media rewrite and send as Save,
        // with isSubmit true.
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            val obj = validate()
            if (obj is String) {
                toast?.cancel()
                toast = Toast.makeText(this, obj, Toast.LENGTH_SHORT)
            } else if (obj is Entry) {
                pd.setTitle("Submitting")
                pd.setMessage("Please wait...")
                pd.setCancelable(false)
                pd.setCanceledOnTouchOutside(false)
                pd.show()
                AsyncTask.execute {
                    val entryId =
                        AppDatabase.shared(this@AddActivity).entryDao().insert(obj)
                    // For designation 1, deleteExtraEntries runs right after the insert.
                    if (Preferences(this@AddActivity).designationId == 1) {
                        AppDatabase.shared(this@AddActivity).entryDao()
                            .deleteExtraEntries()
                    }
                    resetMediasForEntry(entryId.toString(), adapter.items)
                    // The request id is the entry's serverID or "0".
                    val request = AddRequest.build(
                        this@AddActivity,
                        obj,
                        obj.serverID ?: "0",
                        1,
                        entryId
                    )
                        .toJson()
                    saveOrSubmit(request, true)
                }
                // Shown at once while the upload continues in the background.
                toast?.cancel()
                toast = Toast.makeText(this, "Entry Will be uploaded!", Toast.LENGTH_SHORT)
            }
            // Shows either the validation message or the upload notice created above.
            toast?.show()
        }
        setup(editEntry)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled, and the permission is checked again instead of reading
        // grantResults; if it is still denied, nothing happens and no location is set.
        if (requestCode == 1) {
            if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                val fusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(this)
                fusedLocationClient.lastLocation.addOnCompleteListener {
                    setLoc(if (it.isSuccessful) it.result else null)
                }
            }
        }
    }

    /**
     * Dismisses the progress dialog whenever the screen stops, including after navigation to
     * OtherMenuActivity, so it is not left attached to a window that is no longer shown.
     */
    override fun onStop() {
        super.onStop()
        pd.dismiss()
    }

    /**
     * The toolbar's up arrow acts like Back; returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
