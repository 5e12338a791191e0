/*
 * Collects a counterfeit-product report for one outlet: outlet name and address, phone, brand,
 * pack size and unit, MRP, manufacture month, batch, reason, remarks and preview images. onCreate
 * loads an existing entry by id, or prepares a blank or prefilled form. It also wires the pickers
 * and the image strip, and asks the fused provider for a last known location whose geocoded
 * address fills empty outlet fields. Save stores the form locally after checking only the outlet
 * name, then returns to the menu. Submit runs validate(), stores the entry, posts it through
 * CFClient and, on a status "1" reply, updates the local row and opens an image upload dialog. The
 * nullable fields below carry state between setup, the pickers, the location callback and both
 * save paths.
 */
package com.elvavo.qa.counterfeit.activities

import android.app.ProgressDialog
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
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
import com.google.gson.Gson
import com.elvavo.qa.Adapters.PreviewAdapter
import com.elvavo.qa.R
import com.elvavo.qa.activities.AddMediaActivity
import com.elvavo.qa.activities.OtherMenuActivity
import com.elvavo.qa.counterfeit.database.Brand
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.counterfeit.database.DBHelper
import com.elvavo.qa.counterfeit.database.Counterfeit
import com.elvavo.qa.counterfeit.database.Reason
import com.elvavo.qa.counterfeit.database.Units
import com.elvavo.qa.counterfeit.models.AMRequest
import com.elvavo.qa.counterfeit.models.AMiData
import com.elvavo.qa.counterfeit.models.AddMiRequest
import com.elvavo.qa.counterfeit.models.AddResponse
import com.elvavo.qa.counterfeit.models.CFExtraData
import com.elvavo.qa.counterfeit.network.CFClient
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.database.MEDIA_TYPE_IMAGE
import com.elvavo.qa.other.ChannelDialog
import com.elvavo.qa.other.HorizontalSpacing
import com.elvavo.qa.other.ImageUplaodDialog
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.checkPermission
import com.elvavo.qa.other.correctDecimal
import com.elvavo.qa.other.getAddress
import com.elvavo.qa.other.isNotAlphaNumeric
import com.elvavo.qa.other.isNotDecimal
import com.elvavo.qa.other.isValidBatchNumber
import com.elvavo.qa.other.requestPermission
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.other.validateAlphanumericAndSpecialChars
import com.elvavo.qa.other.validateForAddress
import com.elvavo.qa.other.REQUEST_ADD_MEDIA
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads the optional intent extras ADD_ACTIVITY_TITLE, ENABLE_BACK, CF_EXTRA_DATA and
 * CF_EXTRA_ENTRY_ID. With no entry id the form starts as a new entry; with one, the stored entry
 * is loaded and edited in place.
 */
class CFAddActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; openEditor, saveEntry, validate and onActivityResult all read or
     * replace its items, so none of them may run before onCreate has set it.
     */
    private lateinit var adapter: PreviewAdapter
    /**
     * Last known location, set by setLoc. It stays null until a fix arrives, or for good when
     * permission is missing; then latitude and longitude fall back to 0.0 and the location text to
     * an empty string.
     */
    private var currLocation: Location? = null
    /**
     * Brand chosen in the picker or looked up for an edited entry. When null, the name is read
     * from the label and the server id is sent as an empty string; the same rule holds for
     * currentUnit and currentReason.
     */
    private var currentBrand: Brand? = null
    /**
     * Entry being edited. Its _id is copied onto each newly built Counterfeit so saving overwrites
     * that row. After every local save it is replaced by the saved entry, so a second Save or
     * Submit updates the same row instead of adding one.
     */
    private var currentEntry: Counterfeit? = null
    private var currentReason: Reason? = null
    private var currentUnit: Units? = null
    /**
     * Parsed from the CF_EXTRA_DATA bundle. Its distributor, retailer, channel and ff values win
     * over those of currentEntry, and a non-null address in it stops setLoc from overwriting the
     * address field.
     */
    private var extraData: CFExtraData? = null
    /**
     * Image upload dialog opened after a successful submit; dismissed again on any later network
     * reply and in onStop.
     */
    var mpd: ImageUplaodDialog? = null
    /**
     * Progress dialog of saveEntry. While it is non-null, saveEntry does nothing, so double taps
     * cannot start two saves.
     */
    var pDialog: ProgressDialog? = null
    /**
     * Progress dialog of submitEntry; dismissed on either network reply and in onStop.
     */
    var pd: ProgressDialog? = null
    /**
     * First-of-month date from the month picker, or parsed from the edited entry. It is stored as
     * an epoch-millisecond string, and as "0" when null.
     */
    private var selectedMfd: Date? = null

    /**
     * Opens the media editor on the adapter's current items with VIEW_MODE false. The position is
     * null when there are no images, which the editor receives as the IMAGE_POSITION extra; the
     * edited list comes back through onActivityResult.
     */
    private fun openEditor(position: Int?) {
        currentFocus?.clearFocus()
        startActivityForResult(
                Intent(this, AddMediaActivity::class.java).apply {
                    putExtra("VIEW_MODE", false)
                    putParcelableArrayListExtra("IMAGES_DATA", adapter.items)
                    putExtra("IMAGE_POSITION", position)
                },
                REQUEST_ADD_MEDIA
        )
    }

    /**
     * On a background thread, deletes every media row stored for the id and then inserts each
     * model rebuilt by newSubmit for that id. Deleting first makes the stored set equal to the
     * passed list rather than a union with older rows. Callers do not wait for it to finish.
     */
    private fun resetMediasForEntry(id: String, mediaModels: List<MediaModel>) {
        AsyncTask.execute {
            CFDatabase.getShared(this).mediaDao().deleteAll(id)
            CFDatabase.getShared(this).mediaDao().insert(
                    mediaModels.map {
                        MediaModel.CREATOR.newSubmit(
                                id,
                                it
                        )
                    }
            )
        }
    }

    /**
     * Draft save: only a non-blank outlet name is required. Pack size and MRP are taken as typed,
     * without the correctDecimal step or any of the other checks that validate() applies. Once the
     * row is stored, the screen returns to OtherMenuActivity.
     */
    private fun saveEntry() {
        if (findViewById<EditText>(R.id.tvOutletName).text.toString().isBlank()) {
            Toast.makeText(this, "Enter Outlet Name", Toast.LENGTH_SHORT).show()
            return
        }
        val oName = findViewById<EditText>(R.id.tvOutletName).text.toString()
        val oAddress = findViewById<EditText>(R.id.tvOutletAddress).text.toString()
        val oCity = findViewById<EditText>(R.id.tvOutletCity).text.toString()
        val oPin = findViewById<EditText>(R.id.tvOutletPin).text.toString()

        val phoneNum = findViewById<EditText>(R.id.tvMobileNum).text.toString()
        // Falls back to the label text, which for an edited entry already shows its stored brand
        // name even before the brand lookup finishes.
        val brandName = currentBrand?.brandName
                ?: findViewById<TextView>(R.id.tvBrandName).text.toString()
        val brandSid = currentBrand?.serverId ?: ""
        val packSize: String = findViewById<EditText>(R.id.etPackSize).text.toString()

        val packSizeUnitName = currentUnit?.unitName
                ?: findViewById<TextView>(R.id.tvPackSizeUnit).text.toString()
        val packSizeUnitSid = currentUnit?.serverId ?: ""

        val packMrp = findViewById<EditText>(R.id.tvPackMRP).text.toString()
        // With no month picked this is 0L, saved as the string "0"; setup later parses that back
        // into a non-null Date of epoch zero.
        val productMfd = selectedMfd?.time ?: 0L

        val batchNumber: String = findViewById<EditText>(R.id.tvBatchNum).text.toString()

        val reasonText = currentReason?.reasonText
                ?: findViewById<TextView>(R.id.tvReason).text.toString()
        val reasonSid = currentReason?.serverId ?: ""

        val remarks: String = findViewById<EditText>(R.id.tvRemark).text.toString()

        val images = adapter.items

        val user = Preferences(this).name ?: ""
        val userId = Preferences(this).userId ?: ""
        val now = Date().time

        // A running save keeps its dialog in pDialog; ignore further taps until it finishes
        if (pDialog == null) {
            // The click listener already runs on the UI thread, and runOnUiThread runs the block
            // at once on that thread, so the dialog is shown before the geocoding starts.
            runOnUiThread {
                pDialog = ProgressDialog(this, R.style.ProgressDialogTheme)
                pDialog!!.setTitle("Loading")
                pDialog!!.setMessage("Please wait...")
                pDialog!!.setCancelable(false)
                pDialog!!.setCanceledOnTouchOutside(false)
                pDialog!!.show()

                // Builds and stores the entry once an address is known. With no edited location,
                // the text joins subAdminArea and locality: "A" and "B" give "A, B", only locality
                // "B" gives "B", and a null address gives "".
                val save = { address: Address? ->
                        val currentLoc = currentEntry?.location ?: buildString {
                            append(address?.subAdminArea?.let { "$it, " } ?: "")
                            append(address?.locality ?: "")
                        }

                        val lat = currentEntry?.latitude ?: currLocation?.latitude ?: 0.0
                        val lng = currentEntry?.longitude ?: currLocation?.longitude ?: 0.0
                        val extraData = extraData
                        // As in validate(), the edited entry's values stand where no extra data
                        // gives one.
                        val distributorCode = extraData?.distributorCode ?: currentEntry?.distributorCode ?: ""
                        val distributorName = extraData?.distributorName ?: currentEntry?.distributorName ?: ""
                        val retailerCode = extraData?.retailerCode ?: currentEntry?.retailerCode ?: ""
                        val retailerName = extraData?.retailerName ?: currentEntry?.retailerName ?: ""
                        val channel = extraData?.channel ?: currentEntry?.channel ?: ""
                        val ffId = extraData?.ffId ?: currentEntry?.ffId ?: ""
                        val ffType = extraData?.ffType ?: currentEntry?.ffType ?: ""

                        val newEntry = Counterfeit(
                                oName,
                                oAddress,
                                oCity,
                                oPin,
                                currentLoc,
                                lat,
                                lng,
                                phoneNum,
                                brandName,
                                brandSid,
                                packSize,
                                packSizeUnitName,
                                packSizeUnitSid,
                                packMrp,
                                productMfd.toString(),
                                batchNumber,
                                reasonText,
                                reasonSid,
                                remarks,
                                distributorCode,
                                distributorName,
                                retailerCode,
                                retailerName,
                                channel,
                                ffId,
                                ffType,
                                user,
                                userId,
                                now
                        )
                        newEntry._id = currentEntry?._id ?: newEntry._id

                        DBHelper.saveCounterfeit(
                                CFDatabase.getShared(this).cfDao(),
                                CFDatabase.getShared(this).mediaDao(),
                                newEntry,
                                images
                        ) { saved ->
                            currentEntry = saved
                            // Clearing pDialog on the UI thread lets saveEntry run again.
                            // CLEAR_TOP with SINGLE_TOP brings an existing menu instance forward
                            // and finishes the activities above it, this one included.
                            Log.d(getTAG(), "From DB: ${saved._id}  ${saved.serverId}")
                            runOnUiThread {
                                if (pDialog != null) {
                                    if (pDialog!!.isShowing) {
                                        pDialog!!.dismiss()
                                        pDialog = null
                                    }
                                }
                                val intent = Intent(this, OtherMenuActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                startActivity(intent)
                            }
                        }
                    }
                // With no fix, the entry is saved at once with a null address; otherwise the
                // reverse geocode runs first and calls save with its result.
                if (currLocation == null) save(null) else currLocation?.getAddress(this, save)
            }
        }
    }

    /**
     * Stores the fix and reverse-geocodes it. On the UI thread it fills the outlet address, city
     * and pin only where the field is still blank, so text typed by the user or set by setup is
     * kept. The address stays untouched when extraData brings its own. A null address changes no
     * field.
     */
    private fun setLoc(location: Location?) {
        currLocation = location
        if (location != null) {
            location.getAddress(this) { address ->
                Log.d(getTAG(), Gson().toJson(address))
                runOnUiThread {
                    if (address != null) {
                        // Only fill fields the user (or the extra data) has not filled already
                        if (findViewById<EditText>(R.id.tvOutletAddress).text.toString().isBlank()
                                && extraData?.address == null) {
                            findViewById<EditText>(R.id.tvOutletAddress).setText(address.subAdminArea)
                        }
                        if (findViewById<EditText>(R.id.tvOutletCity).text.toString().isBlank()) {
                            findViewById<EditText>(R.id.tvOutletCity).setText(address.locality)
                        }
                        if (findViewById<EditText>(R.id.tvOutletPin).text.toString().isBlank()) {
                            findViewById<EditText>(R.id.tvOutletPin).setText(address.postalCode)
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses one of three fills. With extra data, retailer name, address and mobile are copied,
     * other fields are cleared and the default unit is loaded; this case wins even when an edited
     * entry also exists. With only an entry, its values are shown and its brand, unit and reason
     * are looked up by stored id. With neither, every field is cleared and the default unit
     * loaded.
     */
    private fun setup(entry: Counterfeit?, extra: CFExtraData?) {
        if (extra != null) {
            findViewById<EditText>(R.id.tvOutletName).setText(extra.retailerName)
            findViewById<EditText>(R.id.tvOutletAddress).setText(extra.address)
            findViewById<EditText>(R.id.tvOutletCity).setText("")
            findViewById<EditText>(R.id.tvOutletPin).setText("")
            findViewById<EditText>(R.id.tvMobileNum).setText(extra.mobileNumber)
            findViewById<TextView>(R.id.tvBrandName).text = ""
            findViewById<EditText>(R.id.etPackSize).setText("")
            findViewById<EditText>(R.id.tvPackMRP).setText("")
            findViewById<TextView>(R.id.tvDoL).text = ""
            findViewById<EditText>(R.id.tvBatchNum).setText("")
            findViewById<TextView>(R.id.tvReason).text = ""
            findViewById<EditText>(R.id.tvRemark).setText("")
            findViewById<TextView>(R.id.tvName).text = Preferences(this).name
            DBHelper.defaultUnits(CFDatabase.getShared(this).unitsDao()) { units ->
                currentUnit = units
                findViewById<TextView>(R.id.tvPackSizeUnit).text = currentUnit?.unitName ?: ""
            }
        } else if (entry != null) {
            findViewById<EditText>(R.id.tvOutletName).setText(entry.outletName)
            // Address, city and pin are only filled when blank, because setLoc may already have
            // put geocoded values there before the entry finished loading.
            if (findViewById<EditText>(R.id.tvOutletAddress).text.toString().isBlank()) {
                findViewById<EditText>(R.id.tvOutletAddress).setText(entry.outletAddress)
            }
            if (findViewById<EditText>(R.id.tvOutletCity).text.toString().isBlank()) {
                findViewById<EditText>(R.id.tvOutletCity).setText(entry.outletCity)
            }
            if (findViewById<EditText>(R.id.tvOutletPin).text.toString().isBlank()) {
                findViewById<EditText>(R.id.tvOutletPin).setText(entry.outletPin)
            }
            findViewById<EditText>(R.id.tvMobileNum).setText(entry.mobileNumber)
            findViewById<TextView>(R.id.tvBrandName).text = entry.brandName
            findViewById<EditText>(R.id.etPackSize).setText(entry.packSize)
            findViewById<EditText>(R.id.tvPackMRP).setText(entry.packMRP)
            findViewById<TextView>(R.id.tvDoL).text = entry.mfdString()
            findViewById<EditText>(R.id.tvBatchNum).setText(entry.batchNumber)
            findViewById<TextView>(R.id.tvReason).text = entry.reason
            findViewById<EditText>(R.id.tvRemark).setText(entry.remark)
            findViewById<TextView>(R.id.tvName).text = entry.createdBy
            // Sets currentBrand so a later save keeps the brand's server id. The label is not
            // changed here because it already shows entry.brandName; the reason lookup works the
            // same way.
            DBHelper.brandForId(CFDatabase.getShared(this).brandDao(), entry.brandId) { brand ->
                currentBrand = brand
            }
            DBHelper.unitsForId(CFDatabase.getShared(this).unitsDao(), entry.packSizeUnitId) { units ->
                currentUnit = units
                runOnUiThread {
                    findViewById<TextView>(R.id.tvPackSizeUnit).text = currentUnit?.unitName ?: ""
                }
            }
            DBHelper.reasonForId(CFDatabase.getShared(this).reasonDao(), entry.reasonId) { reason ->
                currentReason = reason
            }
            // The stored mfd is read as epoch milliseconds. A non-numeric string throws
            // NumberFormatException and leaves no month selected, while "0" yields a Date of epoch
            // zero.
            selectedMfd = try {
                Date(entry.mfd.toLong())
            } catch (e: NumberFormatException) {
                null
            }
        } else {
            findViewById<EditText>(R.id.tvOutletName).setText("")
            findViewById<EditText>(R.id.tvOutletAddress).setText("")
            findViewById<EditText>(R.id.tvOutletCity).setText("")
            findViewById<EditText>(R.id.tvOutletPin).setText("")
            findViewById<EditText>(R.id.tvMobileNum).setText("")
            findViewById<TextView>(R.id.tvBrandName).text = ""
            findViewById<EditText>(R.id.etPackSize).setText("")
            findViewById<EditText>(R.id.tvPackMRP).setText("")
            findViewById<TextView>(R.id.tvDoL).text = ""
            findViewById<EditText>(R.id.tvBatchNum).setText("")
            findViewById<TextView>(R.id.tvReason).text = ""
            findViewById<EditText>(R.id.tvRemark).setText("")
            findViewById<TextView>(R.id.tvName).text = Preferences(this).name
            DBHelper.defaultUnits(CFDatabase.getShared(this).unitsDao()) { units ->
                currentUnit = units
                runOnUiThread {
                    findViewById<TextView>(R.id.tvPackSizeUnit).text = currentUnit?.unitName ?: ""
                }
            }
        }
    }

    /**
     * Full submit. On a validation message, only a toast is shown. Otherwise the entry is stored
     * locally with its media, then sent as AddMiRequest JSON carrying the user id and auth token.
     * The server reply decides between the upload dialog and handleLogout.
     */
    private fun submitEntry() {
        val result = validate()
        if (result is String) {
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
        } else if (result is Counterfeit) {
            pd = ProgressDialog(this, R.style.ProgressDialogTheme)
            pd?.setTitle("Loading")
            pd?.setMessage("Please wait...")
            pd?.setCancelable(false)
            pd?.setCanceledOnTouchOutside(false)
            pd?.show()
            // Keeps the edited row's id so the local save overwrites it; validate() has already
            // copied the same id.
            if (currentEntry?._id != null) {
                result._id = currentEntry!!._id
            }
            DBHelper.saveCounterfeit(
                    CFDatabase.getShared(this).cfDao(),
                    CFDatabase.getShared(this).mediaDao(),
                    result,
                    result.medias
            ) { entry ->
                val request = AddMiRequest(
                        AMRequest(
                                AMiData.fromCounterfeit(entry),
                                Preferences(this).userId ?: "",
                                Preferences(this).authToken ?: ""
                        )
                ).toJson()
                // Set before the request is sent, so the local row is kept and reused by a later
                // Save or Submit even when the network call fails.
                currentEntry = entry
                CFClient.api.addMiData(request).enqueue(object : Callback<AddResponse> {
                    // The local row stays stored; both dialogs are closed and a connectivity toast
                    // is shown.
                    override fun onFailure(call: Call<AddResponse>?, t: Throwable?) {
                        Log.d(this@CFAddActivity.getTAG(), "onFailure ${t?.message}")
                        runOnUiThread {
                            mpd?.dismiss()
                            pd?.dismiss()
                            Toast.makeText(
                                    this@CFAddActivity,
                                    "Something went wrong, please check your Internet connection",
                                    Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onResponse(call: Call<AddResponse>?, response: Response<AddResponse>?) {
                        Log.d(this@CFAddActivity.getTAG(), "onResponse ${response?.body()?.toString()}")
                        runOnUiThread {
                            pd?.dismiss()
                            mpd?.dismiss()
                            val body = response?.body()
                            // The first miDetails item is converted with toCounterfeit against the
                            // entry that was sent. A missing body, response or detail makes this
                            // null.
                            val updated = body?.response?.miDetails?.firstOrNull()?.toCounterfeit(entry)
                            // Success needs a response, a status of exactly "1" and a converted
                            // detail. Only then is the local row updated and the upload dialog
                            // opened.
                            if (body?.response != null && body.response.status == "1" && updated != null) {
                                DBHelper.updateCounterfeit(
                                        CFDatabase.getShared(this@CFAddActivity).cfDao(),
                                        updated
                                ) { saved ->
                                    runOnUiThread {
                                        // Receives the local row id and the server id of the first
                                        // detail, or "0" when the reply has none.
                                        mpd = ImageUplaodDialog(
                                                this@CFAddActivity,
                                                saved._id,
                                                body.response.miDetails?.firstOrNull()?.id ?: "0"
                                        )
                                        mpd?.setCanceledOnTouchOutside(false)
                                        mpd?.show()
                                    }
                                }
                            } else {
                                // Every other outcome passes the parsed status and the message to
                                // handleLogout, and the response is logged as JSON.
                                MyApp.app?.handleLogout(
                                        this@CFAddActivity,
                                        body?.response?.status?.toInt(),
                                        body?.response?.message
                                )
                                Log.d(this@CFAddActivity.getTAG(), Gson().toJson(body?.response))
                            }
                            // A version in the reply is passed on whether or not the submit
                            // succeeded.
                            if (body?.response?.version != null) {
                                MyApp.app?.updateVersion(this@CFAddActivity, body.response.version)
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request and result code 1 come from the media editor
        if (data != null && requestCode == REQUEST_ADD_MEDIA && resultCode == 1) {
            // The returned list replaces the adapter contents; an empty list hides the image
            // strip, and a missing extra changes nothing.
            val images = data.getParcelableArrayListExtra<MediaModel>("IMAGES_DATA")
            if (images != null) {
                findViewById<RecyclerView>(R.id.rvImages).visibility =
                        if (images.isEmpty()) View.GONE else View.VISIBLE
                adapter.updateData(images)
            }
        }
    }

    /**
     * Order matters here. extraData is parsed before setup runs, and the pin hint uses the same
     * country rule as validate(). The entry lookup is asynchronous, so the adapter assignment
     * further down normally happens before its callback uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cfadd)
        setOrientation()
        // Defaults to "Add" when the extra is missing; back navigation defaults to enabled when
        // ENABLE_BACK is missing or not a Boolean.
        val title = intent?.extras?.getString("ADD_ACTIVITY_TITLE") ?: "Add"
        val enableBack = intent?.extras?.get("ENABLE_BACK") as? Boolean ?: true
        setupToolbar(findViewById<Toolbar>(R.id.toolbar2), title, enableBack)
        findViewById<TextView>(R.id.tvName).text = Preferences(this).name
        extraData = CFExtraData.fromDataBundle(intent?.extras?.get("CF_EXTRA_DATA") as? Bundle)
        // Country "1" shows a starred "Pin code*" hint, matching validate(), which requires the
        // pin only for that country; any other value shows "Zip code".
        findViewById<EditText>(R.id.tvOutletPin).hint =
                if (Preferences(applicationContext).country == "1") "Pin code*" else "Zip code"

        // The safe cast yields null when the extra is missing or is not a Long, and the form then
        // starts as a new entry.
        val entryId = intent?.extras?.get("CF_EXTRA_ENTRY_ID") as? Long
        if (entryId != null) {
            // After the entry loads, setup runs on the UI thread and the entry's stored media fill
            // the preview strip; an unknown id gives a null entry and a cleared form.
            DBHelper.entryFor(
                    CFDatabase.getShared(this).cfDao(),
                    CFDatabase.getShared(this).mediaDao(),
                    entryId
            ) { entry ->
                currentEntry = entry
                runOnUiThread {
                    setup(currentEntry, extraData)
                }
                if (currentEntry != null) {
                    DBHelper.getMedias(
                            CFDatabase.getShared(this).mediaDao(),
                            currentEntry!!._id.toString()
                    ) { medias ->
                        runOnUiThread {
                            findViewById<RecyclerView>(R.id.rvImages).visibility =
                                    if (medias.isEmpty()) View.GONE else View.VISIBLE
                            adapter.updateData(medias)
                        }
                    }
                }
            }
        } else {
            // New entry: setup runs synchronously with only the extra data, if any.
            currentEntry = null
            setup(null, extraData)
        }

        // The strip starts empty and hidden until media are loaded or returned by the editor.
        val list = ArrayList<MediaModel>()
        findViewById<RecyclerView>(R.id.rvImages).visibility = View.GONE
        // Tapping a preview opens the editor at that item's position.
        adapter = PreviewAdapter(list) { position ->
            openEditor(position)
        }
        findViewById<RecyclerView>(R.id.rvImages).layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvImages).adapter = adapter
        // Items in the horizontal strip are spaced by 20 through HorizontalSpacing.
        findViewById<RecyclerView>(R.id.rvImages).addItemDecoration(HorizontalSpacing(20))

        findViewById<Button>(R.id.btnSave).setOnClickListener {
            saveEntry()
        }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            submitEntry()
        }
        // Each picker loads its full list from the database, shows it in a ChannelDialog on the UI
        // thread and casts the chosen item back. The choice sets both the current field and the
        // label, so the server id is sent along with the name.
        findViewById<TextView>(R.id.tvBrandName).setOnClickListener {
            DBHelper.allBrands(CFDatabase.getShared(this).brandDao()) { brands ->
                runOnUiThread {
                    ChannelDialog(this, brands) { selected ->
                        val brand = selected as Brand
                        currentBrand = brand
                        findViewById<TextView>(R.id.tvBrandName).text = brand.brandName
                    }.show()
                }
            }
        }
        findViewById<TextView>(R.id.tvPackSizeUnit).setOnClickListener {
            DBHelper.allUnits(CFDatabase.getShared(this).unitsDao()) { units ->
                runOnUiThread {
                    ChannelDialog(this, units) { selected ->
                        val unit = selected as Units
                        currentUnit = unit
                        findViewById<TextView>(R.id.tvPackSizeUnit).text = unit.unitName
                    }.show()
                }
            }
        }
        findViewById<TextView>(R.id.tvDoL).setOnClickListener {
            // Starts at today, so the picker opens on the current month and year.
            val calendar = Calendar.getInstance()
            // The calendar moves to the first of the chosen month and keeps today's time, so picking
            // the current month gives a moment just before now and is accepted. Any later month fails before(Date()) and is
            // rejected. The year list stops at the current year.
            MonthPickerDialog.Builder(this, MonthPickerDialog.OnDateSetListener { selectedMonth, selectedYear ->
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, selectedMonth)
                calendar.set(Calendar.YEAR, selectedYear)
                // Example: when the current month index is 5, choosing 4 of the same year gives
                // the 1st of month 4 and is accepted. Choosing 6 lies after now and is rejected
                // with a toast, keeping the previous selection.
                if (calendar.time.before(Date())) {
                    // "MMM - yyyy" gives the short month name, a spaced dash and the four-digit
                    // year in the device locale. Only this label and selectedMfd change when a
                    // month is accepted.
                    val formatted = SimpleDateFormat("MMM - yyyy", Locale.getDefault()).format(calendar.time)
                    findViewById<TextView>(R.id.tvDoL).text = formatted
                    selectedMfd = calendar.time
                } else {
                    Toast.makeText(this, "Please choose a previous date", Toast.LENGTH_SHORT).show()
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH))
                    .setMaxYear(calendar.get(Calendar.YEAR))
                    .build()
                    .show()
        }
        findViewById<TextView>(R.id.tvReason).setOnClickListener {
            DBHelper.allReasons(CFDatabase.getShared(this).reasonDao()) { reasons ->
                runOnUiThread {
                    ChannelDialog(this, reasons) { selected ->
                        val reason = selected as Reason
                        currentReason = reason
                        findViewById<TextView>(R.id.tvReason).text = reason.reasonText
                    }.show()
                }
            }
        }

        // Coarse location is enough for the last known fix. A failed task passes null, which
        // setLoc treats as no location.
        if (checkPermission("android.permission.ACCESS_COARSE_LOCATION")) {
            val flpClient = LocationServices.getFusedLocationProviderClient(this)
            flpClient.lastLocation.addOnCompleteListener {
                setLoc(if (it.isSuccessful) it.result else null)
            }
        } else {
            // The outcome arrives in onRequestPermissionsResult, which reacts only to request code
            // 1.
            requestPermission(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "Need Permission to access current location"
            )
        }

        findViewById<LinearLayout>(R.id.btnAddMore).setOnClickListener {
            // With no images, the editor opens with a null position; otherwise it opens on the
            // first image.
            openEditor(if (adapter.itemCount == 0) null else 0)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Rechecks the permission itself rather than reading grantResults, then fetches the fix
        // the same way onCreate does.
        if (requestCode == 1 && checkPermission("android.permission.ACCESS_COARSE_LOCATION")) {
            val flpClient = LocationServices.getFusedLocationProviderClient(this)
            flpClient.lastLocation.addOnCompleteListener {
                setLoc(if (it.isSuccessful) it.result else null)
            }
        }
    }

    /**
     * Closes the submit and upload dialogs before the activity stops.
     */
    override fun onStop() {
        pd?.dismiss()
        mpd?.dismiss()
        super.onStop()
    }

    /**
     * The toolbar's up arrow acts as the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Returns an error message as a [String], or the [Counterfeit] built from the form when it is valid.
     */
    fun validate(): Any {
        // Every value is read before any check runs, so the synchronous address lookup below
        // happens even when validation fails.
        val oName = findViewById<EditText>(R.id.tvOutletName).text.toString()
        val oAddress = findViewById<EditText>(R.id.tvOutletAddress).text.toString()
        val oCity = findViewById<EditText>(R.id.tvOutletCity).text.toString()
        val oPin = findViewById<EditText>(R.id.tvOutletPin).text.toString()

        val phoneNum = findViewById<EditText>(R.id.tvMobileNum).text.toString()
        val brandName = currentBrand?.brandName
                ?: findViewById<TextView>(R.id.tvBrandName).text.toString()
        val brandSid = currentBrand?.serverId ?: ""
        // Pack size and MRP pass through correctDecimal before being checked and stored, unlike in
        // saveEntry.
        val packSize = findViewById<EditText>(R.id.etPackSize).text.toString().correctDecimal()

        val packSizeUnitName = currentUnit?.unitName
                ?: findViewById<TextView>(R.id.tvPackSizeUnit).text.toString()
        val packSizeUnitSid = currentUnit?.serverId ?: ""

        val packMrp = findViewById<EditText>(R.id.tvPackMRP).text.toString().correctDecimal()
        val productMfd = selectedMfd?.time ?: 0L

        val batchNumber: String = findViewById<EditText>(R.id.tvBatchNum).text.toString()

        val reasonText = currentReason?.reasonText
                ?: findViewById<TextView>(R.id.tvReason).text.toString()
        val reasonSid = currentReason?.serverId ?: ""

        val remarks: String = findViewById<EditText>(R.id.tvRemark).text.toString()
        val images = adapter.items

        val user = Preferences(this).name ?: ""
        val userId = Preferences(this).userId ?: ""
        val now = Date().time

        // Synchronous address lookup. A null fix gives a null address and an empty location.
        val address = currLocation?.getAddress(this)
        val currentLoc = currentEntry?.location ?: buildString {
            append(address?.subAdminArea?.let { "$it, " } ?: "")
            append(address?.locality ?: "")
        }
        // Coordinates of the edited entry win over the current fix; with neither, both are 0.0.
        val lat = currentEntry?.latitude ?: currLocation?.latitude ?: 0.0
        val lng = currentEntry?.longitude ?: currLocation?.longitude ?: 0.0

        val distributorCode = extraData?.distributorCode ?: currentEntry?.distributorCode ?: ""
        val distributorName = extraData?.distributorName ?: currentEntry?.distributorName ?: ""
        val retailerCode = extraData?.retailerCode ?: currentEntry?.retailerCode ?: ""
        val retailerName = extraData?.retailerName ?: currentEntry?.retailerName ?: ""
        val channel = extraData?.channel ?: currentEntry?.channel ?: ""
        val ffId = extraData?.ffId ?: currentEntry?.ffId ?: ""
        val ffType = extraData?.ffType ?: currentEntry?.ffType ?: ""

        // Checks run in form order and return the first failing message. submitEntry shows that
        // message as a toast.
        if (oName.isBlank()) {
            return "Enter Outlet Name"
        }
        if (!oName.validateAlphanumericAndSpecialChars()) {
            return "Enter valid outlet Name"
        }
        if (oAddress.isBlank()) {
            return "Enter Outlet Address"
        }
        if (!oAddress.validateForAddress()) {
            return "Enter Valid address"
        }
        if (oCity.isBlank()) {
            return "Enter Outlet City"
        }
        // Reached only for a non-blank city, since a blank one has already returned.
        if (!oCity.isBlank() && oCity.isNotAlphaNumeric()) {
            return "Enter valid city name"
        }
        // Pin code checks only apply when the country preference is "1"
        if (oPin.isBlank() && Preferences(applicationContext).country == "1") {
            return "Enter Outlet Pin"
        }
        // For country "1", a pin of length 3 such as "123" is rejected and a 6-character pin is
        // accepted; for other countries, a pin of any length, or none, passes.
        if (!oPin.isBlank() && (oPin.length < 4 || oPin.length > 6)
                && Preferences(applicationContext).country == "1") {
            return "Enter valid pin code"
        }
        // A mobile number is optional, but when given it must have exactly 10 characters, so
        // "98765" is rejected.
        if (!phoneNum.isBlank() && phoneNum.length != 10) {
            return "Enter valid mobile number"
        }
        if (brandName.isBlank()) {
            return "Enter Brand Name"
        }
        // Pack size, MRP, batch number and remark are optional; each is checked only when
        // non-blank.
        if (!packSize.isBlank() && packSize.isNotDecimal()) {
            return "Enter valid Pack Size"
        }
        if (!packMrp.isBlank() && packMrp.isNotDecimal()) {
            return "Enter valid Pack MRP"
        }
        if (!batchNumber.isBlank() && !batchNumber.isValidBatchNumber()) {
            return "Enter valid Batch Number"
        }
        if (reasonText.isBlank()) {
            return "Enter Reason to counterfeit"
        }
        if (!remarks.isBlank() && !remarks.validateAlphanumericAndSpecialChars()) {
            return "Enter valid remark"
        }
        // Counts only items of MEDIA_TYPE_IMAGE, so one image plus any number of other media types
        // still fails.
        if (images.filter { it.type == MEDIA_TYPE_IMAGE }.size < 2) {
            return "Add at least  2 images - 1 Front of Pack, 1 Back of Pack"
        }

        val counterfeit = Counterfeit(
                oName,
                oAddress,
                oCity,
                oPin,
                currentLoc,
                lat,
                lng,
                phoneNum,
                brandName,
                brandSid,
                packSize,
                packSizeUnitName,
                packSizeUnitSid,
                packMrp,
                productMfd.toString(),
                batchNumber,
                reasonText,
                reasonSid,
                remarks,
                distributorCode,
                distributorName,
                retailerCode,
                retailerName,
                channel,
                ffId,
                ffType,
                user,
                userId,
                now
        )
        // Reusing the edited id makes the later save overwrite that row; a new entry keeps the id
        // its constructor gave it.
        counterfeit._id = currentEntry?._id ?: counterfeit._id
        counterfeit.medias = images
        // Runs only after every check has passed, and asynchronously: the stored media for this id
        // are replaced with the form's list before submitEntry's own save starts.
        resetMediasForEntry(counterfeit._id.toString(), counterfeit.medias)
        return counterfeit
    }

}
