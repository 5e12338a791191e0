/*
 * Shows a paged, searchable list of product variants for the category and brand passed in the
 * launching intent. Tapping a row opens the review screen for that variant. onCreate wires the
 * views and presenter, then requests the first page. The presenter answers through the view
 * callbacks: onGetProductVariantsResponse replaces the list, and onLoadMoreVariantsResponse
 * appends to it. startIndex is the shared paging cursor: search resets it to 0 and every
 * successful page response advances it by PRODUCT_LISTING_LIMIT, so a load-more request asks for
 * the rows after those already shown.
 */
package com.elvavo.qa.ProductReviewModule.ProductListing

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.elvavo.qa.R
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Adapters.ProductVariantListingAdapter
import com.elvavo.qa.ProductReviewModule.AddProductReview.AddProductReviewActivity
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductDetails
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityProductVariantListingBinding
import com.elvavo.qa.other.enableUserInteraction
import com.elvavo.qa.other.disableUserInteraction
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.PRODUCT_LISTING_LIMIT
import com.elvavo.qa.other.VERSION_CODE

import java.util.ArrayList

class ProductVariantListingActivity : AppCompatActivity(),
    ProductVariantListingView {

    private lateinit var binding : ActivityProductVariantListingBinding
    private lateinit var presenter: ProductVariantListingPresenter
    private lateinit var productVariantListingAdapter: ProductVariantListingAdapter
    private lateinit var pd: ProgressDialog
    /**
     * Offset sent with the next load-more request; it counts pages received, not rows in
     * productsVariantsList.
     */
    private var startIndex = 0
    /**
     * Server-reported total for the current query, compared against the list size to decide
     * whether another page exists.
     */
    private var totalCount = 0
    /**
     * Rows currently held by the adapter; replaced on a first-page response and appended to on
     * load-more.
     */
    private var productsVariantsList = ArrayList<ProductDetails>()

    /**
     * These stay empty if the activity is started without extras; the "0" defaults apply only when
     * extras exist but a key is missing.
     */
    private var categoryId: String = ""
    private var brandId: String = ""
    private var pageTitle: String = ""
    /**
     * Last submitted search text, reused by load-more requests so paging stays within the search
     * results.
     */
    private var searchQuery: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductVariantListingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = ProductVariantListingPresenter(this)

        initProgressLoader()

        intent.extras?.let {
            categoryId = it.getString("CATEGORY_ID", "0")
            brandId = it.getString("BRAND_ID", "0")
            pageTitle = it.getString("BRAND_NAME", "")
        }

        // Runs after the extras are read because it copies pageTitle into the toolbar title.
        setupToolbar()
        initProductVariantsRV()
        initOnClickListeners()
        // Fetches the unfiltered first page once every view and listener is in place.
        getProductVariantsList()

    }

    override fun onPerformLogoutResponse() {
        val app: MyApp? = MyApp.app
        app?.handleLogout(this, 2, "You have logged in on another system")
    }

    private fun initProgressLoader() {
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        // The dialog cannot be dismissed by the user, so it blocks the screen until
        // hideProgressBar runs.
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }

    override fun showProgressBar() {
        pd.show()
    }

    override fun hideProgressBar() {
        pd.dismiss()
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        pd.dismiss()
        super.onDestroy()
        presenter.dropView()
    }

    private fun initProductVariantsRV() {
        binding.productVariantListingRV.layoutManager = LinearLayoutManager(this)

        // The first lambda handles row taps. The second, per its own comment, requests the next
        // page. Worked example with a limit of 10 and a total of 25: after the first page,
        // startIndex is 10 and the list holds 10 rows. The next request starts at 10, leaving
        // startIndex at 20 with 20 rows. The request after that starts at 20 and brings the list
        // to 25, so no further request is sent.
        productVariantListingAdapter = ProductVariantListingAdapter(this,
            {
                onItemClick(it)
            },
            {
                // Load the next page only while more records remain on the server
                if(productsVariantsList.size < totalCount) {

                    // Uses the live startIndex and searchQuery, unlike the first-page requests,
                    // which hard-code offset "0".
                    val request = GetProductVariantsDetailsRequest(
                        categoryId,
                        brandId,
                        if(searchQuery.isNotEmpty()) searchQuery else "",
                        "1",
                        Preferences(this).authToken ?: "",
                        Preferences(this).userId ?: "",
                        VERSION_CODE,
                        startIndex.toString(),
                        PRODUCT_LISTING_LIMIT.toString()
                    )
                    val getProductVariantsRequest =
                        GetProductVariantsRequest(request)
                    // Uses the inline loader and disables window touches instead of the dialog;
                    // both load-more callbacks re-enable touches through hideLoadMore.
                    showLoadMore()
                    presenter.onLoadMoreVariants(getProductVariantsRequest)
                }
            })
        binding.productVariantListingRV.adapter = productVariantListingAdapter
    }

    private fun onItemClick(item: ProductDetails) {
        startActivity(Intent(this, AddProductReviewActivity::class.java)
            .also {
                // The extra keys must match, as spelled, what AddProductReviewActivity reads.
                it.putExtra("PRODUCT_ID", item.productId)
                it.putExtra("PRODUCT_VARIENT_ID", item.productVarientId)
            })
    }

    private fun initOnClickListeners() {
        binding.searchLayout.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Resets the cursor so the first response to the search advances it from 0.
                startIndex = 0
                searchQuery = query?: ""
                searchProducts(searchQuery)
                // Returning false leaves the SearchView free to perform its default action.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only a cleared box reloads the unfiltered list; ordinary typing triggers no
                // request until the query is submitted.
                if (newText?.isEmpty() == true) {
                    startIndex = 0
                    searchQuery = ""
                    getProductVariantsList()
                }

                return false
            }
        })

        initNavigatonViewListeners()
    }

    private fun getProductVariantsList() {
        // First page with no search filter, always starting at offset "0".
        val request = GetProductVariantsDetailsRequest(
            categoryId,
            brandId,
            "",
            "1",
            Preferences(this).authToken ?: "",
            Preferences(this).userId ?: "",
            VERSION_CODE,
            "0",
            PRODUCT_LISTING_LIMIT.toString()
        )
        val getProductVariantsRequest =
            GetProductVariantsRequest(request)
        showProgressBar()
        presenter.getProductVariants(getProductVariantsRequest)
    }

    /**
     * Same request as the first page, but filtered by the submitted query.
     */
    private fun searchProducts(query: String) {
        val request = GetProductVariantsDetailsRequest(
            categoryId,
            brandId,
            query,
            "1",
            Preferences(this).authToken ?: "",
            Preferences(this).userId ?: "",
            VERSION_CODE,
            "0",
            PRODUCT_LISTING_LIMIT.toString()
        )
        val getProductVariantsRequest =
            GetProductVariantsRequest(request)
        showProgressBar()
        presenter.getProductVariants(getProductVariantsRequest)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // After setSupportActionBar the action bar is non-null. The built-in title is hidden
        // because toolbarTitle shows the brand name instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbarTitle.text = pageTitle
    }

    /**
     * Handles a first-page result from either the initial load or a search, so it discards any
     * earlier rows.
     */
    override fun onGetProductVariantsResponse(response: GetProductVariantsResponse) {

        productsVariantsList.clear()

        if (response.response.productVariants.productsList.isNotEmpty()) {
            binding.productVariantListingRV.visibility = View.VISIBLE
            binding.noProductVariantsTxt.visibility = View.GONE

            totalCount = response.response.productVariants.totalCount.toInt()
            // Moves the cursor past the page just shown, so the next load-more asks for the
            // following page.
            startIndex += PRODUCT_LISTING_LIMIT

            // The field now refers to the response's own list, so later load-more pages are
            // appended into that list.
            productsVariantsList = response.response.productVariants.productsList
            productVariantListingAdapter.updateList(productsVariantsList)
        }
        else {
            // On an empty result, totalCount and startIndex keep their previous values and only
            // the empty-state text is shown.
            binding.productVariantListingRV.visibility = View.GONE
            binding.noProductVariantsTxt.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the message only; the list and the paging state are left as they were.
     */
    override fun onGetProductVariantsFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun showLoadMore() {
        window.disableUserInteraction()
        binding.progressLoader.visibility = View.VISIBLE
    }

    private fun hideLoadMore() {
        window.enableUserInteraction()
        binding.progressLoader.visibility = View.GONE
    }

    /**
     * Re-enabling touches comes first, so the screen is unlocked whatever the page contains.
     */
    override fun onLoadMoreVariantsResponse(response: GetProductVariantsResponse) {
        hideLoadMore()

        // Advances even when the page comes back empty; the list-size check against totalCount is
        // what ends further paging.
        startIndex += PRODUCT_LISTING_LIMIT

        if(response.response.productVariants.productsList.size > 0) {
            productsVariantsList.addAll(response.response.productVariants.productsList)
            productVariantListingAdapter.updateList(productsVariantsList)
        }
    }

    /**
     * Touches are restored here too, so a failed page does not leave the window locked.
     */
    override fun onLoadMoreVariantsFailure(msg: String) {
        hideLoadMore()
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The CLEAR_TOP and SINGLE_TOP flags bring an existing instance of the target screen forward
     * and clear the activities above it instead of stacking a new copy.
     */
    private fun initNavigatonViewListeners() {
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
        }
        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    NotificationsActivity::class.java
                )
                    .also {
                        it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
        }
        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            startActivity(Intent(this, ProfileDetailsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
        }

        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
        }
    }
}
