/*
 * Shows a searchable, paged list of products fetched from the product review API and opens a
 * detail screen when one is tapped. The view setup in initView wires the list adapter and search
 * box first, then getProducts loads page zero. A submitted query, a tap on the search close
 * button, or clearSearch each resets the page counter and reloads. Scrolling to the list's end
 * asks getProducts for the next page. A generation counter is bumped on every fresh load so that
 * late page responses from an older query are dropped and do not roll back the page counter.
 */
package com.elvavo.qa.product_review.fragments

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductListPrData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductListRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductListRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductListResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import com.elvavo.qa.R
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.hideKeyboardFrom
import com.elvavo.qa.product_review.activities.ProductReviewActivity
import com.elvavo.qa.product_review.activities.ProductsDetailedActivity
import com.elvavo.qa.product_review.adapters.ProductsAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductsFragment : Fragment() {

    private val TAG = "ProductsFragment"
    private lateinit var rootView: View
    /**
     * Holds the index of the next page, not an item offset; getProducts sends offset * 10 and then
     * increments it, so pages 0, 1, 2 request item offsets 0, 10, 20.
     */
    private var offset = 0
    private lateinit var productsAdapter: ProductsAdapter
    private var productsList = ArrayList<ProductListPrData>()
    private var mContext: Context? = null
    private var pDialog: ProgressDialog? = null
    /**
     * Holds the current submitted query; an empty string loads the unfiltered list.
     */
    private var search = ""
    /**
     * Increases only on fresh, non-pagination loads and is captured by each request, so a callback
     * can tell whether a newer load has started since it was sent.
     */
    private var requestGeneration = 0

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_products, container, false)

        initView()

        return rootView
    }

    private fun initView() {
        // Requires the fragment to be attached to an activity, otherwise this throws.
        mContext = activity!!

        // Must run before getProducts, because setProducts uses productsAdapter, which is only
        // assigned here.
        setUpRecyclerView()
        clearSearchViewFocus()
        setSearchView()
        getProducts()
    }

    /**
     * Resets the search and reloads only when a query is active; the callback receives true when
     * the query was already blank and nothing was reloaded.
     */
    fun clearSearch(complete: (wasBlank: Boolean) -> Unit = {}) {
        var wasAlreadyBlank = false
        if (search.isNotBlank()) {
            search = ""
            offset = 0

            getProducts()
            view!!.findViewById<View>(R.id.searchLayout).findViewById<SearchView>(R.id.search_view).setQuery("", false)

            mContext?.let { it.hideKeyboardFrom(rootView.findViewById<View>(R.id.searchLayout).findViewById(R.id.search_view)) }
        } else {
            wasAlreadyBlank = true
        }

        complete(wasAlreadyBlank)
    }

    private fun clearSearchViewFocus() {
        (activity as ProductReviewActivity).findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Clears focus from the search box on every page swipe, which drops its keyboard
                // focus when the user moves to another tab.
                rootView.findViewById<View>(R.id.searchLayout).findViewById<SearchView>(R.id.search_view).clearFocus()
            }

            override fun onPageSelected(position: Int) {

            }

        })
    }

    private fun getProducts(pagination: Boolean = false) {

        if (pagination)
            view!!.findViewById<LinearLayout>(R.id.paginationProgress)?.visibility = View.VISIBLE
        else rootView.findViewById<ProgressBar>(R.id.rvProgressBar).visibility = View.VISIBLE

        // Pagination requests keep the current generation, so a fresh load started later makes
        // their results stale.
        if (!pagination) requestGeneration++
        val generation = requestGeneration
        // Remembers the page number before it is incremented below so a failed request can restore
        // it.
        val page = offset
        val productListRequest = ProductListRequest(ProductListRequestDetails(
                login_token = Preferences(mContext!!).authToken ?: "",
                limit = 10.toString(),
                offset = (offset++ * 10).toString(),
                search = search,
                user_id = Preferences(mContext!!).userId ?: ""
        ))

        val call = PRClient.api.productList(productListRequest)
        call.enqueue(object : Callback<ProductListResponse> {
            override fun onFailure(call: Call<ProductListResponse>, t: Throwable) {
                // Restores the page only if no newer load started and no other request advanced
                // the counter; with page 2, offset must still be 3 to be set back to 2.
                if (generation == requestGeneration && offset == page + 1) offset = page
                if (pagination)
                    view?.findViewById<LinearLayout>(R.id.paginationProgress)?.visibility = View.GONE
                else rootView.findViewById<ProgressBar>(R.id.rvProgressBar).visibility = View.GONE

                Log.d(TAG, "onFailure " + t.message)
                Toast.makeText(mContext, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()

            }

            override fun onResponse(call: Call<ProductListResponse>, response_: Response<ProductListResponse>) {

                if (pagination)
                    view?.findViewById<LinearLayout>(R.id.paginationProgress)?.visibility = View.GONE
                else rootView.findViewById<ProgressBar>(R.id.rvProgressBar).visibility = View.GONE

                val response: ProductListResponse? = response_.body()
                if (response != null) {

                    // Status 1 means success, 2 triggers logout handling, and any other status
                    // shows the server's message.
                    if (response.response.status == 1) {
                        Log.d(TAG, Gson().toJson(response))

                        if (pagination) {
                            // Drops page results when a newer fresh load has replaced the list,
                            // and ignores empty pages so the adapter is not refreshed for nothing.
                            if (generation == requestGeneration && response.response.pr_detail.pr_data.isNotEmpty()) {
                                productsList.addAll(response.response.pr_detail.pr_data)
                                setProducts()
                            }

                        } else {
                            productsList.clear()
                            // A fresh load replaces the whole list with the returned page rather
                            // than appending.
                            productsList = response.response.pr_detail.pr_data

                            setProducts()
                            if (response.response.pr_detail.pr_data.isNotEmpty()) {
                                rootView.findViewById<TextView>(R.id.noProducts).visibility = View.GONE
                            } else rootView.findViewById<TextView>(R.id.noProducts).visibility = View.VISIBLE
                        }
                    } else if (response.response.status == 2) {
                        MyApp.app?.handleLogout((mContext as AppCompatActivity), response.response.status, response.response.message)

                    } else Toast.makeText(mContext, response.response.message, Toast.LENGTH_SHORT).show()

                    // Passes any version included in the response to the app regardless of status.
                    response.response?.version?.let { MyApp.app?.updateVersion((mContext as AppCompatActivity), response.response.version) }

                } else {
                    // A missing body is treated like a failure and restores the page counter under
                    // the same conditions.
                    if (generation == requestGeneration && offset == page + 1) offset = page
                    Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    private fun setProducts() {
        productsAdapter.updateList(productsList)
    }

    private fun setSearchView() {
        // Looks up the platform SearchView close button by its resource name so its click can be
        // overridden below.
        val searchImage = rootView.findViewById<View>(R.id.searchLayout).findViewById<SearchView>(R.id.search_view).context.resources.getIdentifier("android:id/search_close_btn",
                null, null)
        // Replaces the close button's default behaviour with a full reset: clear query, return to
        // page zero, reload and hide the keyboard.
        rootView.findViewById<ImageView>(searchImage).setOnClickListener {
            search = ""
            offset = 0
            view!!.findViewById<View>(R.id.searchLayout).findViewById<SearchView>(R.id.search_view).setQuery("", false)
            getProducts()
            mContext?.let { it.hideKeyboardFrom(rootView.findViewById<View>(R.id.searchLayout).findViewById(R.id.search_view)) }

        }

        rootView.findViewById<View>(R.id.searchLayout).findViewById<SearchView>(R.id.search_view).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                search = query ?: ""
                offset = 0
                getProducts()
                mContext?.let { it.hideKeyboardFrom(rootView.findViewById<View>(R.id.searchLayout).findViewById(R.id.search_view)) }
                return true
            }

            // Typing alone never searches; only a submitted query updates search and reloads.
            override fun onQueryTextChange(newText: String?): Boolean {

                return true
            }
        })
    }

    private fun setUpRecyclerView() {
        // The first callback loads the next page, and the second opens the detail screen for the
        // given item.
        productsAdapter = ProductsAdapter({
            getProducts(true)
        }, {
            // Opening details is blocked while a fresh load shows the main progress bar.
            if (rootView.findViewById<ProgressBar>(R.id.rvProgressBar).visibility == View.GONE)
                startActivity(Intent(mContext, ProductsDetailedActivity::class.java).putExtra("PRODUCT_DATA", it))
        })
        rootView.findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = productsAdapter
        }

    }

    override fun onResume() {
        super.onResume()
        // Clears focus when returning to the screen so the search box does not grab the keyboard
        // on resume.
        rootView.findViewById<View>(R.id.searchLayout).findViewById<SearchView>(R.id.search_view).clearFocus()
    }
}
