/*
 * Shows product categories in a two-column grid, from which the user can open a category's product
 * listing, a search, or one of four bottom-nav screens. onCreate sets up the views, then builds a
 * request from stored credentials and passes it to ProductCategoriesPresenter. The presenter
 * reports back through the ProductCategoriesView methods implemented here. The loading dialog is
 * shown just before the request and hidden by the presenter when the call returns or fails. A
 * non-empty result replaces the adapter's list, and an empty one swaps the grid for a placeholder
 * text.
 */
package com.elvavo.qa.ProductReviewModule.ProductCategories

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Adapters.ProductCategoriesAdapter
import com.elvavo.qa.ProductReviewModule.ProductListing.ProductListingActivity
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterBrandCategoryDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterBrandCategoryRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterBrandCategoryResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductCategory
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityProductCategoriesBinding
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.VERSION_CODE
import androidx.appcompat.app.AppCompatActivity

class ProductCategoriesActivity : AppCompatActivity(), ProductCategoriesView{

    private lateinit var presenter: ProductCategoriesPresenter
    private lateinit var binding: ActivityProductCategoriesBinding
    private lateinit var pd: ProgressDialog

    private lateinit var productCategoryAdapter: ProductCategoriesAdapter

    /**
     * Holds the last non-empty category list received. It starts empty and each response replaces
     * it rather than appending to it.
     */
    private var productCategoriesList: ArrayList<ProductCategory> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = ProductCategoriesPresenter(this)

        // These init steps must come before callProductCategoriesScript because the callbacks use
        // pd and productCategoryAdapter, which are lateinit and would throw if a reply arrived
        // before they were set.
        initProgressLoader()
        setupToolbar()
        initProductCategoriesRV()
        initOnClickListeners()

        callProductCategoriesScript()

    }

    /**
     * Token and user id come from Preferences and fall back to empty strings when nothing is
     * stored. The dialog is shown right before the call so that the presenter's hideProgressBar
     * closes it.
     */
    private fun callProductCategoriesScript() {

        val body = MasterBrandCategoryRequest(
            request = MasterBrandCategoryDetailsRequest(
                device_type = "1",
                login_token = Preferences(this).authToken ?: "",
                user_id = Preferences(this).userId ?: "",
                version_number = VERSION_CODE,
            )
        )

        showProgressBar()
        presenter.getProductCategories(body)
    }

    private fun initOnClickListeners() {
        // Search opens the listing screen in search mode through the IS_SEARCH extra, not for a
        // single category.
        binding.searchLayout.setOnClickListener {
            val intent = Intent(this, ProductListingActivity::class.java)
            intent.putExtra("IS_SEARCH", true)
            startActivity(intent)
        }
        initNavigatonViewListeners()
    }

    /**
     * Each bottom-nav item starts its screen with CLEAR_TOP and SINGLE_TOP. If that screen is
     * already in the back stack, the activities above it are closed and the existing instance is
     * reused instead of a new copy being stacked.
     */
    private fun initNavigatonViewListeners () {

        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            val settingsIntent = Intent(this, HomeActivity::class.java)
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(settingsIntent)
        }

        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            val settingsIntent = Intent(this, NotificationsActivity::class.java)
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(settingsIntent)
        }

        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            val settingsIntent = Intent(this, ProfileDetailsActivity::class.java)
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(settingsIntent)
        }

        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            val settingsIntent = Intent(this, SettingsActivity::class.java)
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(settingsIntent)
        }

    }

    private fun initProductCategoriesRV() {
        // Two columns; taps on items are routed to onItemClick.
        binding.productCategoriedRV.layoutManager = GridLayoutManager(this@ProductCategoriesActivity, 2)
        productCategoryAdapter = ProductCategoriesAdapter(context = this@ProductCategoriesActivity,
        onItemClick = { item ->
            onItemClick(item)
        })
        binding.productCategoriedRV.adapter = productCategoryAdapter
    }

    private fun initProgressLoader() {
        // Back presses and outside taps cannot dismiss the dialog, so it stays up until
        // hideProgressBar runs.
        pd = ProgressDialog(this,  R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }

    /**
     * Opens the listing for one category, passing its id and name as extras.
     */
    private fun onItemClick(item: ProductCategory) {
        val intent = Intent(this, ProductListingActivity::class.java)
        intent.putExtra("CATEGORY_ID", item.id)
        intent.putExtra("CATEGORY_NAME", item.name)
        startActivity(intent)
    }

    private fun setupToolbar() {

        setSupportActionBar(binding.toolbar)
        // The action bar is non-null after setSupportActionBar. The title is hidden and the back
        // icon calls onBackPressed.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The presenter calls this for status "2". The status string is converted to Int and passed
     * with the server message to MyApp's handleLogout, then the response is logged as JSON.
     */
    override fun onPerformLogoutResponse(response: MasterBrandCategoryResponse) {
        MyApp.app?.handleLogout(
            context = this,
            status = response.response?.status?.toInt(),
            message = response.response?.message
        )
        Log.d(getTAG(), Gson().toJson(response.response))
    }

    /**
     * Shows the server message, or the presenter's fallback text, as a short toast and leaves the
     * grid unchanged.
     */
    override fun onGetProductCategoriesFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * A non-empty list replaces productCategoriesList and is pushed to the adapter. An empty one
     * hides the grid and shows noCategoriesTxt instead.
     */
    override fun onGetProductCategoriesResponse(response: MasterBrandCategoryResponse) {
        if (response.response.productCategory.isNotEmpty()) {

            productCategoriesList = response.response.productCategory
            productCategoryAdapter.updateList(productCategoriesList)
        } else {
            binding.productCategoriedRV.visibility = View.GONE
            binding.noCategoriesTxt.visibility = View.VISIBLE
        }
    }

    override fun showProgressBar() {
        pd.show()
    }

    override fun hideProgressBar() {
        pd.dismiss()
    }
}
