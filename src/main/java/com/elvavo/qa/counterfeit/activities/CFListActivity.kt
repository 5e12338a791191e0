/*
 * Shows a searchable, sortable list of counterfeit entries in either a view mode or an edit mode,
 * chosen by the "VIEWOREDIT" intent extra. onCreate builds the adapter and calls updateList, which
 * asks DBHelper for view or edit entries and passes them to setupList. setupList stores them in
 * originalList and pushes either the current search result or getVisibleList() into the adapter.
 * All sorting and searching is derived from originalList, so any reload goes through updateList
 * and setupList. Swipe-to-refresh fetches from the network and then reloads from the database, and
 * edit mode lets saved entries be deleted by long press.
 */
package com.elvavo.qa.counterfeit.activities

import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import com.elvavo.qa.R
import com.elvavo.qa.counterfeit.adapters.CFItemAdapter
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.counterfeit.database.Counterfeit
import com.elvavo.qa.counterfeit.database.DBHelper
import com.elvavo.qa.counterfeit.database.CF_STATUS_SAVED
import com.elvavo.qa.counterfeit.database.CF_STATUS_APPROVED
import com.elvavo.qa.counterfeit.database.CF_STATUS_REJECTED
import com.elvavo.qa.counterfeit.database.CF_STATUS_PENDING
import com.elvavo.qa.counterfeit.network.CFNetworkHelper
import com.elvavo.qa.other.CF_SORT_ARRAY
import com.elvavo.qa.other.SortDialog
import com.elvavo.qa.other.getAllChildren
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.other.CF_SORT_TYPE_OLDER_FIRST
import com.elvavo.qa.other.CF_SORT_TYPE_APRROVED_ONLY
import com.elvavo.qa.other.CF_SORT_TYPE_NMI_ONLY
import com.elvavo.qa.other.CF_SORT_TYPE_REJECTED_ONLY

class CFListActivity: AppCompatActivity(), SearchView.OnQueryTextListener {

    /**
     * Built in onCreate; the click lambdas read adapter.items by position, so they act on the list
     * currently shown, which may be sorted or filtered, rather than on originalList.
     */
    private lateinit var adapter: CFItemAdapter
    /**
     * Set by SortDialog and used as an index into CF_SORT_ARRAY; a value matching none of the
     * CF_SORT_TYPE constants falls to the else branch of getVisibleList.
     */
    private var currentSort = 0
    private lateinit var searchView: SearchView
    /**
     * Kept as a field so the delete callback can dismiss the same dialog it showed.
     */
    var pd: ProgressDialog? = null
    /**
     * The last list loaded from the database, replaced wholesale in setupList; the default sort
     * hands this same list to the adapter, while the other sorts build new lists from it.
     */
    private var originalList = ArrayList<Counterfeit>()
    /**
     * True for view mode and false for edit mode; it is read from the intent in onCreate before
     * the adapter is built or the list is loaded.
     */
    var isView = true

    // Only entries with status 0 can be deleted
    private val onLongClick: ((Int) -> Boolean) = { pos ->
        val item = adapter.items[pos]
        if(item.status==CF_STATUS_SAVED) {
            // Deletion needs confirmation, and NO just closes the dialog; the lambda returns true
            // in every case, so the long press is consumed even when no dialog opens.
            AlertDialog.Builder(this, R.style.ProgressDialogTheme)
                .setMessage("Are you sure you want to delete ${item.outletName} ?")
                .setNegativeButton("NO") { _, _ ->

                }
                .setPositiveButton("YES") { _, _ ->
                    pd = ProgressDialog(this, R.style.ProgressDialogTheme)
                    // The dialog cannot be cancelled, which blocks the screen until the removal
                    // callback dismisses it.
                    pd?.setTitle("Loading")
                    pd?.setMessage("Please wait...")
                    pd?.setCancelable(false)
                    pd?.setCanceledOnTouchOutside(false)
                    pd?.show()
                    // The callback is wrapped in runOnUiThread before touching views; reloading
                    // through updateList makes originalList drop the removed entry.
                    DBHelper.removeEntry(CFDatabase.getShared(this).cfDao(), item._id) {
                        runOnUiThread {
                            updateList()
                            pd?.dismiss()
                        }
                    }
                }.create().show()
        }
        true
    }

    /**
     * Restores the sorted or filtered list without any query applied.
     */
    private fun clearSearch() {
        adapter.updateData(getVisibleList())
    }

    /**
     * Collects every image, card and text view under listLayout, which searchViewDidShow hides to
     * leave room for the expanded search.
     */
    private fun getChildrenToHide(): List<View> {
        val cl = findViewById<ConstraintLayout>(R.id.listLayout)
        val allChildren = cl.getAllChildren()
        return allChildren.filter {
            it is ImageView || it is CardView || it is TextView
        }
    }

    /**
     * OLDER_FIRST reverses the loaded order, so [a, b, c] is shown as [c, b, a]; the three status
     * modes keep only APPROVED, PENDING or REJECTED entries.
     */
    private fun getVisibleList(): MutableList<Counterfeit> {
        return when(currentSort) {
            CF_SORT_TYPE_OLDER_FIRST -> originalList.reversed().toMutableList()
            CF_SORT_TYPE_APRROVED_ONLY -> originalList.filter { it.status==CF_STATUS_APPROVED }.toMutableList()
            CF_SORT_TYPE_NMI_ONLY -> originalList.filter { it.status==CF_STATUS_PENDING }.toMutableList()
            CF_SORT_TYPE_REJECTED_ONLY -> originalList.filter { it.status==CF_STATUS_REJECTED }.toMutableList()
            else -> { originalList }
        }
    }


    private fun searchViewDidHide() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        getChildrenToHide().forEach { it.visibility = View.VISIBLE }
        // After every hidden child is made visible again, tvEmpty is set back to GONE so a stale
        // "no results" message does not stay up after search closes.
        findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
    }

    /**
     * The home/up button is hidden while the search field is open.
     */
    private fun searchViewDidShow() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        getChildrenToHide().forEach { it.visibility = View.GONE }
    }

    /**
     * Fills the header once, synchronously, at creation; onResume and setupList refresh it later
     * through the callback form of getMenuData.
     */
    private fun setup() {
        val menuData = DBHelper.getMenuData(this)
        findViewById<TextView>(R.id.tvEmployeeName).text = menuData.employeeName
        findViewById<TextView>(R.id.tvEmployeeID).text   = menuData.employeeID
        findViewById<TextView>(R.id.tvSubmitted).text    = menuData.submitted
        findViewById<TextView>(R.id.tvPending).text      = menuData.pending
    }

    /**
     * Picks the database query by mode; both results go through setupList.
     */
    private fun updateList() {
        if(isView)
            DBHelper.getViewEntries(CFDatabase.getShared(this).cfDao(),CFDatabase.getShared(this).mediaDao()) { setupList(it) }
        else
            DBHelper.getEditEntries(CFDatabase.getShared(this).cfDao(),CFDatabase.getShared(this).mediaDao()) { setupList(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so the layout inflates
        // with it; AppTheme is used only when the extra is present and true.
        setTheme(if (intent.extras?.getBoolean("VIEWOREDIT") == true) R.style.AppTheme else R.style.AppThemeGreen)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        setOrientation()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar,intent.extras?.getString("VIEWOREDIT_TITLE") ?: "")
        // When the extra is missing, the screen defaults to view mode.
        isView = intent.extras?.getBoolean("VIEWOREDIT", true) ?: true

        val top: ImageView = findViewById(R.id.ivTop)
        top.setImageDrawable(if (isView) {
            ContextCompat.getDrawable(this,R.drawable.top_bar_cut_orange)
        } else {
            ContextCompat.getDrawable(this,R.drawable.topbar_cut_green)
        })

        // A tap opens CFViewActivity in view mode, or CFAddActivity titled "Edit" in edit mode,
        // passing the entry's _id; in view mode a long press returns false and does nothing.
        adapter = CFItemAdapter(getVisibleList(), { pos ->
            val item = adapter.items[pos]
            val intent = if (isView) {
                Intent(this, CFViewActivity::class.java).apply { putExtra("CF_EXTRA_ENTRY_ID",item._id)}
            } else {
                Intent(this, CFAddActivity::class.java).apply { putExtra("CF_EXTRA_ENTRY_ID",item._id); putExtra("ADD_ACTIVITY_TITLE","Edit")}
            }
            startActivity(intent)
        },if (isView) { _ -> false } else onLongClick)
        // Results arrive asynchronously through setupList, which switches to the UI thread itself.
        updateList()
        val rvItems = findViewById<RecyclerView>(R.id.rvItems)
        rvItems.layoutManager = LinearLayoutManager(this)
        rvItems.adapter = adapter

        setup()

        findViewById<SwipeRefreshLayout>(R.id.swlList).setOnRefreshListener {
            // The spinner is stopped and the list reloaded from the database only after the
            // network fetch calls back.
            CFNetworkHelper.fetchHome(this) {
                findViewById<SwipeRefreshLayout>(R.id.swlList).isRefreshing = false

                updateList()
            }
        }

    }


    /**
     * This is where searchView is initialised. The icon swap walks into the SearchView's first
     * LinearLayout and its first ImageView, and the safe casts keep the default icon if that
     * structure differs.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.list_menu, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView = menu?.findItem(R.id.searchMenu)?.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        val searchLayout = searchView.getAllChildren().firstOrNull() as? LinearLayout                 // SearchView -> LinearLayout
        val searchIcon = searchLayout?.getAllChildren()?.firstOrNull { it is ImageView } as? ImageView           // LinearLayout -> ImageView
        searchIcon?.setImageResource(R.drawable.search)
        searchView.isSubmitButtonEnabled = true
        searchView.setOnQueryTextListener(this)
        searchView.setOnSearchClickListener {
            searchViewDidShow()
        }
        searchView.setOnCloseListener {
            searchViewDidHide()
            // Returning false lets SearchView carry out its normal close.
            false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.searchMenu -> {

            }

            R.id.sortMenu -> {
                // Sorting is only offered while the search is collapsed; a choice updates
                // currentSort, the tvRecent label and the adapter.
                if(searchView.isIconified) {
                    SortDialog(this,currentSort,{ currentSort = it
                        findViewById<TextView>(R.id.tvRecent).text = CF_SORT_ARRAY[currentSort]
                        adapter.updateData(getVisibleList())
                    },true,isView).show()
                }
            }

            else -> { return super.onOptionsItemSelected(item)}
        }
        return true
    }

    /**
     * Returning false leaves submit handling to SearchView, and filtering happens on each change
     * instead.
     */
    override fun onQueryTextSubmit(query: String?) = false

    /**
     * Filters the visible list case-insensitively on brandName or outletName, so "abc" matches an
     * outlet named "ABC Store". An empty result shows tvEmpty, and a null or blank query restores
     * the list.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if(newText!=null&&newText.isNotBlank()){
            val newList = getVisibleList().filter {
                it.brandName.contains(newText,true) || it.outletName.contains(newText,true)
            }
            adapter.updateData(newList)
            if(newList.isEmpty()) {
                findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
                return true
            }
        }
        else clearSearch()
        findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
        return true
    }

    override fun onResume() {
        super.onResume()
        val ctx = this
        // Refreshes the header counts when returning from another screen; the list itself is not
        // reloaded here.
        DBHelper.getMenuData(ctx) { it ->
            runOnUiThread {
                findViewById<TextView>(R.id.tvEmployeeName).text = it.employeeName
                findViewById<TextView>(R.id.tvEmployeeID).text   = it.employeeID
                findViewById<TextView>(R.id.tvSubmitted).text    = it.submitted
                findViewById<TextView>(R.id.tvPending).text      = it.pending
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back is taken only while search is collapsed; returning true means up does nothing while
        // search is open.
        if(searchView.isIconified) {
            onBackPressed()
        }
        return true
    }

    fun setupList(list: List<Counterfeit>) {
        // Can be called from a database callback, so all view work runs on the UI thread.
        runOnUiThread {
            originalList = ArrayList(list)
            // The isInitialized check covers data that arrives before the options menu exists;
            // when search is open, the current query is reapplied so fresh data stays filtered.
            if (::searchView.isInitialized && !searchView.isIconified) onQueryTextChange(searchView.query.toString()) else adapter.updateData(getVisibleList())
            DBHelper.getMenuData(this) { it ->
                runOnUiThread {
                    findViewById<TextView>(R.id.tvEmployeeName).text = it.employeeName
                    findViewById<TextView>(R.id.tvEmployeeID).text = it.employeeID
                    findViewById<TextView>(R.id.tvSubmitted).text = it.submitted
                    findViewById<TextView>(R.id.tvPending).text = it.pending
                }
            }
        }
    }


}
