/*
 * Lists a category's product variants for a date window, with a text search and paged loading as
 * the user scrolls. The window comes from one of four preset tabs or from a custom start/end date
 * pair, shown in a panel under the fifth tab. Each change of tab, date or query resets paging and
 * sends a first-page request through the presenter. The presenter answers through the
 * DashboardProductListingView callbacks, which replace or extend the list shown by the adapter.
 * The shared fields fromDate, toDate, searchQuery and startIndex are written by the first-page
 * request and read again by load-more requests and by the detail screen launch.
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Adapters.DashboardProductListingAdapter
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardCategoryProductsDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardCategoryProductsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardCategoryProductsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductDetails
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityDashboardProductListingBinding
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.disableUserInteraction
import com.elvavo.qa.other.enableUserInteraction
import com.elvavo.qa.other.millisToSlashDate
import com.elvavo.qa.other.millisToIsoDate
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.PRODUCT_LISTING_LIMIT
import com.elvavo.qa.other.VERSION_CODE
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Screen activity that acts as the view for DashboardProductListingPresenter; onCreate must set up
 * the picker, tab and adapter fields before initData, because initData's tab selection starts the
 * first fetch.
 */
class DashboardProductListingActivity : AppCompatActivity(), DashboardProductListingView {

    private lateinit var binding: ActivityDashboardProductListingBinding
    private lateinit var presenter: DashboardProductListingPresenter
    private lateinit var pd : ProgressDialog
    private lateinit var productListingAdapter: DashboardProductListingAdapter

    private var pageTitle = ""
    private var categoryId = ""
    private var cameFromSearch = false
    private var selectedTabPosition = 0
    /**
     * Window length for the preset tabs (30, 90, 180 or 365); 0 means the custom date range is in
     * use, which is how onQueryTextSubmit picks its branch.
     */
    private var noOfDays = 0
    /**
     * A value of 0 means no date has been chosen; validateDateRange rejects any range with a 0
     * end.
     */
    private var selectedStartDateInMillis: Long = 0
    private var selectedEndDateInMillis: Long = 0
    /**
     * Total item count reported by the first-page response; load-more is requested only while
     * fewer items than this are held.
     */
    private var totalCount = 0
    /**
     * Offset for the next page; reset to 0 by each first-page request and advanced by
     * PRODUCT_LISTING_LIMIT after each response.
     */
    private var startIndex = 0

    private lateinit var startDatePicker: DatePickerDialog
    private lateinit var startCalendar: Calendar
    private lateinit var endDatePicker: DatePickerDialog
    private lateinit var endCalendar: Calendar

    private var productsList = ArrayList<ProductDetails>()
    /**
     * An empty query means plain category listing; otherwise requests carry it as the search
     * field.
     */
    private var searchQuery = ""
    /**
     * ISO date strings of the window last requested, reused by load-more so that later pages match
     * the first one.
     */
    private var fromDate = ""
    private var toDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardProductListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = DashboardProductListingPresenter(this)
        // All extras are optional; without a bundle the screen starts on tab 0 with no custom
        // dates.
        val bundle = intent.extras
        if (bundle != null) {
            pageTitle = bundle.getString("CATEGORY_NAME", "")
            categoryId = bundle.getString("CATEGORY_ID", "0")
            cameFromSearch = bundle.getBoolean("IS_SEARCH", false)
            selectedTabPosition = bundle.getInt("TAB_POSITION", 0)
            fromDate = bundle.getString("FROM_DATE", "")
            toDate = bundle.getString("TO_DATE", "")
            selectedStartDateInMillis = bundle.getLong("SELECTED_START_DATE", 0L)
            selectedEndDateInMillis = bundle.getLong("SELECTED_END_DATE", 0L)
        }
         setupToolbar()
        initProgressLoader()
        initTabLayout()
        initDatePickers()
        initProductListingRV()
        initOnClickListeners()
        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initProgressLoader() {
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }

    /**
     * Builds five tabs in a fixed order, and onTabPositionSelected relies on that order: 0 to 3
     * are the 1M, 3M, 6M and 1Y presets, and 4 is the calendar tab.
     */
    private fun initTabLayout() {
        var tab: TabLayout.Tab? = binding.tabDateFilterLayout.tabLayout.newTab()
        tab?.setText("1M")
        tab?.let {
            binding.tabDateFilterLayout.tabLayout.addTab(it)
        }
        tab = binding.tabDateFilterLayout.tabLayout.newTab()
        tab?.setText("3M")
        tab?.let {
            binding.tabDateFilterLayout.tabLayout.addTab(it)
        }
        tab = binding.tabDateFilterLayout.tabLayout.newTab()
        tab?.setText("6M")
        tab?.let {
            binding.tabDateFilterLayout.tabLayout.addTab(it)
        }
        tab = binding.tabDateFilterLayout.tabLayout.newTab()
        tab?.setText("1Y")
        tab?.let {
            binding.tabDateFilterLayout.tabLayout.addTab(it)
        }
        tab = binding.tabDateFilterLayout.tabLayout.newTab()
        tab?.setIcon(R.drawable.ic_icon_search_calendar_off)
        tab?.let {
            binding.tabDateFilterLayout.tabLayout.addTab(it)
        }
        // The custom date range tab, whose icon shows whether the range picker is open
        val calendarTab = tab

        // Registered after the tabs are added, so the automatic selection of the first tab added
        // does not fire it.
        binding.tabDateFilterLayout.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab!!.let {
                    // Only the calendar tab opens the date range panel; any other selection closes
                    // it and swaps the icon back.
                    if (it.position == 4 && it.isSelected) {
                        calendarTab?.setIcon(R.drawable.ic_icon_search_calendar_on)
                        binding.tabDateFilterLayout.dateRangeCL.visibility = View.VISIBLE
                    } else {
                        calendarTab?.setIcon(R.drawable.ic_icon_search_calendar_off)
                        binding.tabDateFilterLayout.dateRangeCL.visibility = View.GONE
                    }
                    onTabPositionSelected(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Tab 0 is already selected once added, so the select() from initData for position 0
            // lands here instead of in onTabSelected; this branch starts the initial 30-day fetch.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.position == 0) {
                        noOfDays = 30
                        getCategoryProductsList("", "", 30)
                    }
                }

            }
        })
    }

    /**
     * Both pickers open on today and cannot go past the current time; each set date refetches only
     * once both ends form a valid range.
     */
    private fun initDatePickers() {
        startCalendar = Calendar.getInstance()
        startDatePicker = DatePickerDialog(this, R.style.DatePickerCustom, object : DatePickerDialog.OnDateSetListener{
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
                // The Calendar keeps the current time of day and only the date changes, so two
                // picks on the same day can differ in millis; validateDateRange compares ISO dates
                // first for this reason.
                val selectedDate = Calendar.getInstance()
                selectedDate.set(year, month, day)
                binding.tabDateFilterLayout.startDate.text = selectedDate.timeInMillis.toString().millisToSlashDate()
                selectedStartDateInMillis = selectedDate.timeInMillis
                if (validateDateRange(selectedStartDateInMillis, selectedEndDateInMillis)) {
                    // The picker panel is shown only on the calendar tab, where noOfDays is
                    // already 0, so this branch passes 0 without resetting the field.
                    if (searchQuery.length == 0) {
                        getCategoryProductsList(selectedStartDateInMillis.toString().millisToIsoDate() ?: "", selectedEndDateInMillis.toString().millisToIsoDate() ?: "", 0)
                    } else {
                        noOfDays = 0
                        searchProducts(selectedStartDateInMillis.toString().millisToIsoDate() ?: "", selectedEndDateInMillis.toString().millisToIsoDate() ?: "", noOfDays, searchQuery ?: "")
                    }
                }

            }
        }, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH))
        startDatePicker.datePicker.maxDate = System.currentTimeMillis()
        endCalendar = Calendar.getInstance()
        endDatePicker = DatePickerDialog(this, R.style.DatePickerCustom, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
                val selectedDate = Calendar.getInstance()
                selectedDate.set(year, month, day)
                binding.tabDateFilterLayout.endDate.text = selectedDate.timeInMillis.toString().millisToSlashDate()
                selectedEndDateInMillis = selectedDate.timeInMillis
                if (validateDateRange(selectedStartDateInMillis, selectedEndDateInMillis)) {
                    if (searchQuery.length == 0) {
                        getCategoryProductsList(selectedStartDateInMillis.toString().millisToIsoDate() ?: "", selectedEndDateInMillis.toString().millisToIsoDate() ?: "", 0)
                    } else {
                        noOfDays = 0
                        searchProducts(selectedStartDateInMillis.toString().millisToIsoDate() ?: "", selectedEndDateInMillis.toString().millisToIsoDate() ?: "", noOfDays, searchQuery ?: "")
                    }
                }

            }
        }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH))
        endDatePicker.datePicker.maxDate = System.currentTimeMillis()

    }

    /**
     * The adapter gets two callbacks: an item click, which opens the detail screen, and a
     * load-more request, which fetches the next page with the current offset, query and window.
     */
    private fun initProductListingRV() {
        binding.productListingRV.layoutManager = LinearLayoutManager(this)
        productListingAdapter = DashboardProductListingAdapter(this, {
            onItemClick(it)
        }, {
            // Stops paging once the held list reaches the server total; for example, 25 held of 25
            // sends nothing.
            if (productsList.size < totalCount) {
                val requestData = GetDashboardCategoryProductsDetailsRequest(
                    categoryId ?: "0",
                    searchQuery ?: "",
                    "1",
                    Preferences(this@DashboardProductListingActivity).authToken ?: "",
                    Preferences(this@DashboardProductListingActivity).userId ?: "",
                    VERSION_CODE,
                    startIndex.toString() ?: "",
                    PRODUCT_LISTING_LIMIT.toString(),
                    fromDate ?: "",
                    toDate ?: ""
                )
                val request = GetDashboardCategoryProductsRequest(requestData)
                // Blocks input while a page loads, so another scroll cannot send an overlapping
                // load-more request.
                showLoadMore()
                presenter.onLoadMoreProducts(request)
            }

        })
        binding.productListingRV.adapter = productListingAdapter

    }

    private fun initOnClickListeners() {
        // Clearing the search text restores the unfiltered list for the current tab; submitting a
        // query searches within the active preset or custom window.
        binding.tabDateFilterLayout.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    // Only an empty text triggers a reload; partial typing does nothing until
                    // submit.
                    if (it.length == 0) {
                        searchQuery = ""
                        onTabPositionSelected(selectedTabPosition)
                    }
                }
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                searchQuery = query ?: ""
                if (searchQuery.length > 0) {
                    // A preset tab is active, so the window is derived from noOfDays; otherwise
                    // the custom dates must first pass validation, or no search is sent.
                    if (noOfDays != 0) {
                        searchProducts("", "", noOfDays, searchQuery)
                    } else {
                        if (validateDateRange(selectedStartDateInMillis, selectedEndDateInMillis)) {
                            searchProducts(selectedStartDateInMillis.toString().millisToIsoDate() ?: "", selectedEndDateInMillis.toString().millisToIsoDate(), noOfDays, searchQuery)
                        }
                    }
                }
                // Returning false leaves the default submit handling to the SearchView.
                return false
            }
        })
        binding.tabDateFilterLayout.startDate.setOnClickListener {
            startDatePicker.show()
        }
        binding.tabDateFilterLayout.endDate.setOnClickListener {
            endDatePicker.show()

        }

        initNavigatonViewListeners()

    }

    private fun initNavigatonViewListeners() {
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent)
        }
        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            val intent = Intent(this, NotificationsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent)
        }
        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            val intent = Intent(this, ProfileDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent)
        }
        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            val intent = Intent(this, SettingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent)
        }
    }

    /**
     * Shows dates passed in the extras only when they form a valid range, then selects the
     * starting tab, which triggers the first fetch.
     */
    private fun initData() {
        binding.toolbarTitle.text = pageTitle
        if (validateDateRange(selectedStartDateInMillis, selectedEndDateInMillis)) {
            binding.tabDateFilterLayout.startDate.text = selectedStartDateInMillis.toString().millisToSlashDate()
            binding.tabDateFilterLayout.endDate.text = selectedEndDateInMillis.toString().millisToSlashDate()
        }
        binding.tabDateFilterLayout.tabLayout.getTabAt(selectedTabPosition)?.select()
    }

    /**
     * Maps a tab index to its window length and records both; any index beyond 3 is treated as the
     * custom range, which fetches only when both picked dates form a valid range.
     */
    private fun onTabPositionSelected(selectedTabPosition: Int) {
        when (selectedTabPosition) {
            0 -> {
                this.selectedTabPosition = 0
                noOfDays = 30
                getCategoryProductsList("", "", 30)
            }
            1 -> {
                this.selectedTabPosition = 1
                noOfDays = 90
                getCategoryProductsList("", "", 90)
            }
            2 -> {
                this.selectedTabPosition = 2
                noOfDays = 180
                getCategoryProductsList("", "", 180)
            }
            3 -> {
                this.selectedTabPosition = 3
                noOfDays = 365
                getCategoryProductsList("", "", 365)
            }
            else -> {
                this.selectedTabPosition = 4
                noOfDays = 0
                if (validateDateRange(selectedStartDateInMillis, selectedEndDateInMillis)) {
                    getCategoryProductsList(selectedStartDateInMillis.toString().millisToIsoDate() ?: "", selectedEndDateInMillis.toString().millisToIsoDate() ?: "", noOfDays)
                }
            }
        }
    }

    /**
     * Returns false when either end is unset (0), with no message; equal ISO dates pass even if
     * start millis exceed end millis; a start later than the end shows a toast and fails.
     */
    private fun validateDateRange(dateFromInMillis: Long, dateToInMillis: Long): Boolean {
        if (dateFromInMillis == 0L || dateToInMillis == 0L) {
            return false
        } else if (dateFromInMillis.toString().millisToIsoDate() == dateToInMillis.toString().millisToIsoDate()) {
            return true
        } else if (dateFromInMillis > dateToInMillis) {
            Toast.makeText(this, "Invalid date range", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Starts a fresh first-page request: resets the offset, fixes the window and sends it with the
     * current query, which is empty when no search is active.
     */
    private fun getCategoryProductsList(dateFrom: String, dateTo: String, noOfDays: Int) {
        startIndex = 0
        if (dateFrom.length > 0 && dateTo.length > 0) {
            fromDate = dateFrom
            toDate = dateTo
        } else {
            // Multiplies by 1000L so the product is a Long: for 365 days, 365*24*3600 is
            // 31,536,000 as an Int, then 31,536,000,000 ms, which is past the Int range.
            val prevDate = Date(Date().time.minus(noOfDays*24*3600*1000L))
            fromDate = prevDate.time.toString().millisToIsoDate() ?: ""
            toDate =  Date().time.toString().millisToIsoDate() ?: ""
        }
        var request: GetDashboardCategoryProductsRequest
        // The two branches differ only in the search field.
        if (searchQuery.length == 0) {
            request = GetDashboardCategoryProductsRequest(GetDashboardCategoryProductsDetailsRequest(
                categoryId ?: "0",
                "",
                "1",
                Preferences(this@DashboardProductListingActivity).authToken ?: "",
                Preferences(this@DashboardProductListingActivity).userId ?: "",
                VERSION_CODE,
                "0",
                PRODUCT_LISTING_LIMIT.toString(),
                fromDate ?: "",
                toDate ?: ""
            ))
        } else {
            request = GetDashboardCategoryProductsRequest(GetDashboardCategoryProductsDetailsRequest(
                categoryId ?: "0",
                searchQuery ?: "",
                "1",
                Preferences(this@DashboardProductListingActivity).authToken ?: "",
                Preferences(this@DashboardProductListingActivity).userId ?: "",
                VERSION_CODE,
                "0",
                PRODUCT_LISTING_LIMIT.toString(),
                fromDate ?: "",
                toDate ?: ""
            ))
        }
        showProgressBar()
        presenter.getDashboardCategoryProducts(request)
    }

    /**
     * Passes the current window along with the IDs, so the detail screen covers the same dates as
     * the list.
     */
    private fun onItemClick(product: ProductDetails) {
        val intent = Intent(this, DashboardViewActivity::class.java)
        intent.putExtra("CATEGORY_ID", product.productCategoryId)
        intent.putExtra("PRODUCT_VARIENT_ID", product.productVarientId)
        intent.putExtra("FROM_DATE", fromDate)
        intent.putExtra("TO_DATE", toDate)
        startActivity(intent)
    }

    /**
     * Dismisses the dialog before the window goes away, then detaches the view from the presenter
     * so late responses are not delivered to it.
     */
    override fun onDestroy() {
        pd.dismiss()
        super.onDestroy()
        presenter.dropView()
    }

    override fun showProgressBar() {
        pd.show()
    }

    override fun hideProgressBar() {
        pd.dismiss()
    }

    /**
     * Hands the response status and message to MyApp's handleLogout and logs the response as JSON.
     */
    override fun onPerformLogoutResponse(response: GetDashboardCategoryProductsResponse) {
        MyApp.app?.handleLogout(this@DashboardProductListingActivity, response.response?.status?.toInt(), response.response?.message)
        Log.d(getTAG(), Gson().toJson(response.response))
    }

    /**
     * Handles a first-page result: it replaces the whole list and moves startIndex from 0 to
     * PRODUCT_LISTING_LIMIT, so with a limit of 10 the next load-more asks for offset 10.
     */
    override fun onGetDashboardCategoryProductsResponse(response: GetDashboardCategoryProductsResponse) {
        productsList.clear()
        // This local shadows the field, which the line above has already cleared.
        val productsList = response.response.productVariants.productsList
        if (productsList.isNotEmpty()) {
            binding.productListingRV.visibility = View.VISIBLE
            binding.noProductsTxt.visibility = View.GONE
            // totalCount is updated only when items arrive; an empty result hides the list instead
            // of clearing the adapter.
            totalCount = response.response.productVariants.totalCount.toInt()
            startIndex += PRODUCT_LISTING_LIMIT
            this.productsList = response.response.productVariants.productsList
            productListingAdapter.updateList(this.productsList)
        } else {
            binding.productListingRV.visibility = View.GONE
            binding.noProductsTxt.visibility = View.VISIBLE
        }
    }

    override fun onGetDashboardCategoryProductsFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Advances the offset even when the page is empty, then appends any new items to the held
     * list; with a limit of 10, offset 10 becomes 20.
     */
    override fun onLoadMoreDashboardProductsResponse(response: GetDashboardCategoryProductsResponse) {
        hideLoadMore()
        startIndex += PRODUCT_LISTING_LIMIT
        val loadedProductsSize = response.response?.productVariants?.productsList?.size
        if ((loadedProductsSize ?: 0) > 0) {
            this.productsList.addAll(response.response.productVariants.productsList)
            productListingAdapter.updateList(this.productsList)
        }
    }

    override fun onLoadMoreDashboardProductsFailure(msg: String) {
        hideLoadMore()
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the inline loader and disables interaction on the window; hideLoadMore reverses both
     * and runs in both load-more callbacks.
     */
    private fun showLoadMore() {
        binding.progressLoader.visibility = View.VISIBLE
        window.disableUserInteraction()
    }

    private fun hideLoadMore() {
        window.enableUserInteraction()
        binding.progressLoader.visibility = View.GONE
    }

    /**
     * Same window logic as getCategoryProductsList, but it always sends the supplied query, and
     * the caller sets noOfDays beforehand.
     */
    private fun searchProducts(dateFrom: String, dateTo: String, noOfDays: Int, searchQuery: String) {
        startIndex = 0
        if (dateFrom.length > 0 && dateTo.length > 0) {
            fromDate = dateFrom
            toDate = dateTo
        } else {
            val prevDate = Date(Date().time.minus(noOfDays*24*3600*1000L))
            fromDate = prevDate.time.toString().millisToIsoDate() ?: ""
            toDate =  Date().time.toString().millisToIsoDate() ?: ""
        }
        val request = GetDashboardCategoryProductsRequest(GetDashboardCategoryProductsDetailsRequest(
            categoryId ?: "0",
            searchQuery ?: "",
            "1",
            Preferences(this@DashboardProductListingActivity).authToken ?: "",
            Preferences(this@DashboardProductListingActivity).userId ?: "",
            VERSION_CODE,
            "0",
            PRODUCT_LISTING_LIMIT.toString(),
            fromDate ?: "",
            toDate ?: ""
        ))
        showProgressBar()
        presenter.getDashboardCategoryProducts(request)
    }

}
