/*
 * Shows product reviews fetched from the server in a list that loads ten entries per page.
 * onCreate sets up the toolbar and the adapter, then requests the first page behind a
 * non-cancelable progress dialog. Later pages are requested through the adapter's load-more
 * callback and show an inline progress bar instead. Each response is routed by status: 1 fills or
 * extends productList, 2 goes to the app's logout handling, and any other status shows the server
 * message. An empty first page opens the empty-list screen and closes this one, and the offset
 * counter is shared by all requests.
 */
package com.elvavo.qa.product_review.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.elvavo.qa.R
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewPrData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ListViewResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import com.elvavo.qa.activities.EmptyListActivity
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.product_review.adapters.ViewProductReviewAdapter

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductReviewViewActivity : AppCompatActivity() {

    private lateinit var productsAdapter: ViewProductReviewAdapter
    private var productList = ArrayList<ListViewPrData>()
    /**
     * Built only on the first non-paged load while still null, then reused and dismissed when that
     * request ends.
     */
    private var pDialog: ProgressDialog? = null
    /**
     * Counts pages requested so far. Each request sends start = offset * 10 and then increments
     * it, so the first three calls send "0", "10" and "20". It advances as soon as the request is
     * built and steps back if that request fails, so the page is asked for again.
     */
    private var offset: Int = 0

    /**
     * The adapter must exist before the first fetch, because the response callback calls
     * setProducts, which uses productsAdapter.
     */
    private fun initView() {
        setRecyclerview()
        fetchProducts(false)
    }

    /**
     * isPagination chooses both the progress indicator and how results are merged. False replaces
     * the list, or leaves for the empty screen when nothing comes back, and true appends. Both
     * branches hide their indicator on success and on failure.
     */
    private fun fetchProducts(isPagination: Boolean) {
        if (isPagination) {
            findViewById<LinearLayout>(R.id.paginationProgress).visibility = View.VISIBLE
        } else {
            if (pDialog == null) {
                pDialog = ProgressDialog(this, R.style.ProgressDialogTheme)
                pDialog!!.setTitle("Loading Data")
                pDialog!!.setMessage("Please wait...")
                pDialog!!.setCancelable(false)
                pDialog!!.setCanceledOnTouchOutside(false)
                pDialog!!.show()
            }
        }
        // limit stays at "10" to match the step applied to offset. A missing auth token or user id
        // is sent as an empty string.
        val request = ListViewRequest(
            ListViewRequestDetails(
                limit = "10",
                login_token = Preferences(applicationContext).authToken ?: "",
                offset = "${offset++ * 10}",
                user_id = Preferences(applicationContext).userId ?: ""
            )
        )
        PRClient.api.fetchProductReviewListing(request).enqueue(object :
            Callback<ListViewResponse?> {
            override fun onFailure(call: Call<ListViewResponse?>, t: Throwable) {
                // Rolls back the increment made while building the request. For example, after the
                // first page offset is 1; a failed second request sends "10" and leaves offset at
                // 2, and this returns it to 1 so the retry sends "10" again.
                offset--
                if (isPagination) {
                    findViewById<LinearLayout>(R.id.paginationProgress).visibility = View.GONE
                } else {
                    pDialog?.dismiss()
                }
                Log.d(this@ProductReviewViewActivity.getTAG(), "onFailure "+t.message)
                Toast.makeText(
                    this@ProductReviewViewActivity,
                    "Something went wrong, please check your Internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onResponse(
                call: Call<ListViewResponse?>,
                response: Response<ListViewResponse?>
            ) {
                if (isPagination) {
                    findViewById<LinearLayout>(R.id.paginationProgress).visibility = View.GONE
                } else {
                    pDialog?.dismiss()
                }
                val apiResponse = response.body()
                if (apiResponse != null) {
                    if (apiResponse.response.status == 1) {
                        Log.d(this@ProductReviewViewActivity.getTAG(),Gson().toJson(apiResponse))
                        if (isPagination) {
                            // An empty extra page leaves the list unchanged, but offset stays
                            // advanced, so the next load-more asks for the page after it.
                            if (apiResponse.response.pr_detail.pr_data.isNotEmpty()) {
                                productList.addAll(apiResponse.response.pr_detail.pr_data)
                                setProducts()
                            }
                        } else {
                            // When the very first page has no entries, the empty-list screen opens
                            // with the title and IS_PR flag, and this activity finishes.
                            if (apiResponse.response.pr_detail.pr_data.isEmpty()) {
                                openEmptyActivity("Product Review", true)
                                finish()
                            } else {
                                // After the clear, productList is replaced by the response's own
                                // list, which later pages are then appended to.
                                productList.clear()
                                productList = apiResponse.response.pr_detail.pr_data
                                setProducts()
                            }
                        }
                    } else if (apiResponse.response.status == 2) {
                        // Status 2 passes the status code and server message to MyApp's logout
                        // handling; the list is left as it was.
                        MyApp.app?.handleLogout(
                            this@ProductReviewViewActivity,
                            apiResponse.response.status,
                            apiResponse.response.message
                        )
                    } else {
                        Toast.makeText(
                            this@ProductReviewViewActivity,
                            apiResponse.response.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Runs for every status, including logout and error statuses, whenever the
                    // server includes a version.
                    if (apiResponse.response?.version != null) {
                        MyApp.app?.updateVersion(
                            this@ProductReviewViewActivity,
                            apiResponse.response.version
                        )
                    }
                } else {
                    // Retrofit gives a null body for unsuccessful HTTP responses, so offset is
                    // stepped back here just as in onFailure. The progress indicator has already
                    // been hidden above.
                    offset--
                    Toast.makeText(
                        this@ProductReviewViewActivity,
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    private fun openEmptyActivity(titleText: String, isPR: Boolean) {
        val i = Intent(this, EmptyListActivity::class.java)
        i.putExtra("VIEWOREDIT_TITLE", titleText)
        i.putExtra("IS_PR", isPR)
        startActivity(i)
    }

    private fun setProducts() {
        productsAdapter.updateList(productList)
    }

    private fun setRecyclerview() {
        // The onClick lambda opens VOCProductDetailedActivity with the tapped item's id as
        // PR_DATA_ID. The trailing lambda is the adapter's request for more rows.
        productsAdapter = ViewProductReviewAdapter(
            onClick = {
                startActivity(
                    Intent(applicationContext, VOCProductDetailedActivity::class.java)
                        .putExtra("PR_DATA_ID", it.id)
                )
            }
        ) {
            // Load the next page when the list asks for more
            fetchProducts(true)
        }
        val productsRV = findViewById<RecyclerView>(R.id.productsRV)
        productsRV.layoutManager = LinearLayoutManager(applicationContext)
        productsRV.adapter = productsAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_review_view)
        setOrientation()
        setupToolbar(findViewById<Toolbar>(R.id.toolbar2), "View Review")
        initView()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
