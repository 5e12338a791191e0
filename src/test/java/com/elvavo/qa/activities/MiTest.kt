/*
 * Robolectric tests cover the market intelligence flow against the TestApp server and the app's
 * Room database: menu, list, add and edit form, photo capture, view with PDF, empty list and
 * success screens. setUp starts the server and clears the static database instance and
 * FileProvider cache, so each test opens its own files. login writes a store user into
 * Preferences, while localEntry and serverEntry seed the database and the server store. Screens
 * are built with start and driven through TestApp.tap, and next and toastAfter read what followed,
 * waiting on the main looper because replies arrive on other threads. failOnce and the offline
 * test swap a route in the server's routes map and put the original back.
 */
package com.elvavo.qa.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.R
import com.elvavo.qa.Adapters.ViewItemAdapter
import com.elvavo.qa.TestApp
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.database.Entry
import com.elvavo.qa.other.ImageUplaodDialog
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.SortDialog
import com.elvavo.qa.server.Raw
import com.elvavo.qa.server.User
import com.elvavo.qa.server.now
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.elvavo.qa.server.Entry as ServerEntry

/** Market intelligence against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class MiTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val store get() = TestApp.server.store

    @Before
    fun setUp() {
        // Touching the lazy server starts it before any app class reads its address.
        TestApp.server
        // Each test has fresh app files: forget the database the previous test opened.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // FileProvider keeps the roots of the first test's files folder in a static cache.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * first() throws if no store user has this id; approvalPermission is true only when the user's
     * approval is 1.
     */
    private fun login(id: Int): User = store.users.first { it.id == id }.also { u ->
        u.newToken()
        Preferences(app).apply {
            userId = u.id.toString(); authToken = u.token; designationId = u.designation
            name = u.name; userEmail = u.email; approvalPermission = u.approval == 1
        }
    }

    /** Database work off the main thread, as Room wants it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> db(block: (AppDatabase) -> T): T {
        var r: Any? = null
        // The block runs on a fresh thread and join waits for it, so the result is complete and
        // visible here when returned.
        Thread { r = block(AppDatabase.shared(app)) }.apply { start(); join() }
        return r as T
    }

    /**
     * Only the product, status, user, server id and PDF name vary; the one boolean is true for
     * every status other than 1, and a null serverId marks an entry never sent.
     */
    private fun localEntry(product: String, status: Int, userId: String, serverId: String?, pdf: String = "") =
        Entry("Demo User", "1", product, "Pune", "", "", "Shop", "Jan - 2026", "", "", "", "", "", "", "ok", status,
            "Demo User", now().toString(), status != 1, userId, serverId, "0", "0", "Modern Trade", pdf, null, 1, "MI-1")

    /**
     * The submitted flag goes into the store as the string "1" or "0", and the entry is added to
     * miEntries at once.
     */
    private fun serverEntry(by: User, product: String, submitted: Boolean) = ServerEntry(store.id(), hashMapOf(
        "created_by" to by.id.toString(), "user_name" to by.name, "designation_id" to by.designation,
        "product_name" to product, "created_timestamp" to now().toString(), "channel_id" to "1",
        "channel_name" to "Modern Trade", "submitted_status" to if (submitted) "1" else "0")).also { store.miEntries.add(it) }

    /** The next activity a started, skipping others (cls null: any intent). */
    private fun next(a: Activity, cls: Class<*>? = null): Intent {
        var i: Intent? = null
        TestApp.waitFor {
            // Intents of other classes are consumed while looking, so a later call cannot see
            // them; with cls null the first intent of any kind is taken, including chooser intents
            // with no component.
            do i = shadowOf(a).nextStartedActivity while (i != null && cls != null && i?.component?.className != cls.name)
            // An empty queue makes waitFor idle the looper and look again until something is
            // started or time runs out.
            i != null
        }
        return i!!
    }

    /**
     * setup() makes the screen visible, which TestApp.tap requires.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    private fun toastAfter(click: () -> Unit): String? {
        // Resets first so an earlier toast is not read as this click's.
        ShadowToast.reset()
        click()
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** The route answers its next request with "Please try again", then as before. */
    private fun failOnce(path: String) {
        // getValue throws for a path the server has no route for.
        val real = TestApp.server.routes.getValue(path)
        // The replacement puts the real route back before failing, so exactly one request fails
        // and the next one, such as a retry, reaches the real handler.
        TestApp.server.routes[path] = { req -> TestApp.server.routes[path] = real; TestApp.server.fail(req, "Please try again") }
    }

    private fun openAdd() = start(AddActivity::class.java, Intent().putExtra("ADD_ACTIVITY_TITLE", "Add"))

    private fun openList(statuses: IntArray) = start(ListActivity::class.java, Intent().putExtra("VIEWOREDIT", false)
        .putExtra("ALL_STATUS", statuses).putExtra("IS_FILTER_ON", false))

    private fun text(a: Activity, id: Int, value: String) = a.findViewById<EditText>(id)!!.setText(value)
    private fun textOf(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()
    /**
     * Goes through TestApp.tap, so a hidden or zero-size view fails the test instead of being
     * clicked.
     */
    private fun click(a: Activity, id: Int) = TestApp.tap(a, id)

    private fun rows(list: ListActivity) = list.findViewById<RecyclerView>(R.id.rvItems)!!
    private fun names(list: ListActivity) = (rows(list).adapter as ViewItemAdapter).items.map { it.entry.productName }

    private fun rowOf(list: ListActivity, product: String): View {
        val pos = names(list).indexOf(product)
        // Scrolling and idling lay the row out; an off-screen row has no view holder and the
        // lookup would return null.
        rows(list).scrollToPosition(pos)
        shadowOf(Looper.getMainLooper()).idle()
        return rows(list).findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun pickChannel(add: AddActivity) {
        // The channel dialog lists channels from the database, so this waits until some are
        // stored; row 0 is then picked.
        TestApp.waitFor { db { it.channelDao().channelCount() } > 0 }
        click(add, R.id.tvChannelName)
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listChannels)!!
        list.performItemClick(list, 0, 0)
    }

    /** Takes one photo through AddMediaActivity, as the camera app would write it, and brings the list back. */
    private fun addPhoto(add: AddActivity) {
        click(add, R.id.btnAddMore)
        // The add screen opens AddMediaActivity for a result; its intent builds the media screen
        // and later carries the reply back.
        val open = shadowOf(add).nextStartedActivityForResult
        val media = start(AddMediaActivity::class.java, open.intent)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        TestApp.tap(media.binding.tvAddNew)
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 0 of the chooser is expected to start the camera, as the next assertion checks.
        chooser.listView.performItemClick(chooser.listView, 0, 0)
        val capture = shadowOf(media).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The newest file in TEMP_FILES is taken as the one the app prepared for the camera.
        val file = app.getExternalFilesDir("TEMP_FILES")!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
        // 64 bytes (0 to 63) stand in for the photo the camera app would have written.
        file.writeBytes(ByteArray(64) { it.toByte() })
        shadowOf(media).receiveResult(capture.intent, Activity.RESULT_OK, null)
        TestApp.tap(media.binding.btnDone)
        // The media screen must finish with result code 1, which is passed back to the add screen
        // with its intent.
        assertEquals(1, shadowOf(media).resultCode)
        shadowOf(add).receiveResult(open.intent, 1, shadowOf(media).resultIntent)
    }

    /**
     * Fills every field the submit checks ask for except the photo; the launch date is set as text
     * rather than through the picker.
     */
    private fun fillForSubmit(add: AddActivity, product: String) {
        pickChannel(add)
        text(add, R.id.tvProductName, product)
        text(add, R.id.tvLocation, "Pune, Maharashtra")
        text(add, R.id.tvOutletName, "Kirana 1")
        add.findViewById<TextView>(R.id.tvDoL)!!.text = "Jan - 2026"
        text(add, R.id.tvRemark, "New pack")
    }

    @Test
    fun menuOpensEmptyScreenListOrAdd() {
        login(1)
        val menu = start(OtherMenuActivity::class.java, Intent().putExtra("IS_MI_FLOW", true))
        assertEquals("Market Intelligence", menu.title)
        // the counterfeit card, its rows and its help are not on the market intelligence menu
        assertTrue(listOf(R.id.cardCF, R.id.cfView, R.id.cfEdit, R.id.cfAdd, R.id.ivQuestionCF).none { menu.findViewById<View>(it)!!.isShown })
        // With the database just cleared there are no entries, so View leads to EmptyListActivity.
        click(menu, R.id.miView)
        val empty = next(menu, EmptyListActivity::class.java)
        assertEquals("View", empty.getStringExtra("VIEWOREDIT_TITLE"))
        // After one entry with status 1 is saved, Edit opens ListActivity limited to that status.
        db { it.entryDao().insert(localEntry("Saved one", 1, "1", null)) }
        click(menu, R.id.miEdit)
        val list = next(menu, ListActivity::class.java)
        assertEquals(listOf(1), list.getIntArrayExtra("ALL_STATUS")!!.toList())
        click(menu, R.id.miAdd)
        assertEquals("Add", next(menu, AddActivity::class.java).getStringExtra("ADD_ACTIVITY_TITLE"))
    }

    @Test
    fun listRefreshSearchSortAndTapRules() {
        // User 2 sees an entry submitted by store user 0, a draft of its own and a local entry
        // saved by user 1.
        val mod = login(2)
        serverEntry(store.users[0], "Biscuit A", true)
        serverEntry(mod, "Snack B", false)
        db { it.entryDao().insert(localEntry("Local C", 1, "1", null)) }
        val list = openList(intArrayOf(1, 0, 2))
        TestApp.waitFor { "Local C" in names(list) }
        // The pull-to-refresh is what fetches the two server entries into the list.
        TestApp.pull(list, list.findViewById(R.id.rvItems))
        TestApp.waitFor { names(list).containsAll(listOf("Biscuit A", "Snack B")) }
        val all = names(list).size

        // "bisc" finds "Biscuit A", so the search ignores case.
        list.onQueryTextChange("bisc")
        assertEquals(1, rows(list).adapter!!.itemCount)
        list.onQueryTextChange("zzz")
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tvEmpty)!!.visibility)
        // An empty query brings every row back.
        list.onQueryTextChange("")
        assertEquals(all, rows(list).adapter!!.itemCount)

        val first = names(list).first()
        list.onOptionsItemSelected(RoboMenuItem(R.id.sortMenu))
        val sort = ShadowDialog.getLatestDialog() as SortDialog
        // Idling lays the dialog out so its views have the size TestApp.tap requires.
        shadowOf(Looper.getMainLooper()).idle()
        TestApp.tap(sort.findViewById<View>(R.id.rb2)!!)
        TestApp.tap(sort.findViewById<Button>(R.id.btnApply)!!)
        assertEquals("Older first", textOf(list, R.id.tvRecent))
        // After "Older first" the row that was first before sorting is last.
        assertEquals(first, names(list).last())

        // An entry with no server id is not opened; tapping it only shows this toast.
        assertEquals("This entry has not been submitted yet.", toastAfter { TestApp.tap(rowOf(list, "Local C")) })
        // The current items are kept so the later wait can tell when the list has been replaced.
        val shown = (rows(list).adapter as ViewItemAdapter).items
        TestApp.tap(rowOf(list, "Biscuit A"))
        val edit = next(list, AddActivity::class.java)
        assertEquals("Edit", edit.getStringExtra("ADD_ACTIVITY_TITLE"))
        val seen = edit.getParcelableExtra<Entry>("VIEWOREDIT_ROWDATA")!!.serverID
        // Opening the entry for edit is expected to set its local status to 0.
        TestApp.waitFor { db { it.entryDao().getForServerId(seen)!!.status } == 0 }
        // The list reloads the entry marked seen, then counts the header's entries in a last
        // database task; both reach the screen before the test ends, so neither reaches the next test.
        TestApp.waitFor { (rows(list).adapter as ViewItemAdapter).items !== shown }
        var counted = false
        // The static AsyncTask.execute queues on the serial executor, so this runs only after the
        // app's tasks already queued have finished.
        AsyncTask.execute { counted = true }
        TestApp.waitFor { counted }
        // Delivers those tasks' results to the main thread before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deletePendingEntry() {
        val demo = login(1)
        val onServer = serverEntry(demo, "Old draft", false)
        // The same entry exists locally and on the server, linked by the server id.
        db { it.entryDao().insert(localEntry("Old draft", 1, "1", onServer.id.toString())) }
        val list = openList(intArrayOf(1))
        TestApp.waitFor { rows(list).adapter!!.itemCount == 1 }
        // A long press asks for confirmation before deleting.
        rowOf(list, "Old draft").performLongClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Entry deleted", toastAfter { confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick() })
        TestApp.waitFor { rows(list).adapter!!.itemCount == 0 }
        // Deletion reaches the server: the store entry gets a deletion time.
        assertTrue(onServer.deletedAt != 0L)
    }

    @Test
    fun addAndSave() {
        login(1)
        val add = openAdd()
        // Saving needs only a channel and a product name here, unlike submitting.
        pickChannel(add)
        text(add, R.id.tvProductName, "Choco Saved")
        click(add, R.id.tvDoL)
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        // Child 1 of the month-year picker is the year picker.
        val year = (shadowOf(picker).view as ViewGroup).getChildAt(1) as NumberPicker
        year.value = year.maxValue - 1 // a month of last year
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(add.findViewById<TextView>(R.id.tvDoL)!!.text.isNotBlank())
        click(add, R.id.btnSave)
        // A save returns to the menu screen.
        next(add, OtherMenuActivity::class.java)
        val saved = store.miEntries.single { it.s("product_name") == "Choco Saved" }
        TestApp.waitFor { db { it.entryDao().getForServerId(saved.id.toString()) } != null }
        // The saved copy is kept locally with status 1.
        assertEquals(1, db { it.entryDao().getForServerId(saved.id.toString())!!.status })
    }

    @Test
    fun twoDraftsSavedOfflineAreBothKept() {
        login(1)
        val path = "_api/UserApp/App_users/add_mi_data"
        val real = TestApp.server.routes.getValue(path)
        // The add route answers with an HTML page, so the app cannot read a reply and keeps both
        // drafts locally.
        TestApp.server.routes[path] = { Raw("<html>No network</html>".toByteArray(), "text/html") }
        try {
            for (product in listOf("Draft A", "Draft B")) {
                val add = openAdd()
                text(add, R.id.tvProductName, product)
                click(add, R.id.btnSave)
                next(add, OtherMenuActivity::class.java)
            }
        } finally { TestApp.server.routes[path] = real }
        // Sorted so the check does not depend on the order the database returns the drafts.
        assertEquals(listOf("Draft A", "Draft B"), db { it.entryDao().getAll(intArrayOf(1)) }.map { it.productName }.filter { it.startsWith("Draft") }.sorted())
    }

    @Test
    fun submitChecksInOrder() {
        login(1)
        val add = openAdd()
        // Each submit shows only the first failing check; each value is then corrected to reach
        // the next.
        val submit = { toastAfter { click(add, R.id.btnSubmit) } }
        assertEquals("Select a Channel", submit())
        pickChannel(add)
        assertEquals("Enter Product Name", submit())
        text(add, R.id.tvProductName, "Choco Chip")
        assertEquals("Enter location", submit())
        text(add, R.id.tvLocation, "Pune_1")
        // "Pune_1" is rejected as a location, while "Pune" is accepted.
        assertEquals("Enter valid location", submit())
        text(add, R.id.tvLocation, "Pune")
        assertEquals("Enter Outlet Name", submit())
        text(add, R.id.tvOutletName, "Shop #1")
        // "Shop #1" is rejected as an outlet name, while "Shop 1" is accepted.
        assertEquals("Enter valid Outlet Name", submit())
        text(add, R.id.tvOutletName, "Shop 1")
        assertEquals("Select Date of Launch", submit())
        add.findViewById<TextView>(R.id.tvDoL)!!.text = "Jan - 2026"
        assertEquals("Enter remark", submit())
        text(add, R.id.tvRemark, "New pack")
        // With every field filled, the remaining check is the photo.
        assertEquals("Please add at least one image", submit())
    }

    @Test
    fun submitUploadsThePhotoAndRetriesAFailedFinish() {
        login(1)
        // The final submit fails once, so the retry path is used.
        failOnce("_api/UserApp/App_users/final_submit")
        val add = openAdd()
        fillForSubmit(add, "Choco Chip")
        addPhoto(add)
        assertEquals("Entry Will be uploaded!", toastAfter { click(add, R.id.btnSubmit) })
        var upload: ImageUplaodDialog? = null
        // Waits until the upload dialog is shown and its retryCount reads 2, when the retry button
        // is offered.
        TestApp.waitFor { upload = ShadowDialog.getLatestDialog() as? ImageUplaodDialog; upload?.retryCount == 2 }
        val retry = upload!!.findViewById<Button>(R.id.btnRetry)!!
        assertEquals(app.getString(R.string.retry), retry.text.toString())
        // The server's failure text is shown as a toast.
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast())
        TestApp.tap(retry)
        next(add, SuccessActivity::class.java)
        val sent = store.miEntries.single { it.s("product_name") == "Choco Chip" }
        // After the retry the store holds the entry as submitted, with one photo.
        assertEquals("1", sent.s("submitted_status"))
        assertEquals(1, sent.media.size)
        // The local copy then gets status 0.
        TestApp.waitFor { db { it.entryDao().getForServerId(sent.id.toString())?.status } == 0 }
    }

    @Test
    fun aRejectedPhotoUploadIsSentAgainOnRetry() {
        login(1)
        // The photo upload fails once; the retry sends it again.
        failOnce("_api/UserApp/App_users/add_mi_media_data")
        val add = openAdd()
        fillForSubmit(add, "Choco Retry")
        addPhoto(add)
        click(add, R.id.btnSubmit)
        var upload: ImageUplaodDialog? = null
        TestApp.waitFor { upload = ShadowDialog.getLatestDialog() as? ImageUplaodDialog; upload?.retryCount == 2 }
        TestApp.tap(upload!!.findViewById<Button>(R.id.btnRetry)!!)
        next(add, SuccessActivity::class.java)
        // Exactly one photo is stored after the retry.
        assertEquals(1, store.miEntries.single { it.s("product_name") == "Choco Retry" }.media.size)
    }

    @Test
    fun viewDownloadsOpensAndSharesPdf() {
        login(2)
        // The store serves the PDF under generated_pdf/, named by the entry's PDF field.
        store.files["generated_pdf/MI_9.pdf"] = Raw("%PDF-1.4 test".toByteArray(), "application/pdf")
        val printed = localEntry("Printed", 0, "1", "9", "MI_9.pdf")
        val view = start(ViewActivity::class.java, Intent().putExtra("VIEWOREDIT_ROWDATA", printed))
        assertEquals("Printed", textOf(view, R.id.tvProductName))
        assertEquals("PDF download started", toastAfter { click(view, R.id.btnDownload) })
        TestApp.waitFor { textOf(view, R.id.tvPDFName) == "MI_9.pdf" }
        TestApp.waitFor { File(app.getExternalFilesDir("Documents"), "MI_9.pdf").exists() }
        TestApp.waitFor { db { it.entryDao().getForServerId("9")?.localPDF } != null }
        click(view, R.id.tvPDFName)
        // The app opens the PDF through a chooser; the wrapped intent views a content URI from the
        // app's FileProvider.
        val open = next(view).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("com.elvavo.qa.fileprovider", open.data!!.authority)
        click(view, R.id.tvShare)
        val share = next(view).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Elvavo MI Report", share.getStringExtra(Intent.EXTRA_SUBJECT))

        // An entry with no PDF name gets a toast and no download.
        val noPdf = localEntry("No pdf", 0, "1", "10")
        val none = start(ViewActivity::class.java, Intent().putExtra("VIEWOREDIT_ROWDATA", noPdf))
        assertEquals("PDF not available for this entry", toastAfter { click(none, R.id.btnDownload) })
    }

    @Test
    fun emptyListOffersAdd() {
        login(1)
        val empty = start(EmptyListActivity::class.java, Intent().putExtra("VIEWOREDIT_TITLE", "View"))
        assertEquals("View", empty.title)
        click(empty, R.id.btnAddNew)
        val add = next(empty, AddActivity::class.java)
        assertEquals("Add", add.getStringExtra("ADD_ACTIVITY_TITLE"))
        // Starting the add screen also closes the empty list.
        assertTrue(empty.isFinishing)
    }

    @Test
    fun successReturnsToMenu() {
        login(1)
        val done = start(SuccessActivity::class.java)
        assertEquals(app.getString(R.string.mi_successfully_submitted), textOf(done, R.id.tvDetailText))
        done.onBackPressed()
        val menu = next(done, OtherMenuActivity::class.java)
        // Back returns to the menu with exactly these two flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, menu.flags)
        assertTrue(done.isFinishing)
    }
}
