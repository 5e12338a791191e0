/*
 * Shows a paged list of product brands for one category, or for every category when opened from
 * search, and sends a tapped item to either a variant list or the review form. The activity is the
 * ProductListingView for ProductListingPresenter. Each fetch builds a GetProductBrandsRequest,
 * shows a loader and passes the request to the presenter. The overriding view callbacks then
 * update the list and views from each response, or show a toast on failure. Paging state is kept
 * in productsList, startIndex and totalCount. Search submits reset the offset and request the
 * first page with the query.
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
import com.elvavo.qa.ProductReviewModule.Adapters.ProductListingAdapter
import com.elvavo.qa.ProductReviewModule.AddProductReview.AddProductReviewActivity
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductBrandsDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductBrandsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductBrandsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductVariantsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductsBrands
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityProductListingBinding
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.disableUserInteraction
import com.elvavo.qa.other.enableUserInteraction
import com.elvavo.qa.other.PRODUCT_LISTING_LIMIT
import com.elvavo.qa.other.VERSION_CODE

class ProductListingActivity : AppCompatActivity(), ProductListingView {
    
    private lateinit var binding: ActivityProductListingBinding
    private lateinit var presenter: ProductListingPresenter
    private lateinit var productListingAdapter: ProductListingAdapter
    /**
     * Items handed to the adapter. Its size is compared with totalCount to decide whether the
     * load-more callback should request another page.
     */
    private var productsList : ArrayList<ProductsBrands> = arrayListOf()
    private lateinit var pd: ProgressDialog
    private var pageTitle : String = ""
    private var categoryId : String = ""
    private var cameFromSearch : Boolean = false
    private var searchQuery = ""
    /**
     * Offset sent with the next load-more or search request. It advances by PRODUCT_LISTING_LIMIT
     * after each response. With a limit of 10, the first page moves it to 10 and one load-more
     * moves it to 20.
     */
    private var startIndex = 0
    /**
     * Total reported by the server. It stays 0 until a non-empty first page arrives, so until then
     * the load-more check productsList.size < totalCount is false and no extra page is requested.
     */
    private var totalCount = 0
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter must exist before initData runs at the end of onCreate, because that call
        // sends the first request.
        presenter = ProductListingPresenter(this)

        // The dialog is built before initData, since initData calls showProgressBar, and pd is
        // lateinit and would throw if it were still unset.
        initProgressLoader()
        // The extras are read before initData, which picks the title and the request from
        // cameFromSearch and pageTitle. Without extras, categoryId stays empty rather than "0".
        intent.extras?.let { bundle ->
            pageTitle = bundle.getString("CATEGORY_NAME","")
            categoryId = bundle.getString("CATEGORY_ID","0")
            cameFromSearch = bundle.getBoolean("IS_SEARCH",false)
        }
        
        setupToolbar()
        initProductListingRV()
        initOnClickListeners()
        initData()
    }

    override fun onPerformLogoutResponse() {
        // The safe call means nothing happens when MyApp.app is null.
        MyApp.app?.handleLogout(this, 2, "You have logged in on another system")

    }

    private fun initData() {
        if (cameFromSearch)
        {
            binding.toolbarTitle.text = "All Products"
            getDefaultCategoryProductBrandsList()
        }
        else
        {
            binding.toolbarTitle.text = pageTitle
            getCategoryProductBrandsList()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The non-null assertion holds because setSupportActionBar has just installed the toolbar.
        // The built-in title is hidden so that toolbarTitle, set in initData, is the only title
        // shown.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initProductListingRV() {
        binding.productListingRV.layoutManager = LinearLayoutManager(this)
        // The first lambda handles item taps. The second is the adapter's load-more hook, which
        // sends a request only while more items exist on the server than are held locally.
        productListingAdapter = ProductListingAdapter(this,
            { item ->
                onItemClick(item)
            },{
                if (productsList.size < totalCount)
                {
                    showLoadMore()
                    // An empty categoryId is sent as "0", and the current searchQuery keeps
                    // filtering later pages. The offset is startIndex, so the next page follows
                    // the ones already loaded.
                    val request = GetProductBrandsRequest(
                        GetProductBrandsDetailsRequest(if (categoryId.isNotEmpty()) categoryId else "0",if (searchQuery.isNotEmpty()) searchQuery else "",
                            "1",Preferences(this).authToken ?: "",Preferences(this).userId ?: "",VERSION_CODE,startIndex.toString(),PRODUCT_LISTING_LIMIT.toString())
                    )
                    presenter.onLoadMoreProducts(request)
                }
            }
        )
        binding.productListingRV.adapter = productListingAdapter
    }

    private fun onItemClick(item: ProductsBrands) {
        val intent : Intent
        when{
            // Only showVariant == 1 opens the variant list for the brand. Any other value,
            // including 0, goes straight to the review form with the product and variant ids.
            item.showVariant == 1 -> {
                intent = Intent(this, ProductVariantListingActivity::class.java)
                intent.putExtra("CATEGORY_ID",item.categoryId)
                intent.putExtra("BRAND_ID",item.brandId)
                intent.putExtra("BRAND_NAME",item.brandName)
            }
            else -> {
                intent = Intent(this, AddProductReviewActivity::class.java)
                intent.putExtra("PRODUCT_ID", item.productId)
                intent.putExtra("PRODUCT_VARIENT_ID", item.productVarientId)
            }
        }
        startActivity(intent)
    }


    private fun initProgressLoader() {
        pd = ProgressDialog(this, R.style.ProgressDialogTheme).apply {
            setTitle("Loading")
            setMessage("Please wait...")
            // The dialog cannot be dismissed by back or outside taps, so it stays until
            // hideProgressBar is called.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private fun getCategoryProductBrandsList() {
        // Requests the first page (offset "0") for the chosen category with no search text.
        val request = GetProductBrandsRequest(
            GetProductBrandsDetailsRequest(categoryId, "", "1", Preferences(this).authToken ?: "", Preferences(this).userId ?: "",VERSION_CODE,"0",PRODUCT_LISTING_LIMIT.toString())
        )
        showProgressBar()
        presenter.getProductBrands(request)
    }

    private fun getDefaultCategoryProductBrandsList() {
        // Category "0" is sent so the search entry point starts from the list shown as "All
        // Products".
        val request = GetProductBrandsRequest(
            GetProductBrandsDetailsRequest("0", "", "1", Preferences(this).authToken ?: "", Preferences(this).userId ?: "",VERSION_CODE,"0",PRODUCT_LISTING_LIMIT.toString())
        )
        showProgressBar()
        presenter.getProductBrands(request)
    }

    private fun getProductVariantsList(item: ProductsBrands?) {
        val request = GetProductVariantsRequest(
            GetProductVariantsDetailsRequest(item?.categoryId ?: "", item?.brandId ?: "", "", "1", Preferences(this).authToken ?: "", Preferences(this).userId ?: "",VERSION_CODE,"0",PRODUCT_LISTING_LIMIT.toString())
        )
        showProgressBar()
        presenter.getProductVariants(request)
    }


    override fun showProgressBar() {
        pd.show()
    }

    override fun hideProgressBar() {
        pd.dismiss()
    }

    /**
     * Clears the held list and toggles between the list and the empty message. On a non-empty
     * result it records the total and advances startIndex by one page.
     */
    override fun onGetCategoryProductsResponse(response: GetProductVariantsResponse) {
        productsList.clear()
        if (response.response.productVariants.productsList.isNotEmpty())
        {
            binding.productListingRV.visibility = View.VISIBLE
            binding.noProductsTxt.visibility = View.GONE
            totalCount = response.response.productVariants.totalCount.toInt()
            // The total arrives as a string and toInt converts it. Non-numeric text would throw
            // here.
            startIndex += PRODUCT_LISTING_LIMIT
        }
        else
        {
            binding.productListingRV.visibility = View.GONE
            binding.noProductsTxt.visibility = View.VISIBLE
        }
    }

    override fun onGetCategoryProductsFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }


    override fun onLoadMoreProductsResponse(response: GetProductBrandsResponse) {
        // The loader is hidden and input re-enabled before anything else, so the screen is never
        // left blocked.
        hideLoadMore()
        // The offset advances even when the page comes back empty.
        startIndex += PRODUCT_LISTING_LIMIT
        // A null response or a null brand list counts as size 0, so nothing is appended.
        if ((response.response?.productBrands?.size ?: 0) > 0)
        {
            // New brands are appended after the existing ones, and the whole list is passed again
            // to the adapter.
            productsList.addAll(response.response.productBrands)
            productListingAdapter.updateList(productsList)
        }
    }

    override fun onLoadMoreProductsFailure(msg: String) {
        hideLoadMore()
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onGetProductBrandsResponse(response: GetProductBrandsResponse) {
        // Clearing first means a fresh search or reload replaces the earlier results instead of
        // adding to them.
        productsList.clear()
        if (response.response.productBrands.isNotEmpty())
        {
            binding.productListingRV.visibility = View.VISIBLE
            binding.noProductsTxt.visibility = View.GONE
            totalCount = response.response.TotalCount
            startIndex += PRODUCT_LISTING_LIMIT
            // From here on the field refers to the response's list, and later load-more pages are
            // appended to it.
            productsList = response.response.productBrands
            productListingAdapter.updateList(productsList)
        }
        else
        {
            binding.productListingRV.visibility = View.GONE
            binding.noProductsTxt.visibility = View.VISIBLE
        }
    }

    override fun onGetProductBrandsFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onGetProductVariantsResponse(response: GetProductVariantsResponse) {
        // Only the first variant of the response is used to open the review form.
        response.response.productVariants.productsList[0].let {
            val intent = Intent(this, AddProductReviewActivity::class.java)
            intent.putExtra("PRODUCT_ID", it.productId)
            intent.putExtra("PRODUCT_VARIENT_ID", it.productVarientId)
            startActivity(intent)
        }
    }

    override fun onGetProductVariantsFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun showLoadMore() {
        // Touches are blocked while a load-more request runs, so no second page request or tap can
        // start until hideLoadMore.
        window.disableUserInteraction()
        binding.progressLoader.visibility = View.VISIBLE
    }

    private fun hideLoadMore() {
        window.enableUserInteraction()
        binding.progressLoader.visibility = View.GONE
    }

    private fun initOnClickListeners() {
        binding.searchLayout.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Resetting the offset makes the search start from the first matching page.
                startIndex = 0
                searchQuery = query ?: ""
                searchProducts(searchQuery)
                // Returning false lets the SearchView carry out its default submit action.
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Reload the unfiltered list once the query is cleared
                query?.let {
                    if (it.isEmpty())
                    {
                        // searchQuery is cleared too, because the load-more request reads it, and
                        // a stale value would keep filtering later pages.
                        startIndex = 0
                        searchQuery = ""
                        initData()
                    }
                }

                return false
            }

        })

        initNavigatonViewListeners()
    }
    private fun initNavigatonViewListeners() {
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target screen in the
            // task and finishes every activity above it, including this one if it sits there.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            val intent = Intent(this, NotificationsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }


        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            val intent = Intent(this, ProfileDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            val intent = Intent(this, SettingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    private fun searchProducts(query: String?) {
        // Uses the current categoryId and startIndex, which onQueryTextSubmit has just reset to 0.
        val request = GetProductBrandsRequest(
            GetProductBrandsDetailsRequest(categoryId,query ?: "", "1", Preferences(this).authToken ?: "", Preferences(this).userId ?: "",VERSION_CODE,startIndex.toString(),PRODUCT_LISTING_LIMIT.toString())
        )
        showProgressBar()
        presenter.getProductBrands(request)
    }
}
