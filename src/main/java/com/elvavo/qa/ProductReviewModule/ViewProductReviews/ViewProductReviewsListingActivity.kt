/*
 * Shows a paged list of product reviews and opens a review's detail screen when one is tapped.
 * onCreate builds the presenter and dialog, wires the toolbar, RecyclerView adapter and bottom
 * navigation, then requests the first page at offset 0 behind a blocking progress dialog. Further
 * pages are requested when the adapter invokes its load-more callback, with an inline loader that
 * blocks touches until a result arrives. The listing and load-more callbacks update the shared
 * list, startIndex and loadMore, so the next request's offset depends on how many non-empty pages
 * have come back.
 */
package com.elvavo.qa.ProductReviewModule.ViewProductReviews

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.elvavo.qa.R
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Adapters.ViewProductReviewsListingAdapter
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewPrData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.SortData
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityViewProductReviewsListingBinding
import com.elvavo.qa.other.disableUserInteraction
import com.elvavo.qa.other.enableUserInteraction
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.PRODUCT_REVIEWS_LISTING_LIMIT

import java.util.ArrayList

class ViewProductReviewsListingActivity : AppCompatActivity(), ViewProductReviewsListingView {
    private lateinit var binding: ActivityViewProductReviewsListingBinding
    private lateinit var pd: ProgressDialog
    private lateinit var presenter: ViewProductReviewsListingPresenter
    private lateinit var viewProductReviewsListingAdapter: ViewProductReviewsListingAdapter
    /**
     * Offset sent with the next load-more request; each non-empty page adds
     * PRODUCT_REVIEWS_LISTING_LIMIT, so with a limit of 10 requests go out at 0, 10, 20 and so on.
     */
    private var startIndex = 0
    /**
     * Cleared by the first empty load-more page; the shown code never sets it back, so later
     * load-more callbacks send nothing.
     */
    private var loadMore = true
    /**
     * Backing list passed to the adapter; the first response replaces it and later pages are
     * appended to that same object.
     */
    private var viewProductReviewsList: ArrayList<ListViewPrData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewProductReviewsListingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter and dialog are created before the first request because that request uses
        // both, and the adapter is set up before any response needs it.
        presenter = ViewProductReviewsListingPresenter(this)
        initProgressLoader()

        setupToolbar()
        initViewProductReviewsRV()
        initOnClickListeners()
        getProductReviewsListingScript()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity goes away so it is not left attached to a
        // destroyed window.
        pd.dismiss()
        super.onDestroy()
        presenter.dropView()
    }

    private fun getProductReviewsListingScript() {
        // Arguments are positional and must follow ListViewRequestDetails' parameter order; a
        // missing token or user id falls back to an empty string.
        val data = ListViewRequestDetails(
            "1",
            "",
            PRODUCT_REVIEWS_LISTING_LIMIT.toString(),
            Preferences(applicationContext).authToken?:"",
            "0",
            SortData(),
            listOf(),
            Preferences(applicationContext).userId?:""
        )
        val apiRequestModel = ListViewRequest(data)
        showProgressBar()
        presenter.getProductReviewsListing(apiRequestModel)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
    }

    private fun initViewProductReviewsRV() {
        binding.viewProductReviewRV.layoutManager = LinearLayoutManager(this)
        viewProductReviewsListingAdapter =
            ViewProductReviewsListingAdapter(
                this,
                { selectedItem: ListViewPrData ->
                    onItemClick(
                        selectedItem
                    )
                },
                {
                    // If a load-more request fails, loadMore and startIndex stay unchanged, so the
                    // next callback retries the same offset.
                    if (loadMore) {
                        val apiData = ListViewRequestDetails(
                            "1", "",
                            PRODUCT_REVIEWS_LISTING_LIMIT.toString(),
                            Preferences(applicationContext).authToken?:"",
                            startIndex.toString(),
                            SortData(),
                            listOf(),
                            Preferences(applicationContext).userId?:""
                        )
                         val apiRequestModel = ListViewRequest(apiData)
                        // The inline loader blocks touches here, and both load-more callbacks call
                        // hideLoadMore to restore them.
                        showLoadMore()
                        presenter.onLoadMoreProductReviews(apiRequestModel)
                    }

                })
        binding.viewProductReviewRV.adapter = viewProductReviewsListingAdapter
        // Starts the adapter on the empty list; rows appear only once a response arrives.
        viewProductReviewsListingAdapter.updateList(viewProductReviewsList)
    }

    private fun onItemClick(item: ListViewPrData) {
        val intent = Intent(this, ViewProductReviewActivity::class.java)
        // The detail screen must read the id under this same "PR_DATA_ID" key.
        intent.putExtra("PR_DATA_ID", item.id)
        startActivity(intent)
    }

    private fun showLoadMore() {
        // Blocks touches on the whole window so no taps or scrolls start a second request while
        // one is pending.
        window.disableUserInteraction()
        binding.progressLoader.visibility = View.VISIBLE
    }

    private fun hideLoadMore() {
        window.enableUserInteraction()
        binding.progressLoader.visibility = View.GONE
    }

    //  VIEW OVERRIDE FUNTIONS
    override fun onGetProductReviewsListingFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onGetProductReviewsListingResponse(response: ListViewResponse) {
        // An empty first page shows the no-reviews text instead of the list, and startIndex stays
        // 0.
        if (response.response.pr_detail.pr_data.isNotEmpty()) {
            binding.viewProductReviewRV.visibility = View.VISIBLE
            binding.noProductReviewsTxt.visibility = View.GONE
            // The first page was fetched at offset 0, so after it the next request starts at one
            // full page.
            startIndex += PRODUCT_REVIEWS_LISTING_LIMIT
            viewProductReviewsList =
                response.response.pr_detail.pr_data
            viewProductReviewsListingAdapter.updateList(viewProductReviewsList)
        } else {
            binding.viewProductReviewRV.visibility = View.GONE
            binding.noProductReviewsTxt.visibility = View.VISIBLE
        }

    }

    override fun onLoadMoreProductReviewsFailure(msg: String) {
        hideLoadMore()
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onLoadMoreProductReviewsResponse(response: ListViewResponse) {
        hideLoadMore()

        if (response.response.pr_detail.pr_data.isNotEmpty()) {
            startIndex += PRODUCT_REVIEWS_LISTING_LIMIT
            // Appends rather than replaces, keeping earlier pages in place before the adapter is
            // refreshed.
            viewProductReviewsList.addAll(response.response.pr_detail.pr_data)
            viewProductReviewsListingAdapter.updateList(viewProductReviewsList)
        } else {
            // An empty page stops paging; startIndex is not advanced.
            loadMore = false
        }
    }

    override fun onPerformLogoutResponse(response: ListViewResponse) {
        // The status must be non-null: the !! throws before handleLogout or the log line run.
        MyApp.app?.handleLogout(
            this,
            response.response?.status!!,
            response.response?.message
        )
        Log.d(getTAG(), Gson().toJson(response.response))
    }


    //  CONTROLLER FUNCTIONS
    override fun showProgressBar() {
        // Because the dialog cannot be cancelled by back or touch, only hideProgressBar or
        // onDestroy closes it.
        pd.show()
    }

    override fun hideProgressBar() {
        pd.dismiss()
    }

    private fun initOnClickListeners() {
        initNavigatonViewListeners()
    }

    private fun initNavigatonViewListeners() {
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP finishes activities above an existing instance of the
            // target and gives that instance the intent instead of starting a new one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            val intent = Intent(this, NotificationsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            val intent = Intent(this, ProfileDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            val intent = Intent(this, SettingsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }

    private fun initProgressLoader() {
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        // Stops the user from dismissing the loader with the back key while a request is in
        // flight.
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }

}
