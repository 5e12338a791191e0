/*
 * Shows a list of locally stored entries, chosen by the status codes passed in the intent, with
 * sort and filter modes, text search, pull-to-refresh from the server, tap to view or edit, and
 * long press to delete. Every reload goes through updateList, which reads the database on a
 * background thread and stores the result in originalList. getVisibleList then applies currentSort
 * to that list, and an active search query narrows it further before it reaches the adapter. The
 * VIEWOREDIT extra picks the theme and header image and decides whether long-press deletion is
 * offered. The employee header is refreshed from DBHelper.getMenuData on create, on every reload
 * and on resume.
 */
package com.elvavo.qa.activities

import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elvavo.qa.Adapters.ViewItemAdapter
import com.elvavo.qa.R
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.database.DBHelper
import com.elvavo.qa.models.DRequest
import com.elvavo.qa.models.DeleteRequest
import com.elvavo.qa.models.DeleteResponse
import com.elvavo.qa.models.EntryModel
import com.elvavo.qa.network.ElvavoClient
import com.elvavo.qa.network.NetworkHelper
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.SORT_ARRAY
import com.elvavo.qa.other.SortDialog
import com.elvavo.qa.other.getAllChildren
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.other.USER_TYPE_MODERATOR
import com.elvavo.qa.other.STATUS_SUBMITTED
import com.elvavo.qa.other.STATUS_PENDING
import com.elvavo.qa.other.STATUS_UNSEEN
import com.elvavo.qa.other.SORT_TYPE_OLDER_FIRST
import com.elvavo.qa.other.SORT_TYPE_NEW_ONLY
import com.elvavo.qa.other.SORT_TYPE_SUBMITTED_ONLY
import com.elvavo.qa.other.SORT_TYPE_SAVED_ONLY

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the search view's query listener, so each keystroke reaches
 * onQueryTextChange.
 */
class ListActivity : AppCompatActivity(), SearchView.OnQueryTextListener {

    /**
     * Assigned in onCreate before any load or click; its items list is what click positions index
     * into.
     */
    private lateinit var adapter: ViewItemAdapter
    private var searchView: SearchView? = null
    /**
     * Status codes from the ALL_STATUS extra, passed to getAll to choose which entries load.
     */
    private var allStatus = IntArray(0)
    /**
     * When true, getAll is also restricted to the current user's id.
     */
    private var filterList = false
    /**
     * Index into SORT_ARRAY for the label, and compared with the SORT_TYPE constants in
     * getVisibleList.
     */
    private var currentSort = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate to apply to the inflated views; a missing or
        // false VIEWOREDIT gives the green theme.
        setTheme(if (intent.extras?.getBoolean("VIEWOREDIT") == true) R.style.AppTheme else R.style.AppThemeGreen)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_list)
        setOrientation()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, intent?.extras?.getString("VIEWOREDIT_TITLE") ?: "")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val isView = intent?.extras?.getBoolean("VIEWOREDIT") ?: false
        setupListLayout(isView)

        // Entries opened for viewing cannot be deleted by a long click
        adapter = ViewItemAdapter(getVisibleList(), ::onItemClick,
            if (isView) { { _: Int -> false } } else onLongClick)
        // Read after the adapter is built but before updateList, which needs both values; at this
        // point the adapter holds the still-empty originalList.
        allStatus = intent.extras?.get("ALL_STATUS") as IntArray
        filterList = intent.extras!!["IS_FILTER_ON"] as Boolean

        // Runs asynchronously, so the list stays empty until the background load posts its result.
        updateList()

        findViewById<RecyclerView>(R.id.rvItems).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvItems).adapter = adapter

        findViewById<SwipeRefreshLayout>(R.id.swlList).setOnRefreshListener {
            // A pull while the search view is expanded is dropped and the spinner stopped at once.
            if(isSearching()) {
                findViewById<SwipeRefreshLayout>(R.id.swlList).isRefreshing = false
                return@setOnRefreshListener
            }
            // fetchLatest gets the designation and the last stored entry timestamp, then passes a
            // timestamp and ids on to fetchDetails; the spinner stops on any outcome, but the list
            // reloads only on true.
            AppDatabase.shared(this).entryDao().also { entryDao ->
                DBHelper.fetchLatest(entryDao, Preferences(this).designationId, Preferences(this).lastEntryTimestamp) { timeStamp, ids ->
                    NetworkHelper.fetchDetails(this@ListActivity, true, timeStamp, ids,null, 1) {
                        findViewById<SwipeRefreshLayout>(R.id.swlList).isRefreshing = false
                        when(it) {
                            true -> updateList()
                            false -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the header twice: at once from getMenuData's return value, and again on the main
     * thread when its callback fires.
     */
    private fun setupListLayout(isView: Boolean) {
        DBHelper.getMenuData(this) {
            Handler(Looper.getMainLooper()).post {
                findViewById<TextView>(R.id.tvEmployeeName).text = it.employeeName
                findViewById<TextView>(R.id.tvEmployeeID).text = it.employeeID
                findViewById<TextView>(R.id.tvSubmitted).text = it.submitted
                findViewById<TextView>(R.id.tvPending).text = it.pending
            }
        }.let {
            findViewById<TextView>(R.id.tvEmployeeName).text = it.employeeName
            findViewById<TextView>(R.id.tvEmployeeID).text = it.employeeID
            findViewById<TextView>(R.id.tvSubmitted).text = it.submitted
            findViewById<TextView>(R.id.tvPending).text = it.pending
        }

        findViewById<ImageView>(R.id.ivTop).setImageDrawable(ContextCompat.getDrawable(this,
            if(isView) R.drawable.top_bar_cut_orange else R.drawable.topbar_cut_green))
        // currentSort is still 0 here, so the label shows the first SORT_ARRAY entry.
        findViewById<TextView>(R.id.tvRecent).text = SORT_ARRAY[currentSort]
    }

    private fun onItemClick(position: Int) {
        // Position refers to the displayed list, already sorted and searched, not to originalList.
        val item = adapter.items[position]
        // A moderator opening an unseen entry marks it seen and reloads, in parallel with the
        // navigation below.
        if (Preferences(this).designationId == USER_TYPE_MODERATOR && item.entry.status == STATUS_UNSEEN) {
            AppDatabase.shared(this).entryDao().also { entryDao ->
                DBHelper.markEntrySeen(entryDao, item.entry, 0) {
                    updateList()
                }
            }
        }
        val isAdmin = Preferences(this).designationId == USER_TYPE_MODERATOR
        val isCreator = item.entry.createdUserId == Preferences(this).userId
        val isNotPending = item.entry.status != STATUS_PENDING // submitted
        val isEdit = !(intent.extras?.getBoolean("VIEWOREDIT") ?: false)
        // Example: a moderator who is not the creator taps a submitted entry. In view mode canView
        // is true and ViewActivity opens; in edit mode canEdit is true and AddActivity opens
        // titled Edit. A creator tapping a non-pending entry in edit mode matches no branch and
        // gets "Invalid entry".
        val canView = (isAdmin && isNotPending && !isEdit) || (isCreator && !isEdit)
        val notSubmitted = isAdmin && !isCreator && !isNotPending
        val canEdit = (isAdmin && isNotPending && isEdit) || (isCreator && !isNotPending && isEdit)
        val openIntent = if(canEdit) {
            Intent(this, AddActivity::class.java).apply {
                putExtra("ADD_ACTIVITY_TITLE", "Edit")
            }
        } else {
            if (canView) {
                Intent(this, ViewActivity::class.java)
            } else {
                if(notSubmitted){
                    Toast.makeText(this, "This entry has not been submitted yet.", Toast.LENGTH_LONG).show()
                    return
                }
                Toast.makeText(this, "Invalid entry", Toast.LENGTH_SHORT).show()
                Log.e(getTAG(), "Invalid: ${item.entry}")
                return
            }
        }
        // The whole entry travels as an extra, so the target screen works from this copy.
        openIntent.putExtra("VIEWOREDIT_ROWDATA", item.entry)
        startActivity(openIntent)
    }

    /**
     * Shared by the delete flow and updateList, which dismisses it once a reload finishes.
     */
    var pd: ProgressDialog? = null
    /**
     * Always returns true, so the long press is consumed even when no dialog is shown.
     */
    private val onLongClick: (Int) -> Boolean = {
        val item = adapter.items[it]
        val entry = item.entry
        val creatorId = Preferences(this).userId ?: ""
        val isCreator = creatorId == entry.createdUserId
        val isPending = entry.status == STATUS_PENDING
        // Only the creator may delete an entry that is still pending
        if(isPending && isCreator) {
            AlertDialog.Builder(this, R.style.ProgressDialogTheme)
                .setMessage("Are you sure you want to delete ${entry.productName} ?")
                .setNegativeButton("NO") { _, _ -> }
                .setPositiveButton("YES") { _, _ ->
                    pd = ProgressDialog(this, R.style.ProgressDialogTheme)
                    pd?.setTitle("Loading")
                    pd?.setMessage("Please wait...")
                    pd?.setCancelable(false)
                    pd?.setCanceledOnTouchOutside(false)
                    pd?.show()

                    // An entry with a serverID is removed locally only after the server reports
                    // status "1"; an entry without one is removed only locally.
                    if (entry.serverID != null) {
                        val authToken = Preferences(this@ListActivity).authToken ?: ""
                        // The creator id and auth token fall back to empty strings when
                        // preferences hold none.
                        val dRequest = DeleteRequest(DRequest(entry._id.toString(), creatorId, entry.serverID!!, authToken))
                        val json = dRequest.toJson()
                        ElvavoClient.api.deleteEntry(json).enqueue(object : Callback<DeleteResponse> {
                            override fun onFailure(call: Call<DeleteResponse>?, t: Throwable?) {
                                try {
                                    // Dismissal is posted to the main looper wherever this
                                    // callback runs.
                                    Handler(Looper.getMainLooper()).post { pd?.dismiss() }
                                } catch (e: Exception) { }
                                Toast.makeText(this@ListActivity, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
                            }

                            override fun onResponse(call: Call<DeleteResponse>?, response: Response<DeleteResponse>?) {
                                try {
                                    Handler(Looper.getMainLooper()).post { pd?.dismiss() }
                                } catch (e: Exception) { }
                                val body = response?.body()
                                // "1" is the only status treated as success.
                                if (body != null && body.response.status == "1") {
                                    Toast.makeText(this@ListActivity, body.response.message, Toast.LENGTH_SHORT).show()
                                    AppDatabase.shared(this@ListActivity).entryDao().also { entryDao ->
                                        DBHelper.deleteEntry(entryDao, entry._id.toString()) {
                                            updateList()
                                        }
                                    }
                                } else {
                                    // On any other status, or a null body, the status (null when
                                    // there is no body) and message go to handleLogout before the
                                    // toast.
                                    MyApp.app?.handleLogout(this@ListActivity, body?.response?.status?.toInt(), body?.response?.message)
                                    Toast.makeText(this@ListActivity, body?.response?.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                                }
                                // A version in the response is forwarded whether or not the delete
                                // succeeded.
                                body?.response?.version?.let { MyApp.app?.updateVersion(this@ListActivity, it) }
                            }
                        })
                    } else {
                        // The progress dialog stays up until the reload triggered by this delete
                        // dismisses it.
                        AppDatabase.shared(this@ListActivity).entryDao().also { entryDao ->
                            DBHelper.deleteEntry(entryDao, entry._id.toString()) {
                                updateList()
                            }
                        }
                    }
                }
                .create()
                .show()
        }
        true
    }

    /**
     * Unsorted result of the last load, in DAO order; the displayed list is always derived from
     * it.
     */
    private var originalList = ArrayList<EntryModel>()

    private fun updateList() {
        // Database reads run off the main thread; only the final adapter update is posted back
        // with runOnUiThread.
        AsyncTask.execute {
            val agentRowId = Preferences(this).userId
            val list = ArrayList<EntryModel>()
            // Each row is wrapped in an EntryModel together with the DAO.
            if (filterList) {
                AppDatabase.shared(this).entryDao().getAll(allStatus, agentRowId).forEach { entry ->
                    AppDatabase.shared(this).entryDao().also { entryDao ->
                        list.add(EntryModel(entry, entryDao))
                    }
                }
            } else {
                AppDatabase.shared(this).entryDao().getAll(allStatus).forEach { entry ->
                    AppDatabase.shared(this).entryDao().also { entryDao ->
                        list.add(EntryModel(entry, entryDao))
                    }
                }
            }

            // The header counts are refreshed on every reload, so they follow deletions and syncs.
            DBHelper.getMenuData(this) {
                Handler(Looper.getMainLooper()).post {
                    findViewById<TextView>(R.id.tvEmployeeName).text = it.employeeName
                    findViewById<TextView>(R.id.tvEmployeeID).text = it.employeeID
                    findViewById<TextView>(R.id.tvSubmitted).text = it.submitted
                    findViewById<TextView>(R.id.tvPending).text = it.pending
                }
            }

            // Stored before the UI runnable is queued, so that runnable reads the new list.
            originalList = ArrayList(list)
            runOnUiThread {
                pd?.dismiss()
                // While searching, the current query is re-run against the new data rather than
                // showing the plain sorted list.
                if (isSearching()) onQueryTextChange(searchView?.query?.toString())
                else adapter.updateData(getVisibleList())
            }
        }
    }

    /**
     * An expanded (non-iconified) view counts as searching; before the menu exists searchView is
     * null and this is false.
     */
    fun isSearching() = searchView?.isIconified?.not() ?: false
    fun isNotSearching() = !isSearching()
    private fun clearSearch() = adapter.updateData(getVisibleList())
    /**
     * Every image, card and text child of listLayout; these are hidden while search is open and
     * shown again when it closes.
     */
    private fun getChildrenToHide() = findViewById<ConstraintLayout>(R.id.listLayout).getAllChildren().filterIsInstance<View>().filter { it is ImageView || it is CardView || it is TextView }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.list_menu, menu)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        searchView = menu?.findItem(R.id.searchMenu)?.actionView as SearchView
        searchView?.also {
            val searchableInfo = searchManager.getSearchableInfo(componentName)
            it.setSearchableInfo(searchableInfo)
            // Replace the search view's icon
            (it.getAllChildren().firstOrNull() as? LinearLayout)
                ?.getAllChildren()?.firstOrNull { item -> item is ImageView }
                ?.also { (it as ImageView).setImageResource(R.drawable.search) }
            it.setSubmitButtonEnabled(true)
            it.setOnQueryTextListener(this)
            // The show and close hooks swap the header views and up button in and out.
            it.setOnSearchClickListener { searchViewDidShow() }
            // Returning false lets SearchView perform its default close behavior after the views
            // are restored.
            it.setOnCloseListener {
                searchViewDidHide()
                false
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The action view handles the search item itself; it only needs to be consumed here.
            R.id.searchMenu -> {}
            R.id.sortMenu -> {
                // Sorting is only offered when search is closed; a choice updates the label and
                // redisplays from originalList.
                if(isNotSearching()) SortDialog(this, currentSort, {
                    currentSort = it
                    findViewById<TextView>(R.id.tvRecent).text = SORT_ARRAY[currentSort]
                    adapter.updateData(getVisibleList())
                }).show()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Example with originalList [A pending, B unseen, C submitted]: OLDER_FIRST gives [C, B, A],
     * NEW_ONLY gives [B], SUBMITTED_ONLY gives [B, C], SAVED_ONLY gives [A], and any other value
     * returns originalList itself.
     */
    private fun getVisibleList() = when(currentSort) {
        SORT_TYPE_OLDER_FIRST -> originalList.reversed()
        SORT_TYPE_NEW_ONLY -> originalList.filter { e -> e.entry.status == STATUS_UNSEEN }
        SORT_TYPE_SUBMITTED_ONLY -> originalList.filter { e -> e.entry.status == STATUS_SUBMITTED || e.entry.status == STATUS_UNSEEN }
        SORT_TYPE_SAVED_ONLY -> originalList.filter { e -> e.entry.status == STATUS_PENDING }
        else -> originalList
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // A blank query restores the sorted list and hides the empty label.
        if(newText.isNullOrBlank()) {
            clearSearch()
            findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
            return true
        }
        // Case-insensitive substring match on productName or editedBy within the sorted list, so
        // "ab" matches "Crab Cakes".
        val filteredList = getVisibleList().filter {
            it.entry.productName.contains(newText, true) ||
                    it.entry.editedBy.contains(newText, true)
        } as ArrayList
        adapter.updateData(filteredList)

        if(filteredList.isEmpty())
            findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
        else
            findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE

        return true
    }

    /**
     * Filtering already happens on every change, so submit is left to SearchView's default
     * handling.
     */
    override fun onQueryTextSubmit(query: String?) = false

    private fun searchViewDidShow() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        // The header images, cards and texts give way to the results while searching.
        getChildrenToHide().forEach { it.visibility = View.GONE }
    }

    private fun searchViewDidHide() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        getChildrenToHide().forEach { it.visibility = View.VISIBLE }
        // Hidden after the loop so that, if tvEmpty is among those children, it does not stay
        // visible.
        findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes back only when the search view is collapsed; otherwise the press is consumed and
        // nothing happens.
        if (searchView?.isIconified == true) {
            onBackPressed()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only the header on return to this screen; the list itself is not reloaded
        // here.
        DBHelper.getMenuData(this) {
            Handler(Looper.getMainLooper()).post {
                findViewById<TextView>(R.id.tvEmployeeName).text = it.employeeName
                findViewById<TextView>(R.id.tvEmployeeID).text = it.employeeID
                findViewById<TextView>(R.id.tvSubmitted).text = it.submitted
                findViewById<TextView>(R.id.tvPending).text = it.pending
            }
        }
    }
}
