/*
 * Drives the counterfeit-report screens under Robolectric against the in-process server reached
 * through TestApp.server. Each test signs the demo user into Preferences, or hands credentials
 * over through CFMainActivity, and seeds reports into the server store. It then starts activities
 * and checks their views, toasts, started intents, the server store and the CFDatabase rows. The
 * helpers all share that store: report adds verdict-bearing entries, offline swaps one route for
 * an HTML page and puts it back, and db runs Room work on a separate thread and waits for it.
 * Navigation is read through next, which consumes started intents until it meets the wanted class.
 */
package com.elvavo.qa.counterfeit

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.R
import com.elvavo.qa.TestApp
import com.elvavo.qa.activities.AddMediaActivity
import com.elvavo.qa.activities.EmptyListActivity
import com.elvavo.qa.activities.OtherMenuActivity
import com.elvavo.qa.activities.SuccessActivity
import com.elvavo.qa.counterfeit.activities.CFAddActivity
import com.elvavo.qa.counterfeit.activities.CFListActivity
import com.elvavo.qa.counterfeit.activities.CFMainActivity
import com.elvavo.qa.counterfeit.activities.CFViewActivity
import com.elvavo.qa.counterfeit.adapters.CFItemAdapter
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.counterfeit.network.CFNetworkHelper
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.other.ChannelDialog
import com.elvavo.qa.other.PopupDialog
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.SortDialog
import com.elvavo.qa.server.Raw
import com.elvavo.qa.server.now
import com.elvavo.qa.server.setCfStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.elvavo.qa.server.Entry as ServerEntry

/** Counterfeit reports against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class CounterfeitTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val store get() = TestApp.server.store
    /**
     * The store's user with id 1; first throws NoSuchElementException if no such user exists.
     */
    private val demo get() = store.users.first { it.id == 1 }

    @Before
    fun setUp() {
        // Evaluates TestApp.server before anything else in the test touches it.
        TestApp.server
        // Each test has fresh app files: forget the databases the previous test opened.
        listOf(CFDatabase::class.java, AppDatabase::class.java)
            .forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        TestApp.forgetFileProviderRoots()
    }

    /**
     * Writes the demo user's id, a freshly issued token, name, email and country "1" into
     * Preferences, so screens started afterwards see a signed-in user; returns the Preferences
     * object.
     */
    private fun login() = Preferences(app).apply {
        userId = demo.id.toString(); authToken = demo.newToken(); name = demo.name; userEmail = demo.email; country = "1"
    }

    /** Database work off the main thread, as Room wants it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> db(block: (CFDatabase) -> T): T {
        var r: Any? = null
        // join blocks until the thread ends, so r already holds the block's result when it is cast
        // and returned.
        Thread { r = block(CFDatabase.getShared(app)) }.apply { start(); join() }
        return r as T
    }

    /** A report of the demo user already on the server, with the QA team's verdict. */
    private fun report(outlet: String, cqa: Int, reason: String = "") = ServerEntry(store.id(), hashMapOf(
        "outlet_name" to outlet, "brand_name" to "Crunchy", "brand_id" to "1", "latitude" to 0.0, "longitude" to 0.0,
        "created_timestamp" to now(), "created_by" to "1", "user_name" to demo.name, "submitted_status" to "1"))
        .also { store.cfEntries.add(it); TestApp.server.setCfStatus(it.id, cqa, "QA Team", reason) }

    /** Runs block while the CF path answers a page that is not the server's, as behind a dead network. */
    private fun offline(path: String, block: () -> Unit) {
        val route = "_api/UserApp/Counterfeit/App_users/$path"
        // The real handler is kept so it can be put back; !! throws at once if the path has no
        // route.
        val real = TestApp.server.routes[route]!!
        TestApp.server.routes[route] = { Raw("<html>No network</html>".toByteArray(), "text/html") }
        // finally restores the real handler even when the block throws, so later steps and tests
        // reach the server again.
        try { block() } finally { TestApp.server.routes[route] = real }
    }

    /**
     * Drains the activity's started-intent queue. Intents for other classes are discarded on the
     * way, so a later next cannot find them.
     */
    private fun next(a: Activity, cls: Class<*>): Intent {
        var i: Intent? = null
        TestApp.waitFor {
            // Stops at the first intent whose component is cls, or when the queue is empty; the
            // waitFor condition is whether a match was found.
            do { i = shadowOf(a).nextStartedActivity } while (i != null && i!!.component?.className != cls.name)
            i != null
        }
        return i!!
    }

    /**
     * setClass changes the caller's intent in place; setup runs the activity through create, start
     * and resume so it is visible.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /**
     * Resetting first means the returned text can only come from a toast shown after this click.
     */
    private fun toastAfter(click: () -> Unit): String? { ShadowToast.reset(); click(); TestApp.waitFor { ShadowToast.getTextOfLatestToast() != null }; return ShadowToast.getTextOfLatestToast() }

    private fun Activity.type(id: Int, value: String) = findViewById<EditText>(id).setText(value)
    private fun Activity.click(id: Int) = TestApp.tap(this, id)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The adapter's current items, read after any search or sort filter; the cast fails if the
     * adapter is not a CFItemAdapter.
     */
    private fun items(list: CFListActivity) = (list.findViewById<RecyclerView>(R.id.rvItems).adapter as CFItemAdapter).items

    private fun row(list: CFListActivity, outlet: String): View {
        val rv = list.findViewById<RecyclerView>(R.id.rvItems)
        // First item with this outlet name; duplicates beyond the first are never reached.
        val pos = items(list).indexOfFirst { it.outletName == outlet }
        // Idling the main looper lets the RecyclerView lay out the scrolled position, so a bound
        // view holder exists for it.
        rv.scrollToPosition(pos); shadowOf(Looper.getMainLooper()).idle()
        // findViewHolderForAdapterPosition returns null for a position that is not bound, hence
        // the !!.
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The masters as Home's start-up sync stores them. */
    private fun loadMasters(a: CFAddActivity) {
        CFNetworkHelper.fetchHome(a)
        // The wait ends as soon as any reason is stored.
        TestApp.waitFor { db { it.reasonDao().getAll() }.isNotEmpty() }
    }

    private fun pick(a: Activity, id: Int, index: Int) {
        a.click(id)
        // Waits until the latest dialog is a showing ChannelDialog before reading its list.
        TestApp.waitFor { (ShadowDialog.getLatestDialog() as? ChannelDialog)?.isShowing == true }
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listChannels)
        // index is the position in the dialog's list; in the tests, brand 1 gives "Marie Gold" and
        // unit 2 gives "ml".
        list.performItemClick(list, index, index.toLong())
    }

    /** Takes two photos through AddMediaActivity, as the camera app would write them. */
    private fun addPhotos(add: CFAddActivity) {
        add.click(R.id.btnAddMore)
        // The request AddMediaActivity was started with; its intent carries the extras the media
        // screen starts from and later identifies the result.
        val open = shadowOf(add).nextStartedActivityForResult
        val media = start(AddMediaActivity::class.java, open.intent)
        // Granting CAMERA before the taps lets the capture path start without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        repeat(2) {
            TestApp.tap(media.binding.tvAddNew)
            val chooser = ShadowDialog.getLatestDialog() as AlertDialog
            // Picks the chooser's first entry, which here starts a capture for result.
            chooser.listView.performItemClick(chooser.listView, 0, 0)
            val capture = shadowOf(media).nextStartedActivityForResult
            // The newest file in TEMP_FILES is the one the capture would fill; it gets 64 bytes
            // counting up from 0, so it is not empty.
            app.getExternalFilesDir("TEMP_FILES")!!.listFiles()!!.maxByOrNull { it.lastModified() }!!.writeBytes(ByteArray(64) { b -> b.toByte() })
            // Reports the capture as RESULT_OK with no data intent, leaving the written file as
            // the only output.
            shadowOf(media).receiveResult(capture.intent, Activity.RESULT_OK, null)
        }
        TestApp.tap(media.binding.btnDone)
        // Hands AddMediaActivity's result intent back to the add screen with result code 1, as the
        // media screen's answer.
        shadowOf(add).receiveResult(open.intent, 1, shadowOf(media).resultIntent)
    }

    @Test
    fun menuOpensEmptyScreenListAddAndHelp() {
        login()
        // IS_CF_FLOW true asks OtherMenuActivity for its counterfeit variant.
        val menu = start(OtherMenuActivity::class.java, Intent().putExtra("IS_CF_FLOW", true))
        assertEquals("Counterfeit", menu.title)
        // the market intelligence card, its rows and its help are not on the counterfeit menu
        assertTrue(listOf(R.id.cardMI, R.id.miView, R.id.miEdit, R.id.miAdd, R.id.ivQuestionMI).none { menu.findViewById<View>(it).isShown })
        menu.click(R.id.cfView)
        // With no reports stored yet, View leads to EmptyListActivity flagged IS_CF.
        assertTrue(next(menu, EmptyListActivity::class.java).getBooleanExtra("IS_CF", false))
        menu.click(R.id.cfAdd)
        assertEquals("Add", next(menu, CFAddActivity::class.java).getStringExtra("ADD_ACTIVITY_TITLE"))
        menu.click(R.id.ivQuestionCF)
        // The counterfeit help icon opens a PopupDialog.
        assertTrue(ShadowDialog.getLatestDialog() is PopupDialog)
    }

    @Test
    fun listRefreshSearchSortOpenAndDelete() {
        login()
        // Two server reports: one with verdict 1 and one with verdict 2 and a reject reason.
        report("Fresh Mart", 1)
        report("Corner Shop", 2, "Blurred photos")
        val list = start(CFListActivity::class.java, Intent().putExtra("VIEWOREDIT", true).putExtra("VIEWOREDIT_TITLE", "View"))
        // Pull-to-refresh is what fetches the server reports into the list.
        TestApp.pull(list, list.findViewById(R.id.rvItems))
        TestApp.waitFor { items(list).map { it.outletName }.containsAll(listOf("Fresh Mart", "Corner Shop")) }

        val search = list.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.searchMenu).actionView as SearchView
        // Lower-case "corner" still matches "Corner Shop", so the filter ignores case.
        search.setQuery("corner", false)
        assertEquals(listOf("Corner Shop"), items(list).map { it.outletName })
        search.setQuery("", false)

        shadowOf(list).clickMenuItem(R.id.sortMenu)
        val sort = ShadowDialog.getLatestDialog() as SortDialog
        // The sort dialog's options are read only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rejected only", sort.findViewById<RadioButton>(R.id.rb5).text.toString())
        TestApp.tap(sort.findViewById<View>(R.id.rb5))
        TestApp.tap(sort.findViewById<Button>(R.id.btnApply))
        assertEquals("Rejected only", list.text(R.id.tvRecent))
        // Under "Rejected only" every item has status 3, and the report given verdict 2 is among
        // them.
        assertTrue(items(list).all { it.status == 3 } && items(list).any { it.outletName == "Corner Shop" })
        TestApp.tap(row(list, "Corner Shop"))
        assertEquals(items(list).first { it.outletName == "Corner Shop" }._id,
            next(list, CFViewActivity::class.java).getLongExtra("CF_EXTRA_ENTRY_ID", 0))

        val add = start(CFAddActivity::class.java)
        // A draft with only an outlet name; Save keeps it locally without the checks Submit makes.
        add.type(R.id.tvOutletName, "Draft Store")
        add.click(R.id.btnSave)
        next(add, OtherMenuActivity::class.java)
        val edit = start(CFListActivity::class.java, Intent().putExtra("VIEWOREDIT", false).putExtra("VIEWOREDIT_TITLE", "Edit"))
        TestApp.waitFor { items(edit).size == 1 }
        // A long press asks for confirmation, and the positive button deletes the draft from the
        // list and from the database.
        row(edit, "Draft Store").performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitFor { items(edit).isEmpty() }
        assertEquals(0L, db { it.cfDao().editCount() })
    }

    @Test
    fun addPicksMastersAndSavesWithoutLocationFix() {
        login()
        val add = start(CFAddActivity::class.java, Intent().putExtra("ADD_ACTIVITY_TITLE", "Add"))
        // The asterisk marks the pin code as required on the add form.
        assertEquals("Pin code*", add.findViewById<EditText>(R.id.tvOutletPin).hint.toString())
        loadMasters(add)
        pick(add, R.id.tvBrandName, 1)
        assertEquals("Marie Gold", add.text(R.id.tvBrandName))
        pick(add, R.id.tvPackSizeUnit, 2)
        pick(add, R.id.tvReason, 1)
        add.click(R.id.tvDoL)
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        // The month-year picker's second child is the year NumberPicker.
        val year = (shadowOf(picker).view as android.view.ViewGroup).getChildAt(1) as NumberPicker
        // Setting the year one below its maximum gives a date in last year.
        year.value = year.maxValue - 1 // a month of last year
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(add.findViewById<TextView>(R.id.tvDoL).text.isNotBlank())
        add.type(R.id.tvOutletName, "Fresh Mart")
        // Save works without any location having been supplied to the activity.
        add.click(R.id.btnSave)
        next(add, OtherMenuActivity::class.java)
        val saved = db { it.cfDao().getAllEditable() }.single()
        // Picks 1, 2 and 1 map to these master names, as loaded by loadMasters.
        assertEquals(listOf("Fresh Mart", "Marie Gold", "ml", "Poor print quality"),
            listOf(saved.outletName, saved.brandName, saved.packSizeUnit, saved.reason))
        // The chosen month and year are stored as a manufacturing date that formats to non-blank
        // text.
        assertTrue(saved.mfdString().isNotBlank())
    }

    @Test
    fun submitUploadsImagesRetriesAndFinishes() {
        login()
        val add = start(CFAddActivity::class.java, Intent().putExtra("ADD_ACTIVITY_TITLE", "Add"))
        loadMasters(add)
        listOf(R.id.tvOutletName to "Kirana Two", R.id.tvOutletAddress to "12 Main Road", R.id.tvOutletCity to "Pune",
            R.id.tvOutletPin to "411001").forEach { (id, value) -> add.type(id, value) }
        pick(add, R.id.tvBrandName, 0)
        pick(add, R.id.tvReason, 0)
        addPhotos(add)
        // Only the media upload route answers an HTML page, so submit fails at the image step and
        // the dialog offers Retry.
        offline("add_mi_media_data") {
            add.click(R.id.btnSubmit)
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.btnRetry)?.isEnabled == true }
        }
        // The route is real again here, so tapping Retry reaches the server.
        val retry = ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnRetry)
        assertEquals(app.getString(R.string.retry), retry.text.toString())
        TestApp.tap(retry)
        assertTrue(next(add, SuccessActivity::class.java).getBooleanExtra("IS_CF", false))
        val sent = store.cfEntries.single { it.s("outlet_name") == "Kirana Two" }
        assertEquals("1", sent.s("submitted_status"))
        // Both photos from addPhotos reach the server entry.
        assertEquals(2, sent.media.size)
        // The local row is linked to the server entry by serverId and has status 1.
        TestApp.waitFor { db { it.cfDao().getAllForView() }.any { it.serverId == sent.id.toString() && it.status == 1 } }
    }

    @Test
    fun submitChecksInOrder() {
        login()
        val add = start(CFAddActivity::class.java)
        // Each call taps Submit and returns the toast it causes.
        val submit = { toastAfter { add.click(R.id.btnSubmit) } }
        loadMasters(add)
        // Every step fixes only the field named in the previous toast, so the order of the
        // assertions is the order of the checks.
        assertEquals("Enter Outlet Name", submit())
        add.type(R.id.tvOutletName, "Shop")
        assertEquals("Enter Outlet Address", submit())
        add.type(R.id.tvOutletAddress, "12 Main Road")
        assertEquals("Enter Outlet City", submit())
        add.type(R.id.tvOutletCity, "Pune")
        assertEquals("Enter Outlet Pin", submit())
        // "41" fails the pin check while "411001" passes it.
        add.type(R.id.tvOutletPin, "41")
        assertEquals("Enter valid pin code", submit())
        add.type(R.id.tvOutletPin, "411001")
        // Five digits fail the mobile check, while ten digits pass it.
        add.type(R.id.tvMobileNum, "98765")
        assertEquals("Enter valid mobile number", submit())
        add.type(R.id.tvMobileNum, "9876543210")
        assertEquals("Enter Brand Name", submit())
        pick(add, R.id.tvBrandName, 0)
        // "5g" fails the pack-size check, while "5" passes it.
        add.type(R.id.etPackSize, "5g")
        assertEquals("Enter valid Pack Size", submit())
        add.type(R.id.etPackSize, "5")
        assertEquals("Enter Reason to counterfeit", submit())
        pick(add, R.id.tvReason, 0)
        // With every field valid and no photos, the image count is the last check.
        assertEquals("Add at least  2 images - 1 Front of Pack, 1 Back of Pack", submit())
    }

    @Test
    fun viewShowsRejectReason() {
        login()
        // A report rejected with verdict 2 and a reason.
        report("Lane Shop", 2, "Blurred photos")
        val list = start(CFListActivity::class.java, Intent().putExtra("VIEWOREDIT", true).putExtra("VIEWOREDIT_TITLE", "View"))
        TestApp.pull(list, list.findViewById(R.id.rvItems))
        TestApp.waitFor { items(list).any { it.outletName == "Lane Shop" } }
        TestApp.tap(row(list, "Lane Shop"))
        val view = start(CFViewActivity::class.java, next(list, CFViewActivity::class.java))
        TestApp.waitFor { view.text(R.id.tvOutletName) == "Lane Shop" }
        // The report has no pack size, and the view shows "- " in its place.
        assertEquals("- ", view.text(R.id.tvPackSize))
        // In the view, the pin label has no asterisk.
        assertEquals("Pin code", view.text(R.id.textView4))
        // section4 is visible for this rejected report and shows its reason.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.section4).visibility)
        assertEquals("Blurred photos", view.text(R.id.tvRejectReason))
    }

    /**
     * The "data" bundle CFMainActivity reads. With userId null it holds only the retailer,
     * address, mobile and distributor fields, with no UserID, Password or UserName.
     */
    private fun handOver(userId: String? = "demo") = Intent().putExtra("data", Bundle().apply {
        if (userId != null) { putString("UserID", userId); putString("Password", "demo123"); putString("UserName", "Demo User") }
        putString("RetailerName", "Raj Stores"); putString("Address", "5 Station Road"); putString("MobNumber", "9876543210")
        putString("DistributorCode", "D-7")
    })

    @Test
    fun otherAppSignsInAndOpensThePrefilledForm() {
        // Gives TestApp an FCM token to hand out for this sign-in.
        TestApp.holdFcmToken("fcm-token-1")
        val main = start(CFMainActivity::class.java, handOver())
        val form = next(main, CFAddActivity::class.java)
        // The prefilled form is opened with back disabled.
        assertEquals(false, form.getBooleanExtra("ENABLE_BACK", true))
        assertTrue(Preferences(app).isLogin)
        val add = start(CFAddActivity::class.java, form)
        assertEquals("Raj Stores", add.text(R.id.tvOutletName))
        assertEquals("5 Station Road", add.text(R.id.tvOutletAddress))
        assertEquals("9876543210", add.text(R.id.tvMobileNum))
        // signed in now: straight to the form
        next(start(CFMainActivity::class.java, handOver()), CFAddActivity::class.java)
    }

    @Test
    fun offlineSaveAndMissingCredentials() {
        // With the counterfeit login route answering HTML, CFMainActivity saves the hand-over as a
        // local report and finishes.
        offline("Cf_login") {
            val main = start(CFMainActivity::class.java, handOver())
            TestApp.waitFor { main.isFinishing }
        }
        assertEquals("Counterfeit saved.", ShadowToast.getTextOfLatestToast())
        val saved = db { it.cfDao().getAllEditable() }.single()
        // The retailer name becomes the outlet name, and the distributor code is kept.
        assertEquals(listOf("Raj Stores", "D-7"), listOf(saved.outletName, saved.distributorCode))
        // The handed-over user id is stored as cfUserId.
        assertEquals("demo", Preferences(app).cfUserId)
        // edited and saved again, the report keeps the other app's hand-over fields
        val edit = start(CFAddActivity::class.java, Intent().putExtra("CF_EXTRA_ENTRY_ID", saved._id).putExtra("ADD_ACTIVITY_TITLE", "Edit"))
        TestApp.waitFor { edit.text(R.id.tvOutletName) == "Raj Stores" }
        edit.type(R.id.tvOutletCity, "Pune")
        TestApp.tap(edit, R.id.btnSave)
        next(edit, OtherMenuActivity::class.java)
        val again = db { it.cfDao().getAllEditable() }.single()
        // Saving the edit keeps distributorCode and retailerName, which the form does not show.
        assertEquals(listOf("Pune", "D-7", "Raj Stores"), listOf(again.outletCity, again.distributorCode, again.retailerName))

        val none = start(CFMainActivity::class.java, handOver(userId = null))
        // Without UserID, CFMainActivity shows this message and does not sign in.
        assertEquals("Credentials not found.\nPlease login manually later.", none.text(R.id.tvStatusText))
    }
}
