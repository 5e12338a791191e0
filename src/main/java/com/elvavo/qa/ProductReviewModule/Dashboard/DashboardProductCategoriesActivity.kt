/*
 * Shows product categories in a two-column grid, filtered by a date window, using data fetched
 * through DashboardProductCategoriesPresenter and returned through the
 * DashboardProductCategoriesView callbacks. The first four tabs choose a window of 30, 90, 180 or
 * 365 days ending now. The fifth tab reveals two date pickers, and a custom-range request is made
 * only once both picks pass validation. Every request goes through getDashboardProductCategories,
 * which writes the shared fromDate and toDate fields, shows the blocking loader and hands the
 * request to the presenter. Those dates, the picked millis and the selected tab are forwarded to
 * DashboardProductListingActivity when a category or the search bar is tapped.
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Adapters.ProductCategoriesAdapter
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardProductCategoryDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardProductCategoryRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetDashboardProductCategoryResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductCategory
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityDashboardProductCategoriesBinding
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.millisToSlashDate
import com.elvavo.qa.other.millisToIsoDate
import com.elvavo.qa.other.VERSION_CODE
import java.util.Calendar
import java.util.Date

class DashboardProductCategoriesActivity : AppCompatActivity(), DashboardProductCategoriesView {
    //region Lateinit var
    private lateinit var binding: ActivityDashboardProductCategoriesBinding
    private lateinit var productCategoryAdapter: ProductCategoriesAdapter
    /**
     * Built once in initDatePickers; each dialog keeps the last picked date between openings.
     */
    private lateinit var startDatePicker: DatePickerDialog
    private lateinit var endDatePicker: DatePickerDialog
    /**
     * Assigned to Calendar.getInstance() in initDatePickers and read only there, to open each
     * dialog on today's date.
     */
    private var startCalendar: Calendar? = null
    private var endCalendar: Calendar? = null
    private lateinit var presenter: DashboardProductCategoriesPresenter
    private var productCategoriesList: ArrayList<ProductCategory> = arrayListOf()
    private lateinit var pd: ProgressDialog
    //endregion

    //region private var
    private var selectedStartDateInMillis: Long = 0
    private var selectedEndDateInMillis: Long = 0
    /**
     * Index of the active tab, 0 to 4, sent to the listing screen as TAB_POSITION so that screen
     * can show the same filter.
     */
    private var selectedTabPosition: Int = 0
    /**
     * Dates of the last request as produced by millisToIsoDate; they start empty and are filled by
     * the first request in onCreate.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    //endregion

    //region Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardProductCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter must exist before any request is sent, and the first request is sent at
        // the end of this method.
        presenter = DashboardProductCategoriesPresenter(this)

        setupToolbar()
        // The loader must be created before the first request, because
        // getDashboardProductCategories calls showProgressBar.
        initProgressLoader()
        initTabLayout()
        initDatePickers()
        initProductCategoriesRV()
        initOnClickListeners()

        // Initial load covers the last 30 days, matching the first tab. The tab listener is
        // registered only after all tabs are added, so it does not fire for that first tab.
        getDashboardProductCategories("", "", 30)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a still-visible loader from outliving the activity window.
        pd.dismiss()
        presenter.dropView()
    }

    //endregion

    //region get data from API
    private fun getDashboardProductCategories(startDate: String, endDate: String, nofOfDays: Int) {
        // A custom range is used only when both strings are non-empty. Otherwise the window is
        // counted back from now by nofOfDays.
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            fromDate = startDate
            toDate = endDate
        } else {
            val currDateInLong = Date().time
            // 60L makes the product a Long: for 30 days, 30*24 = 720, then 720*60*60*1000 =
            // 2,592,000,000 ms. That exceeds Int.MAX_VALUE (2,147,483,647), so Int arithmetic
            // would overflow.
            fromDate =
                (currDateInLong - nofOfDays * 24 * 60 * 60L * 1000L).toString().millisToIsoDate().toString()
            toDate = Date().time.toString().millisToIsoDate().toString()
        }

        // The auth token and user id are read from Preferences on each request, and orEmpty sends
        // an empty string when either is absent.
        val getDashboardProductCategoryDetailsRequest = GetDashboardProductCategoryDetailsRequest(
            "1",
            Preferences(this@DashboardProductCategoriesActivity).authToken.orEmpty(),
            Preferences(this@DashboardProductCategoriesActivity).userId.orEmpty(),
            VERSION_CODE,
            fromDate,
            toDate
        )
        val getDashboardProductCategoryRequest =
            GetDashboardProductCategoryRequest(getDashboardProductCategoryDetailsRequest)
        // The loader is not cancelable, so the screen stays blocked until the presenter's callback
        // path dismisses it.
        showProgressBar()
        presenter.getDashboardProductCategories(getDashboardProductCategoryRequest)
    }

    private fun initDatePickers() {
        startCalendar = Calendar.getInstance()
        startDatePicker = DatePickerDialog(
            this,
            R.style.DatePickerCustom,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    datePicker: DatePicker?,
                    year: Int,
                    month: Int,
                    dayOfMonth: Int
                ) {
                    // Calendar.getInstance() keeps the current time of day, and only the year,
                    // month and day are replaced. The month is zero-based on both the picker and
                    // Calendar.
                    val date = Calendar.getInstance()
                    date.set(year, month, dayOfMonth)
                    val dateOfBirthInMillis = date.timeInMillis
                    binding.tabDateFilterLayout.startDate.text =
                        dateOfBirthInMillis.toString().millisToSlashDate()
                    selectedStartDateInMillis = date.timeInMillis

                    // A request is sent only when the end date is also set and the range is valid.
                    // If millisToIsoDate returns null, orEmpty turns it into an empty string, and
                    // the 0-day fallback then requests today only.
                    if (validateDateRange(selectedStartDateInMillis, selectedEndDateInMillis)) {
                        getDashboardProductCategories(
                            selectedStartDateInMillis.toString().millisToIsoDate().orEmpty(),
                            selectedEndDateInMillis.toString().millisToIsoDate().orEmpty(), 0
                        )
                    }
                }
            },
            startCalendar!!.get(Calendar.YEAR),
            startCalendar!!.get(Calendar.MONTH),
            startCalendar!!.get(Calendar.DAY_OF_MONTH)
        )

        // maxDate blocks future dates; it is set from the clock once, when the dialog is built.
        startDatePicker.datePicker.maxDate = System.currentTimeMillis()


        endCalendar = Calendar.getInstance()
        endDatePicker = DatePickerDialog(
            this,
            R.style.DatePickerCustom,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    datePicker: DatePicker?,
                    year: Int,
                    month: Int,
                    dayOfMonth: Int
                ) {
                    val date = Calendar.getInstance()
                    date.set(year, month, dayOfMonth)
                    val dateOfBirthInMillis = date.timeInMillis
                    binding.tabDateFilterLayout.endDate.text =
                        dateOfBirthInMillis.toString().millisToSlashDate()
                    // The end pick mirrors the start pick, so picking in either order triggers the
                    // request once both dates are set.
                    selectedEndDateInMillis = date.timeInMillis

                    if (validateDateRange(selectedStartDateInMillis, selectedEndDateInMillis)) {
                        getDashboardProductCategories(
                            selectedStartDateInMillis.toString().millisToIsoDate().orEmpty(),
                            selectedEndDateInMillis.toString().millisToIsoDate().orEmpty(), 0
                        )
                    }
                }
            },
            endCalendar!!.get(Calendar.YEAR),
            endCalendar!!.get(Calendar.MONTH),
            endCalendar!!.get(Calendar.DAY_OF_MONTH)
        )

        endDatePicker.datePicker.maxDate = System.currentTimeMillis()
    }

    //endregion

    //region Initialize listners
    private fun initNavigatonViewListeners() {
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            val intent = Intent(
                this@DashboardProductCategoriesActivity, HomeActivity::class.java
            )
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the back
            // stack and removes the activities above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }


        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            val intent = Intent(
                this@DashboardProductCategoriesActivity, NotificationsActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            val intent = Intent(
                this@DashboardProductCategoriesActivity, ProfileDetailsActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            val intent = Intent(
                this@DashboardProductCategoriesActivity, SettingsActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    private fun initOnClickListeners() {
        // Search opens the listing with the "All Products" name and no CATEGORY_ID, and passes the
        // same date filter a category tap sends.
        binding.tabDateFilterLayout.searchLayout.setOnClickListener {
            val intent = Intent(
                this@DashboardProductCategoriesActivity,
                DashboardProductListingActivity::class.java
            )
            intent.putExtra("CATEGORY_NAME", "All Products")
            intent.putExtra("IS_SEARCH", true)
            intent.putExtra("TAB_POSITION", selectedTabPosition)
            intent.putExtra("FROM_DATE", fromDate)
            intent.putExtra("TO_DATE", toDate)
            intent.putExtra("SELECTED_START_DATE", selectedStartDateInMillis)
            intent.putExtra("SELECTED_END_DATE", selectedEndDateInMillis)
            startActivity(intent)
        }

        binding.tabDateFilterLayout.startDate.setOnClickListener {
            startDatePicker.show()
        }

        binding.tabDateFilterLayout.endDate.setOnClickListener {
            endDatePicker.show()
        }

        initNavigatonViewListeners()
    }

    //endregion

    //region Initialize list view
    private fun initProductCategoriesRV() {
        // Two-column grid. The list starts empty and is filled by
        // onGetDashboardProductCategoriesResponse.
        binding.productCategoriesRV.layoutManager = GridLayoutManager(this, 2)
        // Taps are forwarded to onItemClick with the tapped ProductCategory.
        productCategoryAdapter = ProductCategoriesAdapter(this) { onItemClick(it) }
        binding.productCategoriesRV.adapter = productCategoryAdapter

        productCategoryAdapter.updateList(productCategoriesList)
    }
    //endregion

    //region initialize progress loader
    private fun initProgressLoader() {
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        // Neither the back button nor an outside tap dismisses the loader; only hideProgressBar or
        // onDestroy does.
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }
    //endregion

    //region initialize tabs
    private fun initTabLayout() {
        binding.tabDateFilterLayout.tabLayout.addTab(
            binding.tabDateFilterLayout.tabLayout.newTab().setText("1M")
        )
        binding.tabDateFilterLayout.tabLayout.addTab(
            binding.tabDateFilterLayout.tabLayout.newTab().setText("3M")
        )
        binding.tabDateFilterLayout.tabLayout.addTab(
            binding.tabDateFilterLayout.tabLayout.newTab().setText("6M")
        )
        binding.tabDateFilterLayout.tabLayout.addTab(
            binding.tabDateFilterLayout.tabLayout.newTab().setText("1Y")
        )
        // The fifth tab carries only an icon. Its reference is captured by the listener below,
        // which swaps the icon as the tab is selected or left.
        val tab = binding.tabDateFilterLayout.tabLayout.newTab()

        tab.setIcon(R.drawable.ic_icon_search_calendar_off)
        binding.tabDateFilterLayout.tabLayout.addTab(tab)

        binding.tabDateFilterLayout.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // The parameter named position is the selected Tab, and its position field is the
            // index. Index 4 turns the calendar icon on and shows the date-range row; any other
            // index hides the row.
            override fun onTabSelected(position: TabLayout.Tab?) {
                if (position == null) {
                    throw NullPointerException()
                } else {
                    if (position.position == 4 && position.isSelected) {
                        tab.setIcon(R.drawable.ic_icon_search_calendar_on)
                        binding.tabDateFilterLayout.dateRangeCL.visibility = View.VISIBLE
                    } else {
                        tab.setIcon(R.drawable.ic_icon_search_calendar_off)
                        binding.tabDateFilterLayout.dateRangeCL.visibility = View.GONE
                    }
                }
                // Runs for every selection, including index 4, so returning to the custom tab
                // re-sends the custom range if one is valid.
                onTabPositionSelected(position.position)
            }
        })
    }

    //endregion

    private fun onItemClick(item: ProductCategory) {
        val intent = Intent(
            this@DashboardProductCategoriesActivity, DashboardProductListingActivity::class.java
        )
        // Both the id and the name are passed; the search path sends only a name.
        intent.putExtra("CATEGORY_ID", item.id)
        intent.putExtra("CATEGORY_NAME", item.name)
        intent.putExtra("TAB_POSITION", selectedTabPosition)
        intent.putExtra("FROM_DATE", fromDate)
        intent.putExtra("TO_DATE", toDate)
        intent.putExtra("SELECTED_START_DATE", selectedStartDateInMillis)
        intent.putExtra("SELECTED_END_DATE", selectedEndDateInMillis)
        startActivity(intent)
    }

    private fun onTabPositionSelected(position: Int) {
        // Maps the tab index to a day count: 0→30, 1→90, 2→180, 3→365. Any other index is the
        // custom range and uses no day count.
        var nofOfDays = 30
        when (position) {
            0 -> {
                nofOfDays = 30
                selectedTabPosition = 0

                getDashboardProductCategories("", "", nofOfDays)
            }
            1 -> {
                nofOfDays = 90
                selectedTabPosition = 1

                getDashboardProductCategories("", "", nofOfDays)
            }
            2 -> {
                nofOfDays = 180
                selectedTabPosition = 2

                getDashboardProductCategories("", "", nofOfDays)
            }
            3 -> {
                nofOfDays = 365
                selectedTabPosition = 3

                getDashboardProductCategories("", "", nofOfDays)
            }
            else -> {
                selectedTabPosition = 4
                // Switching to the custom tab does not request anything until both dates have been
                // picked; the previous results stay on screen meanwhile.
                if (validateDateRange(selectedStartDateInMillis, selectedEndDateInMillis))
                    getDashboardProductCategories(
                        selectedStartDateInMillis.toString().millisToIsoDate().orEmpty(),
                        selectedEndDateInMillis.toString().millisToIsoDate().orEmpty(), 0
                    )
            }


        }

    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The title is hidden, and the navigation icon acts as back.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * A value of 0 means that date was never picked, so no request is made until both are set.
     * Dates that millisToIsoDate renders the same are accepted before the millis are compared,
     * because each pick keeps the current time of day and a same-day start can hold more millis
     * than its end.
     */
    private fun validateDateRange(date1: Long, date2: Long): Boolean {
        // An unpicked date returns false without a toast, so opening the custom tab stays silent.
        if (date1 == 0L || date2 == 0L) {
            return false
        } else if (date1.toString().millisToIsoDate() == date2.toString().millisToIsoDate()) {
            return true
        } else if (date1 > date2) {
            // The toast appears only for a reversed range on different days, for example a start
            // of the 10th and an end of the 5th.
            Toast.makeText(this, "Invalid date range", Toast.LENGTH_SHORT).show()
            return false
        } else
            return true
    }

    //region Presenter callbacks
    override fun showProgressBar() {
        pd.show()
    }

    override fun hideProgressBar() {
        pd.dismiss()
    }

    /**
     * Only a permission value of "1" shows the data. Any other value shows the server message, or
     * a default message, and closes the screen.
     */
    override fun onGetDashboardProductCategoriesResponse(response: GetDashboardProductCategoryResponse) {
        if (response.response.prDashboardPermission == "1") {
            // The old list object is emptied before the field is pointed at the list from the
            // response, which is then handed to the adapter.
            productCategoriesList?.clear()
            productCategoriesList = response.response.dashBoardProductCategories
            productCategoryAdapter.updateList(productCategoriesList)
        } else {
            Toast.makeText(this, response.response.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onGetDashboardProductCategoriesFailure(msg: String) {
        Toast.makeText(
            this,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onGetDashboardProductCategoriesFailure(response: GetDashboardProductCategoryResponse) {
        // A permission of "0" closes the screen after the toast. Any other value only shows the
        // toast and keeps the current list.
        if (response.response.prDashboardPermission == "0") {
            Toast.makeText(this, response.response.message ?: "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
            finish()
        } else
            Toast.makeText(this, response.response.message ?: "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
    }

    override fun onPerformLogoutResponse(response: GetDashboardProductCategoryResponse) {
        // handle logout
        MyApp.app?.handleLogout(this, response.response?.status?.toInt(), response.response?.message)

        Log.d(getTAG(), Gson().toJson(response.response))
    }
    //endregion
}
