/*
 * Shows a voice-of-customer screen: a word cloud drawn in a WebView and a paged list of product
 * reviews that users can like or open. When the view is created, the fragment sends the word-cloud
 * request and the first review page at the same time. Each request has a Retrofit callback that
 * hides its own progress indicator and then reads a status code: 1 applies the data, 2 hands off
 * to the app's logout handling, and any other value shows the server message. Review pages build
 * up in productsList, which the adapter renders and which like responses and detail-screen results
 * edit in place.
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
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.elvavo.qa.R
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRLikeUnlikeRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRLikeUnlikeRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRLikeUnlikeResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WCPRListPrData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloud
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloudPRListRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloudPRListRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloudPRListResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloudRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloudRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloudResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.REQUEST_CODE_VOC
import com.elvavo.qa.product_review.activities.VOCProductDetailedActivity
import com.elvavo.qa.product_review.adapters.VOCProductsAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Owns all state for this screen; productsAdapter must be created by setUpRecyclerView before
 * anything calls setProducts or notifies the adapter.
 */
class VoiceOfCustomerFragment : Fragment() {

    private lateinit var rootView: View
    /**
     * Set from the host activity in initView; every request and Toast below reads it, and the !!
     * uses assume initView has already run.
     */
    private var mContext: Context? = null
    /**
     * Holds the blocking dialog shown during a like request; it is reset to null in both callbacks
     * so the next like builds a fresh one.
     */
    private var pDialog: ProgressDialog? = null
    private var pDialog1: ProgressDialog? = null
    private val TAG: String = "VoiceOfCustomerFragment"
    /**
     * Counts review pages rather than items: page n is requested with start n*10, and the counter
     * points at the next page to fetch.
     */
    private var offset = 0

    private lateinit var productsAdapter: VOCProductsAdapter
    /**
     * Backing list handed to the adapter; the first page replaces it, later pages append to it,
     * and like and comment updates mutate its items directly.
     */
    private var productsList = ArrayList<WCPRListPrData>()
    /**
     * Entries drawn by setWordCloudData; a status-1 word-cloud response replaces this list with an
     * empty list or with the server's words before anything is drawn.
     */
    var wordCloud = listOf(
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept in rootView so the async callbacks below can still look up
        // widgets through it.
        rootView = inflater.inflate(R.layout.fragment_voice_of_customer, container, false)
        initView()
        return rootView
    }

    /**
     * Wires the screen in a fixed order: the adapter must exist before setProducts runs and before
     * any review callback can call setProducts or notifyDataSetChanged.
     */
    private fun initView() {
        mContext = activity!!

        // Starts independently of the list; its callback touches only the word-cloud widgets.
        getWordCloudData()
        setUpRecyclerView()
        getProductReviews(false)
        // Binds the list as it stands now, before the first page has arrived.
        setProducts()
    }

    /**
     * Loads one page of reviews; false reloads from the first page with the full-screen spinner,
     * true appends the next page with the footer spinner.
     */
    private fun getProductReviews(isPagination: Boolean) {
        if (isPagination) {
            // requireView throws if the view is gone; this branch runs from the adapter's
            // end-of-list callback, while the list is on screen.
            requireView().findViewById<LinearLayout>(R.id.paginationProgress)?.visibility =
                View.VISIBLE

        } else {
            rootView.findViewById<ProgressBar>(R.id.rvProgressBar).visibility = View.VISIBLE
        }

        val authToken = Preferences(mContext!!).authToken ?: ""

        val userId = Preferences(mContext!!).userId ?: ""

        // The page counter advances as soon as the request is built and steps back if it fails. Calls
        // send start "0", "10", "20" and so on, each with a limit of 10.
        if (!isPagination) offset = 0
        // Post-increment: with offset 0 a fresh load sends start "0" and leaves offset at 1, so
        // the next pagination call sends "10".
        val start = (offset++ * 10).toString()

        val limit = 10.toString()

        val inputData = WordCloudPRListRequestDetails(
            limit = limit, login_token = authToken,
            offset = start, user_id = userId
        )

        val request = WordCloudPRListRequest(inputData)

        val call = PRClient.api.wordCloudPRList(request)
        call.enqueue(object : Callback<WordCloudPRListResponse> {
            override fun onResponse(
                call: Call<WordCloudPRListResponse>,
                response: Response<WordCloudPRListResponse>
            ) {
                if (isPagination) {
                    // view? skips the update when the fragment's view has already been destroyed
                    // by the time the response arrives.
                    view?.findViewById<LinearLayout>(R.id.paginationProgress)?.visibility =
                        View.GONE

                } else {
                    rootView.findViewById<ProgressBar>(R.id.rvProgressBar).visibility = View.GONE
                }

                val result = response.body()
                if (result != null) {
                    // Status 1 carries data; the version check at the end runs for every status
                    // once a body exists.
                    if (result.response.status == 1) {
                        Log.d(TAG, Gson().toJson(result))
                        if (isPagination) {
                            // An empty page adds nothing, so the list and the adapter stay as they
                            // are.
                            if (result.response.pr_detail.pr_data.isNotEmpty()) {
                                productsList.addAll(result.response.pr_detail.pr_data)
                                setProducts()
                            }
                        } else {
                            // Clears the old list, then points the field at the server's list, so
                            // later pages are appended to that list.
                            productsList.clear()
                            productsList = result.response.pr_detail.pr_data

                            setProducts()
                            // The empty-state layout depends only on the first page; a later empty
                            // page never shows it.
                            if (result.response.pr_detail.pr_data.isNotEmpty()) {
                                rootView.findViewById<LinearLayout>(R.id.noPRLayout).visibility =
                                    View.GONE
                            } else {
                                rootView.findViewById<LinearLayout>(R.id.noPRLayout).visibility =
                                    View.VISIBLE
                            }
                        }

                    } else if (result.response.status == 2) {
                        // Status 2 is passed to the app-wide logout handler together with the
                        // server's message; the fragment itself changes no state.
                        MyApp.app?.handleLogout(
                            mContext as AppCompatActivity,
                            result.response.status,
                            result.response.message
                        )
                    } else {
                        Toast.makeText(mContext, result.response.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    // Runs after any status branch, so a version sent along with an error or
                    // logout is still applied.
                    if (result.response?.version != null) {
                        MyApp.app?.updateVersion(
                            mContext as AppCompatActivity,
                            result.response.version
                        )
                    }
                } else {
                    // No body means no page was taken, so the counter goes back to the page it had
                    // before this request.
                    offset--
                    Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                }

            }

            override fun onFailure(call: Call<WordCloudPRListResponse>, t: Throwable) {
                // Same rollback as a null body: a later call retries the same start value.
                offset--
                if (isPagination) {
                    view?.findViewById<LinearLayout>(R.id.paginationProgress)?.visibility =
                        View.GONE

                } else {
                    rootView.findViewById<ProgressBar>(R.id.rvProgressBar).visibility = View.GONE
                }

                Log.d(TAG, "onFailure ${t.message}")
                Toast.makeText(
                    mContext,
                    "Something went wrong, please check your Internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Fetches the word phrases and their counts; on success it swaps the WebView or the no-data
     * text into view and then redraws.
     */
    private fun getWordCloudData() {
        rootView.findViewById<View>(R.id.wordCloudLayout).findViewById<ProgressBar>(R.id.wordCloudProgressBar).visibility =
            View.VISIBLE

        val authToken = Preferences(mContext!!).authToken ?: ""

        val userId = Preferences(mContext!!).userId ?: ""

        val inputData =
            WordCloudRequestDetails(login_token = authToken, user_id = userId)

        val request = WordCloudRequest(inputData)

        val call = PRClient.api.wordCloud(request)
        call.enqueue(object : Callback<WordCloudResponse> {
            override fun onResponse(
                call: Call<WordCloudResponse>,
                response: Response<WordCloudResponse>
            ) {
                rootView.findViewById<View>(R.id.wordCloudLayout)
                    .findViewById<ProgressBar>(R.id.wordCloudProgressBar).visibility = View.GONE

                val result = response.body()
                if (result != null) {
                    if (result.response.status == 1) {
                        Log.d(TAG, Gson().toJson(result))
                        val data = result.response.word_cloud_data
                        // Cleared first, so a status-1 response with no words leaves an empty list
                        // and not the previous entries.
                        wordCloud = listOf()
                        if (data.isNotEmpty()) {
                            wordCloud = data.map {
                                // Each size is the count plus 10, so a count of 0 draws at 10 and
                                // a count of 5 at 15.
                                WordCloud(it.word_phrase, 10 + it.total_count.toInt())
                            }

                            rootView.findViewById<View>(R.id.wordCloudLayout)
                                .findViewById<WebView>(R.id.wordCloud).visibility = View.VISIBLE

                            rootView.findViewById<View>(R.id.wordCloudLayout)
                                .findViewById<TextView>(R.id.noWordCloudData).visibility =
                                View.GONE

                            // Runs only after wordCloud holds the new entries, because the page
                            // script reads the field when loading finishes.
                            setWordCloudData()
                        } else {
                            rootView.findViewById<View>(R.id.wordCloudLayout)
                                .findViewById<WebView>(R.id.wordCloud).visibility = View.GONE

                            rootView.findViewById<View>(R.id.wordCloudLayout)
                                .findViewById<TextView>(R.id.noWordCloudData).visibility =
                                View.VISIBLE
                        }
                    } else if (result.response.status == 2) {
                        MyApp.app?.handleLogout(
                            mContext as AppCompatActivity,
                            result.response.status,
                            result.response.message
                        )
                    } else {
                        Toast.makeText(mContext, result.response.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    if (result.response?.version != null) {
                        MyApp.app?.updateVersion(
                            mContext as AppCompatActivity,
                            result.response.version
                        )
                    }
                } else {
                    Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<WordCloudResponse>, t: Throwable) {

                rootView.findViewById<View>(R.id.wordCloudLayout)
                    .findViewById<ProgressBar>(R.id.wordCloudProgressBar).visibility = View.GONE

                Log.d(TAG, "onFailure ${t.message}")
                Toast.makeText(
                    mContext,
                    "Something went wrong, please check your Internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Sends a like ("1") or unlike ("0") for one review and, on success, updates that same review
     * object in place.
     */
    private fun likeUnlike(likeFlag: String, prId: String, prData: WCPRListPrData) {
        // A dialog that is already showing is reused rather than stacked, so taps made while one
        // is open share it.
        if (pDialog == null) {
            pDialog = ProgressDialog(mContext, R.style.ProgressDialogTheme)
            pDialog!!.setTitle("Loading Data")
            pDialog!!.setMessage("Please wait...")
            pDialog!!.setCancelable(false)
            pDialog!!.setCanceledOnTouchOutside(false)
            pDialog!!.show()
        }
        val authToken = Preferences(mContext!!).authToken ?: ""

        val userId = Preferences(mContext!!).userId ?: ""

        val inputData = PRLikeUnlikeRequestDetails(
            login_token = authToken, pr_id = prId, user_id = userId,
            user_like = likeFlag
        )

        val request = PRLikeUnlikeRequest(inputData)

        val call = PRClient.api.prLikeUnlike(request)
        call.enqueue(object : Callback<PRLikeUnlikeResponse> {
            override fun onResponse(
                call: Call<PRLikeUnlikeResponse>,
                response: Response<PRLikeUnlikeResponse>
            ) {
                // Dismissed before the body is read, so every response path removes the blocking
                // dialog.
                if (pDialog != null) {
                    pDialog!!.dismiss()
                }
                pDialog = null

                val result = response.body()
                if (result != null) {
                    // This endpoint's status is compared as the strings "1" and "2", unlike the
                    // integer checks in the other two requests.
                    if (result.response.status == "1") {
                        Log.d(TAG, Gson().toJson(result))
                        Toast.makeText(mContext, result.response.message, Toast.LENGTH_SHORT).show()
                        // prData is the object the adapter passed to onLikeClick, so editing it
                        // and notifying the adapter updates the row on screen with the server's
                        // total.
                        prData.like_count = result.response.total_like_count.toInt()
                        prData.like_flag = likeFlag
                        productsAdapter.notifyDataSetChanged()
                    } else if (result.response.status == "2") {
                        // The logout handler takes an Int, so the string status is converted here.
                        MyApp.app?.handleLogout(
                            mContext as AppCompatActivity,
                            result.response.status.toInt(),
                            result.response.message
                        )
                    } else {
                        Toast.makeText(mContext, result.response.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    if (result.response?.version != null) {
                        MyApp.app?.updateVersion(
                            mContext as AppCompatActivity,
                            result.response.version
                        )
                    }
                } else {
                    Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<PRLikeUnlikeResponse>, t: Throwable) {
                if (pDialog != null) {
                    pDialog!!.dismiss()
                }
                pDialog = null
                Log.d(TAG, "onFailure ${t.message}")
                Toast.makeText(
                    mContext,
                    "Something went wrong, please check your Internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Pushes the current productsList into the adapter; it needs setUpRecyclerView to have run
     * first.
     */
    private fun setProducts() {
        productsAdapter.updateList(productsList)
    }

    private fun setUpRecyclerView() {
        // Both click handlers check the full-screen spinner, so likes and detail opens are ignored
        // while the first page is loading.
        productsAdapter = VOCProductsAdapter(
            onLikeClick = { isLiked, prData ->
                if (rootView.findViewById<ProgressBar>(R.id.rvProgressBar).visibility == View.GONE) {
                    // The adapter's boolean becomes the "1" or "0" flag, which is also written
                    // back to like_flag when the request succeeds.
                    likeUnlike(if (isLiked) "1" else "0", prId = prData.id, prData)
                }
            },
            lastPositionReached = {
                getProductReviews(true)
            },
            onClick = { prData ->
                if (rootView.findViewById<ProgressBar>(R.id.rvProgressBar).visibility == View.GONE) {
                    // Started for a result so onActivityResult can copy the updated comment count
                    // back into the list.
                    startActivityForResult(
                        Intent(mContext, VOCProductDetailedActivity::class.java)
                            .putExtra("PR_DATA_ID", prData.id), REQUEST_CODE_VOC
                    )
                }
            }
        )
        val rv = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = productsAdapter
    }

    /**
     * Loads a local HTML page with JavaScript enabled and, once it has loaded, calls its wordCloud
     * function with the current entries.
     */
    private fun setWordCloudData() {
        val webSettings = rootView.findViewById<View>(R.id.wordCloudLayout).findViewById<WebView>(R.id.wordCloud).settings
        webSettings.javaScriptEnabled = true
        rootView.findViewById<View>(R.id.wordCloudLayout).findViewById<WebView>(R.id.wordCloud).loadUrl("file:///android_asset/d3.html")
        // A new client is attached on each call; its onPageFinished reads wordCloud when the page
        // finishes loading, not when this method is called.
        rootView.findViewById<View>(R.id.wordCloudLayout).findViewById<WebView>(R.id.wordCloud).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val sb = StringBuffer()
                var i = 0
                // Builds a JS array literal; for Donut 60 and Eclair 20 the result is
                // wordCloud([{'text':'Donut','size':60},{'text':'Eclair','size':20}]).
                sb.append("wordCloud([")
                while (i < wordCloud.size) {
                    sb.append("{'text':'")
                    // escape the text so it stays inside the single-quoted JS string
                    sb.append(wordCloud[i].text.replace("\\", "\\\\").replace("'", "\\'"))
                    sb.append("','size':")
                    sb.append(wordCloud[i].weight)
                    sb.append("}")
                    // A comma goes only between entries, so the last one has none and an empty
                    // list gives wordCloud([]).
                    if (i < wordCloud.size - 1) {
                        sb.append(",")
                    }
                    i++
                }
                sb.append("])")
                rootView.findViewById<View>(R.id.wordCloudLayout).findViewById<WebView>(R.id.wordCloud).evaluateJavascript(sb.toString(), null)
                Log.d(TAG, sb.toString())
            }
        }
    }

    /**
     * Handles the detail screen's result, which sends back the review id and its latest comment
     * count.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == AppCompatActivity.RESULT_OK && requestCode == REQUEST_CODE_VOC && data != null) {
            // A missing id becomes "", and a missing count becomes 0, which is then written to the
            // matching reviews.
            val prid = data.getStringExtra("PR_DATA_ID") ?: ""
            val commentsCount = data.getIntExtra("COMMENTS_COUNT", 0)
            // filter returns every review whose id matches, so duplicate entries of one review all
            // get the new count.
            val list = productsList.filter { it.id == prid }
            list.forEach {
                it.comment_count = commentsCount
            }
            // The reviews are edited in place, so only a notification is needed; the list itself
            // is not replaced.
            productsAdapter.notifyDataSetChanged()
        }
    }
}
