/*
 * Shows one product's details, a paged list of its reviews and a word cloud, and lets the user
 * like or unlike a review. onCreate sets up the layout and toolbar, then initView reads the
 * product from the Intent and starts two independent Retrofit requests, one for a page of reviews
 * and one for word-cloud counts. Review pages accumulate in productReviewList, which feeds
 * productReviewAdapter. The adapter's callbacks drive further paging, likes and the opening of a
 * review screen. Word-cloud counts are stored in wordCloud and passed to a JavaScript function in
 * a local HTML page inside a WebView.
 */
package com.elvavo.qa.product_review.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRLikeUnlikeRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRLikeUnlikeRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRLikeUnlikeResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductListPrData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWCPRListPrData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloudData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloudPRListRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloudPRListRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloudPRListResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloudRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloudRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloudResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloud
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PR_IMG_URL
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import com.elvavo.qa.R
import com.elvavo.qa.other.GlideApp
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.other.REQUEST_CODE_VOC
import com.elvavo.qa.product_review.adapters.ProductReviewListingAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductsDetailedActivity : AppCompatActivity() {

    /**
     * One progress dialog is shared by the first-page review load and likeUnlike. It is created
     * only while null and set back to null when dismissed, so overlapping requests show a single
     * dialog, and the first callback to finish closes it.
     */
    private var pDialog: ProgressDialog? = null
    /**
     * Page counter for review requests. It holds the index of the next page, not a row count; the
     * request multiplies it by the page size of 10.
     */
    private var offset = 0
    private var productId = ""
    /**
     * Holds every review loaded so far. A first-page load replaces it and a paginated load appends
     * to it. onActivityResult and likeUnlike change its items in place before refreshing the
     * adapter.
     */
    private var productReviewList: ArrayList<ProductWCPRListPrData> = arrayListOf()
    /**
     * Assigned in initView before anything reads it. If the Intent has no extra, it is an empty
     * ProductListPrData.
     */
    private lateinit var productData: ProductListPrData
    private lateinit var productReviewAdapter: ProductReviewListingAdapter
    /**
     * Words and weights that getWordCloud returns until the word-cloud response replaces them.
     * Words repeat here with different weights.
     */
    private var wordCloud = listOf(
            WordCloud("Donut", 60),
            WordCloud("Eclair", 20),
            WordCloud("Froyo", 20),
            WordCloud("Gingerbread", 30),
            WordCloud("Honeycomb", 10),
            WordCloud("Ice Cream Sandwich", 5),
            WordCloud("Jelly Bean", 5),
            WordCloud("KitKat", 20),
            WordCloud("Lollipop", 10),
            WordCloud("Marshmallow", 10),
            WordCloud("Donut", 30),
            WordCloud("Eclair", 20),
            WordCloud("Froyo", 25),
            WordCloud("Gingerbread", 30),
            WordCloud("Honeycomb", 10),
            WordCloud("Ice Cream Sandwich", 5),
            WordCloud("Jelly Bean", 5),
            WordCloud("KitKat", 20),
            WordCloud("Lollipop", 10),
            WordCloud("Marshmallow", 10),
            WordCloud("Donut", 60),
            WordCloud("Eclair", 20),
            WordCloud("Froyo", 1),
            WordCloud("Gingerbread", 30),
            WordCloud("Honeycomb", 10),
            WordCloud("Ice Cream Sandwich", 5),
            WordCloud("Jelly Bean", 5),
            WordCloud("KitKat", 20),
            WordCloud("Lollipop", 2),
            WordCloud("Marshmallow", 10)
    )

    /**
     * Order matters here. productId must be set before either request is built, and the adapter
     * must exist before the review callback calls setProductReviews, because productReviewAdapter
     * is lateinit.
     */
    private fun initView() {
        productData = intent?.getParcelableExtra("PRODUCT_DATA") ?: ProductListPrData()
        productId = productData.id
        setProductDetails()
        setRecyclerViews()
        getProductReviews(false)
        getWordCloudData()
        setClickListeners()
    }

    /**
     * Loads one page of ten reviews. With isPagination false it replaces the list behind a
     * blocking dialog. With true it appends behind the small inline paginationProgress bar, and
     * the adapter's lastPositionReached triggers it.
     */
    private fun getProductReviews(isPagination: Boolean) {


        if (isPagination) {
            findViewById<LinearLayout>(R.id.paginationProgress)?.visibility = View.VISIBLE

        } else {
            if (pDialog == null) {
                pDialog = ProgressDialog(this, R.style.ProgressDialogTheme)
                pDialog!!.run {
                    setTitle("Loading Data")
                    setMessage("Please wait...")
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
            }
        }


        // offset is read and then incremented, so the sent offset is 0, 10, 20 on the first three
        // calls. It advances when the request is built and steps back if the call fails.
        val request = ProductWordCloudPRListRequest(
                ProductWordCloudPRListRequestDetails(
                        limit = "10",
                        login_token = Preferences(applicationContext).authToken ?: "",
                        offset = (10 * (offset++)).toString(),
                        product_id = productId,
                        user_id = Preferences(applicationContext).userId ?: ""
                )
        )

        // Retrofit's enqueue runs the request off the main thread and delivers both callbacks on
        // the Android main thread, so they can touch views and the shared list directly.
        PRClient.api.productWordCloudPRList(request).enqueue(
                object : Callback<ProductWordCloudPRListResponse> {
                    override fun onFailure(call: Call<ProductWordCloudPRListResponse>, t: Throwable) {
                        // Undoes the increment made when the request was built, so a retry asks
                        // for the same page. For example, if offset became 2 after sending "10",
                        // it goes back to 1 and the next call sends "10" again.
                        offset--


                        if (isPagination) {
                            findViewById<LinearLayout>(R.id.paginationProgress)?.visibility = View.GONE

                        } else {
                            pDialog?.dismiss()
                            pDialog = null
                        }

                        Log.d(getTAG(), "onFailure ${t.message}")
                        Toast.makeText(applicationContext, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()

                    }

                    override fun onResponse(call: Call<ProductWordCloudPRListResponse>, response: Response<ProductWordCloudPRListResponse>) {

                        // The loading indicator is cleared first, on every response whatever its
                        // status, matching the branch that showed it.
                        if (isPagination) {
                            findViewById<LinearLayout>(R.id.paginationProgress)?.visibility = View.GONE

                        } else {
                            pDialog?.dismiss()
                            pDialog = null
                        }

                        val res = response.body()
                        if (res != null) {
                            // The status codes are the same in every callback here: 1 means
                            // success, 2 hands over to handleLogout, and any other value shows the
                            // server's message as a toast.
                            if (res.response.status == 1) {

                                Log.d(getTAG(), Gson().toJson(res))

                                // An empty page adds nothing and leaves the adapter as it was,
                                // while offset stays advanced.
                                if (isPagination) {
                                    if (res.response.pr_detail.pr_data.isNotEmpty()) {
                                        productReviewList.addAll(res.response.pr_detail.pr_data)
                                        setProductReviews()
                                    }
                                } else {
                                    // The reference is then replaced by the response's own list,
                                    // so later appends go into that list object.
                                    productReviewList.clear()
                                    productReviewList = res.response.pr_detail.pr_data
                                    setProductReviews()

                                    if (res.response.pr_detail.pr_data.isNotEmpty()) {
                                        findViewById<TextView>(R.id.noPR).visibility = View.GONE
                                    } else
                                        findViewById<TextView>(R.id.noPR).visibility = View.VISIBLE

                                }
                            } else if (res.response.status == 2) {
                                // The status is passed on as well, so handleLogout receives the
                                // same numeric code it was called for.
                                MyApp.app?.handleLogout(this@ProductsDetailedActivity, res.response.status, res.response.message)
                            } else {
                                Toast.makeText(applicationContext, res.response.message, Toast.LENGTH_SHORT).show()
                            }
                            // This runs for every non-null body, success or not, so the version
                            // check happens even on error statuses.
                            if (res.response?.version != null)
                                MyApp.app?.updateVersion(this@ProductsDetailedActivity, res.response.version)

                        } else {
                            // A missing body, such as an HTTP error, also steps offset back so the
                            // same page can be requested again.
                            offset--
                            Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                        }

                    }
                }
        )

    }

    /**
     * Fetches word-phrase counts for the product, independent of the review list. Its own
     * ProgressBar inside wordCloudLayout is shown here and hidden in both callbacks.
     */
    private fun getWordCloudData() {

        findViewById<View>(R.id.wordCloudLayout).findViewById<ProgressBar>(R.id.wordCloudProgressBar).visibility = View.VISIBLE
        val request = ProductWordCloudRequest(
                ProductWordCloudRequestDetails(
                        login_token = Preferences(applicationContext).authToken ?: "",
                        product_id = productId,
                        user_id = Preferences(applicationContext).userId ?: ""
                )
        )
        PRClient.api.productWordCloud(request).enqueue(
                object : Callback<ProductWordCloudResponse> {
                    override fun onFailure(call: Call<ProductWordCloudResponse>, t: Throwable) {
                        findViewById<View>(R.id.wordCloudLayout).findViewById<ProgressBar>(R.id.wordCloudProgressBar).visibility = View.GONE
                        Log.d(getTAG(), "onFailure ${t.message}")
                        Toast.makeText(this@ProductsDetailedActivity, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
                    }

                    override fun onResponse(call: Call<ProductWordCloudResponse>, response: Response<ProductWordCloudResponse>) {
                        findViewById<View>(R.id.wordCloudLayout).findViewById<ProgressBar>(R.id.wordCloudProgressBar).visibility = View.GONE
                        val res = response.body()
                        if (res != null) {
                            if (res.response.status == 1) {

                                Log.d(getTAG(), Gson().toJson(res))
                                val wordCloudList: List<ProductWordCloudData> = res.response.product_word_cloud_data
                                // The stored list is cleared first, so an empty response leaves
                                // nothing for the WebView to draw from the default list.
                                setWordCloud(emptyList())
                                if (wordCloudList.isNotEmpty()) {
                                    // Each count is parsed from a string and raised by 10 before
                                    // use as the size. For example, total_count "5" gives size 15
                                    // and "0" gives 10, so no word is drawn at size zero.
                                    setWordCloud(wordCloudList.map {
                                        WordCloud(it.word_phrase, it.total_count.toInt() + 10)
                                    })
                                    findViewById<View>(R.id.wordCloudLayout).findViewById<WebView>(R.id.wordCloud).visibility = View.VISIBLE
                                    findViewById<View>(R.id.wordCloudLayout).findViewById<TextView>(R.id.noWordCloudData).visibility = View.GONE

                                    // Loading the page comes after setWordCloud, because
                                    // onPageFinished reads the list through getWordCloud when the
                                    // page finishes loading.
                                    setWordCloudData()
                                } else {
                                    findViewById<View>(R.id.wordCloudLayout).findViewById<WebView>(R.id.wordCloud).visibility = View.GONE
                                    findViewById<View>(R.id.wordCloudLayout).findViewById<TextView>(R.id.noWordCloudData).visibility = View.VISIBLE
                                }

                            } else if (res.response.status == 2) {
                                MyApp.app?.handleLogout(this@ProductsDetailedActivity, res.response.status, res.response.message)
                            } else {
                                Toast.makeText(applicationContext, res.response.message, Toast.LENGTH_SHORT).show()
                            }
                            if (res.response?.version != null)
                                MyApp.app?.updateVersion(this@ProductsDetailedActivity, res.response.version)

                        } else
                            Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()

                    }
                }
        )

    }

    private fun setClickListeners() {
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
        }
    }

    /**
     * Sends a like (flag "1") or unlike (flag "0") for one review. On success it updates prData in
     * place, which is the same object held in productReviewList, and then refreshes the adapter.
     */
    private fun likeUnlike(like_unlike_flag: String, prId: String, prData: ProductWCPRListPrData) {

        if (pDialog == null) {
            pDialog = ProgressDialog(this, R.style.ProgressDialogTheme)
            pDialog!!.run {
                setTitle("Loading Data")
                setMessage("Please wait...")
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
            }
        }

        val request = PRLikeUnlikeRequest(
                PRLikeUnlikeRequestDetails(
                        login_token = Preferences(applicationContext).authToken ?: "",
                        pr_id = prId,
                        user_id = Preferences(applicationContext).userId ?: "",
                        user_like = like_unlike_flag
                )
        )
        PRClient.api.prLikeUnlike(request).enqueue(
                object : Callback<PRLikeUnlikeResponse> {
                    override fun onFailure(call: Call<PRLikeUnlikeResponse>, t: Throwable) {
                        pDialog?.dismiss()
                        pDialog = null

                        Log.d(getTAG(), "onFailure ${t.message}")
                        Toast.makeText(applicationContext, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
                    }

                    override fun onResponse(call: Call<PRLikeUnlikeResponse>, response: Response<PRLikeUnlikeResponse>) {
                        pDialog?.dismiss()
                        pDialog = null

                        val res = response.body()
                        if (res != null) {
                            // This response carries its status as a string, so it is compared with
                            // "1" and "2". It is converted with toInt only for handleLogout.
                            if (res.response.status == "1") {

                                Log.d(getTAG(), Gson().toJson(res))
                                Toast.makeText(applicationContext, res.response.message, Toast.LENGTH_SHORT).show()
                                // The server's total is used instead of adding or subtracting
                                // locally, so the shown count matches the server after concurrent
                                // likes.
                                prData.like_count = res.response.total_like_count.toInt()
                                prData.like_flag = like_unlike_flag
                                // The changed item has no tracked position, so the whole list is
                                // redrawn.
                                productReviewAdapter.notifyDataSetChanged()
                            } else if (res.response.status == "2") {
                                MyApp.app?.handleLogout(this@ProductsDetailedActivity, res.response.status.toInt(), res.response.message)
                            } else {
                                Toast.makeText(applicationContext, res.response.message, Toast.LENGTH_SHORT).show()
                            }
                            if (res.response?.version != null)
                                MyApp.app?.updateVersion(this@ProductsDetailedActivity, res.response.version)

                        } else
                            Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()

                    }
                }
        )

    }

    /**
     * Fills the header from productData. The image path is appended to PR_IMG_URL, and the grey
     * default image is shown while loading or on error. overall_rating is used twice: once as text
     * and once parsed to a Float for the RatingBar.
     */
    private fun setProductDetails() {
        findViewById<View>(R.id.productDetailsLayout).run {
            GlideApp.with(applicationContext)
                    .load("$PR_IMG_URL${productData.product_image}")
                    .placeholder(R.drawable.default_product_grey)
                    .error(R.drawable.default_product_grey)
                    .into(findViewById<ImageView>(R.id.productImg))

            findViewById<TextView>(R.id.productTitle).text = productData.product_name
            findViewById<TextView>(R.id.ratings).text = productData.overall_rating
            findViewById<RatingBar>(R.id.ratingBar).rating = productData.overall_rating.toFloat()
        }
    }

    /**
     * Passes the current list to the adapter. After a first-page load this is the response's list;
     * after pagination it is the same list with a new page appended.
     */
    private fun setProductReviews() {
        productReviewAdapter.updateList(productReviewList)
    }

    /**
     * Receives the result of the review screen opened from the adapter's onClick, which uses
     * REQUEST_CODE_VOC.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_VOC && data != null) {
            // Missing extras become an empty id and a count of 0. An empty id matches only reviews
            // whose id is also empty.
            val prId: String = data.getStringExtra("PR_DATA_ID") ?: ""
            val commentsCount: Int = data.getIntExtra("COMMENTS_COUNT", 0)
            // Every review with the matching id gets the new comment count, so duplicates loaded
            // by paging are updated too.
            productReviewList.filter { prData -> prData.id == prId }.forEach { it.comment_count = commentsCount }
            productReviewAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Creates the adapter and attaches it to the RecyclerView with a vertical LinearLayoutManager.
     * Its three callbacks are the only paths into likeUnlike, pagination and the review screen.
     */
    private fun setRecyclerViews() {
        // The adapter reports likes as a Boolean, which is mapped to the "1"/"0" flag the request
        // expects. lastPositionReached fetches the next page.
        productReviewAdapter = ProductReviewListingAdapter(onLikeClick = { flag: Boolean, prData: ProductWCPRListPrData ->
            likeUnlike(
                    like_unlike_flag = if (flag) "1" else "0",
                    prId = prData.id,
                    prData = prData
            )
        }, lastPositionReached = { getProductReviews(isPagination = true) }, onClick = {
                startActivityForResult(
                        Intent(this, VOCProductDetailedActivity::class.java).putExtra("PR_DATA_ID", it.id),
                        REQUEST_CODE_VOC
                )

        })
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = productReviewAdapter
        }
    }


    /**
     * Public accessors for the word-cloud list. onPageFinished reads through getWordCloud, so it
     * sees whatever setWordCloud stored last before the page finished loading.
     */
    fun getWordCloud(): List<WordCloud> {
        return wordCloud
    }

    fun setWordCloud(wordCloud: List<WordCloud>) {
        this.wordCloud = wordCloud
    }


    /**
     * Enables JavaScript, loads d3.html from the app's assets and, once the page finishes, builds
     * and runs a wordCloud call from the current list. The WebView is looked up again for each
     * step.
     */
    private fun setWordCloudData() {
        findViewById<View>(R.id.wordCloudLayout).findViewById<WebView>(R.id.wordCloud).settings.javaScriptEnabled = true
        findViewById<View>(R.id.wordCloudLayout).findViewById<WebView>(R.id.wordCloud).loadUrl("file:///android_asset/d3.html")
        findViewById<View>(R.id.wordCloudLayout).findViewById<WebView>(R.id.wordCloud).webViewClient = object :
                WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Builds a JavaScript array literal. For example, entries ("a", 15) and ("b", 12)
                // give wordCloud([{'text':'a','size':15},{'text':'b','size':12}]).
                val sb: StringBuffer = StringBuffer()
                sb.append("wordCloud([");
                for (i in getWordCloud().indices) {
                    sb.append("{")
                    sb.append("'text':")
                    // Escape the text so it stays inside the single-quoted JavaScript string
                    sb.append("'" + getWordCloud().get(i).text.replace("\\", "\\\\").replace("'", "\\'") + "'")
                    sb.append(",")
                    sb.append("'size':")
                    sb.append(getWordCloud().get(i).weight)
                    sb.append("}");
                    // A comma goes only between entries, so the last object has no trailing comma.
                    // An empty list gives wordCloud([]).
                    if(i < getWordCloud().size - 1)
                        sb.append(",");
                }
                sb.append("])")
                // Calling the javascript function 'wordCloud' from assets/d3.html
                findViewById<View>(R.id.wordCloudLayout).findViewById<WebView>(R.id.wordCloud).evaluateJavascript(sb.toString(), null)
                // The generated call is logged in full, including every word.
                Log.d(getTAG(), "$sb")
            }
        }
    }

    /**
     * The content view must be set before setupToolbar and initView, because both look up views by
     * id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_products_detailed)

        setOrientation()
        setupToolbar(findViewById<Toolbar>(R.id.toolbar2), "Product Details")
        initView()
    }

    /**
     * Toolbar Up navigation acts the same as Back, closing this screen and returning to the
     * previous one.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
