/*
 * Shows one product review in detail and lets the user read and post comments on it. getDetails
 * fetches the review and fills the product, media, feedback and likes sections, then starts
 * getComments. Comments arrive in pages of 10 and build up in commentsList; setComments shows only
 * the first three until View More is tapped. addComment posts a comment and puts it at the head of
 * that same list. The three requests share one progress dialog, and going back returns the held
 * comment count and the review id to the caller.
 */
package com.elvavo.qa.product_review.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.elvavo.qa.R
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRCommentRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRCommentRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRCommentResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.Comment
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.FeedbackDataMain
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MediaDataMain
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRCommentListRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRCommentListRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRCommentListResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRDetailRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRDetailRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRDetailResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PrDetailMain
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PR_IMG_URL
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PR_MEDIA_BASE_URL
import com.elvavo.qa.activities.AddMediaActivity
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.other.EmojiExcludeFilter
import com.elvavo.qa.other.GlideApp
import com.elvavo.qa.other.HorizontalSpacing
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.MySpannable
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.millisToSlashDate
import com.elvavo.qa.other.hideKeyboardFrom
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.other.REQUEST_ADD_MEDIA
import com.elvavo.qa.product_review.adapters.CommentsAdapter
import com.elvavo.qa.product_review.adapters.ImagesVideosPreviewAdapter

import me.zhanghai.android.materialratingbar.MaterialRatingBar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Date

class VOCProductDetailedActivity : AppCompatActivity() {
    /**
     * Set only when the review has media. openEditor reads it and is reached only through this
     * adapter's tap callback.
     */
    private lateinit var imagesVideoAdapter: ImagesVideosPreviewAdapter
    /**
     * Built in setCommentsRecyclerView. initView enqueues getDetails before building it, but
     * Retrofit delivers responses on a later main-thread turn, so the adapter exists by the time
     * setComments uses it.
     */
    private lateinit var commentsAdapter: CommentsAdapter
    /**
     * Stays false until the adapter's lastPositionReached callback fires. After that, View More
     * asks the server for the next page instead of expanding the local list.
     */
    private var isPagination = false
    /**
     * Counts comment pages that came back with status 1. Failed or rejected requests leave it
     * unchanged, so the same page is asked for again.
     */
    private var offset: Int = 0
    /**
     * Goes up by one for each comment accepted by the server in this screen. getComments adds it
     * to the row offset.
     */
    private var addedCount = 0
    /**
     * One dialog shared by every request. Each request creates it only when it is null, and every
     * callback dismisses and clears it. If calls overlap, the first reply to return closes it for
     * all of them.
     */
    private var pDialog: ProgressDialog? = null
    /**
     * TotalCount from the latest successful comment page. The adapter callback compares it with
     * commentsList.size to decide whether more pages exist.
     */
    private var totalCount = 0
    /**
     * Size of commentsList at the last setComments call, not the server total. onBackPressed
     * returns it to the caller.
     */
    private var commentsSize = 0
    /**
     * Every comment held locally, in display order. The first page and addComment replace the
     * reference instead of adding to it; later pages add to it.
     */
    private var commentsList = ArrayList<Comment>()
    /**
     * Read from the PR_DATA_ID extra, or empty if the extra is missing. Every request sends it,
     * and it is returned on back.
     */
    private var prDataId = ""
    private var medias = ArrayList<MediaModel>()

    /**
     * Copies the HTML-parsed text and makes the first occurrence of spanableText clickable. If the
     * label is absent, the copy comes back without a span. The click restores the full original
     * text from tv.tag and calls makeTextViewResizable again with the opposite state. A collapsed
     * view (viewMore true) reopens fully with "See Less"; an expanded one collapses back to 5
     * lines with "See More".
     */
    private fun addClickablePartTextViewResizable(
        strSpanned: Spanned, tv: TextView,
        maxLine: Int, spanableText: String, viewMore: Boolean
    ): SpannableStringBuilder? {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        if (str.contains(spanableText)) {
            ssb.setSpan(object : MySpannable(false) {
                override fun onClick(widget: View) {
                    // Reassigning the same params makes the view request a fresh layout, so the
                    // layout listener that makeTextViewResizable registers next gets a pass to run
                    // on.
                    tv.layoutParams = tv.layoutParams
                    // tag holds the untruncated text saved on the first makeTextViewResizable
                    // call. Without it, collapsing again would cut an already-cut string.
                    tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                    tv.invalidate()
                    if (viewMore) {
                        // -1 matches neither the 0 branch nor the positive branch in
                        // makeTextViewResizable, so the whole text is kept and "See Less" is
                        // appended.
                        makeTextViewResizable(tv, -1, "See Less", false)
                    } else {
                        makeTextViewResizable(tv, 5, "See More", true)
                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)
        }
        return ssb
    }


    private val clickListener = View.OnClickListener {
        when (it.id) {
            // The button hides itself on every tap. It appears again only through setComments
            // (more than 3 comments, no paging) or the adapter callback (fewer held than
            // totalCount).
            R.id.viewMoreBtn -> {
                findViewById<View>(R.id.commentsLayout).findViewById<TextView>(R.id.viewMoreBtn).visibility = View.GONE
                if (isPagination) {
                    getComments(true)
                } else {
                    // Gives the adapter the whole list that setComments had cut to three entries.
                    commentsAdapter.updateList(commentsList)
                }
            }
            R.id.sendBtn -> {
                addComment()
                hideKeyboardFrom(it)

            }
        }
    }

    /**
     * Only an empty string is rejected; the text is sent exactly as typed, with no trimming. On
     * success the comment is added locally instead of reloading the list.
     */
    private fun addComment() {
        val comment = findViewById<View>(R.id.commentsLayout)
            .findViewById<View>(R.id.sendCommentLayout)
            .findViewById<EditText>(R.id.commentET).text.toString()
        if (comment.isNotEmpty()) {
            if (pDialog == null) {
                pDialog = ProgressDialog(this, R.style.ProgressDialogTheme)
                pDialog?.setTitle("Loading Data")
                pDialog?.setMessage("Please wait...")
                pDialog?.setCancelable(false)
                pDialog?.setCanceledOnTouchOutside(false)
                pDialog?.show()
            }
            // A missing token or user id is sent as an empty string, and the server's status
            // decides what happens next.
            val authToken = Preferences(this).authToken ?: ""
            val userId = Preferences(this).userId ?: ""
            val details =
                AddPRCommentRequestDetails(login_token = authToken, pr_id = prDataId, user_comment = comment, user_id = userId)
            val request = AddPRCommentRequest(details)
            PRClient.api.addPRComment(request).enqueue(object :
                Callback<AddPRCommentResponse> {
                override fun onResponse(
                    call: Call<AddPRCommentResponse>,
                    response: Response<AddPRCommentResponse>
                ) {
                    pDialog?.dismiss()
                    pDialog = null
                    val data = response.body()
                    if (data != null) {
                        // In this response the status is a string: "1" means accepted, "2" goes to
                        // handleLogout as an Int, and any other value shows the server's message.
                        if (data.response.status == "1") {
                            Log.d(this@VOCProductDetailedActivity.getTAG(), Gson().toJson(data))
                            addedCount++
                            Toast.makeText(applicationContext, "Comment sent", Toast.LENGTH_SHORT)
                                .show()
                            // Clears the input only after the server accepts the comment, so a
                            // failed send keeps the typed text.
                            findViewById<View>(R.id.commentsLayout)
                                .findViewById<View>(R.id.sendCommentLayout)
                                .findViewById<EditText>(R.id.commentET).setText("")
                            // Needed when the list was empty before: the first page had set it to
                            // GONE and shown the no-comments label.
                            val commentsLayout = findViewById<View>(R.id.commentsLayout)
                            commentsLayout.findViewById<RecyclerView>(R.id.commentsRV).visibility = View.VISIBLE
                            commentsLayout.findViewById<TextView>(R.id.noComments).visibility = View.GONE
                            // The local entry carries only the user's stored name, the current
                            // time in milliseconds as a string, and the text; the other fields
                            // stay empty. Putting it first makes it the first row in the list.
                            val tempList = ArrayList<Comment>()
                            tempList.add(
                                Comment(
                                    "",
                                    "",
                                    "${Preferences(applicationContext).name ?: ""}",
                                    "",
                                    "${Date().time}",
                                    comment
                                )
                            )
                            tempList.addAll(commentsList)
                            // tempList already holds every entry of the old list, so clearing the
                            // old one drops nothing that is still shown.
                            commentsList.clear()
                            commentsList = tempList
                            // While paging is on, setComments leaves View More as it is. If the
                            // button is hidden, the full list is shown.
                            setComments(isPagination)
                        } else if (data.response.status == "2") {
                            MyApp.app?.handleLogout(
                                this@VOCProductDetailedActivity,
                                data.response.status.toInt(),
                                data.response.message
                            )
                        } else {
                            Toast.makeText(
                                this@VOCProductDetailedActivity,
                                data.response.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Runs for every parsed body, whatever the status, so a version notice is
                        // never missed.
                        if (data.response?.version != null) {
                            MyApp.app?.updateVersion(
                                this@VOCProductDetailedActivity,
                                data.response.version
                            )
                        }
                    } else {
                        Toast.makeText(
                            this@VOCProductDetailedActivity,
                            "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(call: Call<AddPRCommentResponse>, t: Throwable) {
                    pDialog?.dismiss()
                    pDialog = null
                    Log.d(this@VOCProductDetailedActivity.getTAG(), "onFailure ${t.message}")
                    Toast.makeText(
                        this@VOCProductDetailedActivity,
                        "Something went wrong, please check your Internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        } else {
            Toast.makeText(applicationContext, "Please enter comment", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The first load blocks the screen with the shared dialog. Later pages show only the inline
     * progress row, so the list stays usable.
     */
    private fun getComments(pagination: Boolean = false) {
        if (pagination) {
            findViewById<View>(R.id.commentsLayout)
                .findViewById<LinearLayout>(R.id.paginationProgress).visibility = View.VISIBLE
        } else {
            if (pDialog == null) {
                pDialog = ProgressDialog(this, R.style.ProgressDialogTheme)
                pDialog?.setTitle("Loading Data")
                pDialog?.setMessage("Please wait...")
                pDialog?.setCancelable(false)
                pDialog?.setCanceledOnTouchOutside(false)
                pDialog?.show()
            }
        }
        val authToken = Preferences(applicationContext).authToken ?: ""
        val userId = Preferences(applicationContext).userId ?: ""

        // offset counts the pages received, so the first request asks for rows from 0, the next
        // from 10, then 20, each with a page size of 10, shifted by the comments added here. It
        // moves on only when a page arrives.
        val details = PRCommentListRequestDetails(limit = "10", login_token = authToken, offset = "${offset * 10 + addedCount}", pr_id = prDataId, user_id = userId)
        // For example, after two pages and one posted comment, the request asks for 10 rows
        // starting at "21".
        val request = PRCommentListRequest(details)
        PRClient.api.prCommentList(request).enqueue(object :
            Callback<PRCommentListResponse> {
            override fun onResponse(
                call: Call<PRCommentListResponse>,
                response: Response<PRCommentListResponse>
            ) {
                // Clears whichever progress indicator this call showed before the body is checked,
                // so it is hidden on every outcome.
                if (pagination) {
                    findViewById<View>(R.id.commentsLayout)
                        .findViewById<LinearLayout>(R.id.paginationProgress).visibility = View.GONE
                } else {
                    pDialog?.dismiss()
                    pDialog = null
                }
                val data = response.body()
                if (data != null) {
                    // Unlike the detail and add-comment replies, this status is an Int and is
                    // passed to handleLogout directly.
                    if (data.response.status == 1) {
                        offset++
                        Log.d(this@VOCProductDetailedActivity.getTAG(), Gson().toJson(data))
                        totalCount = data.response.pr_detail.TotalCount
                            if (pagination) {
                                // An empty later page changes nothing. View More stays hidden
                                // because the click already hid it.
                                if (data.response.pr_detail.comment_list.isNotEmpty()) {
                                    commentsList.addAll(data.response.pr_detail.comment_list)
                                    setComments(pagination)
                                }
                            } else {
                                if (data.response.pr_detail.comment_list.isNotEmpty()) {
                                    commentsList.clear()
                                    // The first page replaces the list outright, so entries added
                                    // before it arrives are dropped.
                                    commentsList = data.response.pr_detail.comment_list
                                    setComments()
                                } else {
                                    // An empty first page hides the list and View More and shows
                                    // the no-comments label instead.
                                    val commentsLayout = findViewById<View>(R.id.commentsLayout)
                                    commentsLayout.findViewById<RecyclerView>(R.id.commentsRV).visibility = View.GONE
                                    commentsLayout.findViewById<TextView>(R.id.viewMoreBtn).visibility = View.GONE
                                    commentsLayout.findViewById<TextView>(R.id.noComments).visibility = View.VISIBLE
                                }

                            }

                    } else if (data.response.status == 2) {
                        MyApp.app?.handleLogout(
                            this@VOCProductDetailedActivity,
                            data.response.status,
                            data.response.message
                        )
                    } else {
                        Toast.makeText(
                            this@VOCProductDetailedActivity,
                            data.response.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    if (data.response?.version != null) {
                        MyApp.app?.updateVersion(
                            this@VOCProductDetailedActivity,
                            data.response.version
                        )
                    }
                } else {
                    Toast.makeText(
                        this@VOCProductDetailedActivity,
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<PRCommentListResponse>, t: Throwable) {
                if (pagination) {
                    findViewById<View>(R.id.commentsLayout)
                        .findViewById<LinearLayout>(R.id.paginationProgress).visibility = View.GONE
                } else {
                    pDialog?.dismiss()
                    pDialog = null
                }
                Log.d(this@VOCProductDetailedActivity.getTAG(), "onFailure ${t.message}")
                Toast.makeText(
                    this@VOCProductDetailedActivity,
                    "Something went wrong, please check your Internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Comments are requested only from the success branch. If the details fail or are rejected,
     * the comment list is never loaded.
     */
    private fun getDetails() {
        if (pDialog == null) {
            pDialog = ProgressDialog(this, R.style.ProgressDialogTheme)
            pDialog?.setTitle("Loading Data")
            pDialog?.setMessage("Please wait...")
            pDialog?.setCancelable(false)
            pDialog?.setCanceledOnTouchOutside(false)
            pDialog?.show()
        }
        val authToken = Preferences(this).authToken ?: ""
        val userId = Preferences(this).userId ?: ""
        val details = PRDetailRequestDetails(login_token = authToken, pr_data_id = prDataId, user_id = userId)
        val request = PRDetailRequest(details)
        PRClient.api.prDetailView(request).enqueue(object : Callback<PRDetailResponse> {
            override fun onResponse(
                call: Call<PRDetailResponse>,
                response: Response<PRDetailResponse>
            ) {
                pDialog?.dismiss()
                pDialog = null
                val data = response.body()
                if (data != null) {
                    if (data.response.status == "1") {
                        Log.d(this@VOCProductDetailedActivity.getTAG(), Gson().toJson(data))
                        // setDetails runs before getComments and does not depend on it. The
                        // comment request then starts while the details are already on screen.
                        setDetails(data.response.pr_detail)
                        getComments()
                    } else if (data.response.status == "2") {
                        MyApp.app?.handleLogout(
                            this@VOCProductDetailedActivity,
                            data.response.status.toInt(),
                            data.response.message
                        )
                    } else {
                        Toast.makeText(
                            this@VOCProductDetailedActivity,
                            data.response.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    if (data.response?.version != null) {
                        MyApp.app?.updateVersion(
                            this@VOCProductDetailedActivity,
                            data.response.version
                        )
                    }
                } else {
                    Toast.makeText(
                        this@VOCProductDetailedActivity,
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<PRDetailResponse>, t: Throwable) {
                pDialog?.dismiss()
                pDialog = null
                Log.d(this@VOCProductDetailedActivity.getTAG(), "onFailure ${t.message}")
                Toast.makeText(
                    this@VOCProductDetailedActivity,
                    "Something went wrong, please check your Internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Maps "1" to the good icon, "2" to okay and "3" to terrible. Any other value, including an
     * empty string, falls back to the good icon.
     */
    private fun getSentimentIcon(sentimentId: String): Int {
        return when (sentimentId) {
            "1" -> {
                R.drawable.ic_sentiment_good
            }
            "2" -> {
                R.drawable.ic_sentiment_okay
            }
            "3" -> {
                R.drawable.ic_sentiment_terrible
            }
            else -> {
                R.drawable.ic_sentiment_good
            }
        }
    }

    /**
     * prDataId must be read before getDetails, because the request body copies it at that moment.
     */
    private fun initView() {
        prDataId = intent?.getStringExtra("PR_DATA_ID") ?: ""
        // The media section only displays here, so its add button is hidden.
        findViewById<View>(R.id.imagesVideoLayout)
            .findViewById<LinearLayout>(R.id.btnAddMore).visibility = View.GONE
        findViewById<View>(R.id.commentsLayout)
            .findViewById<View>(R.id.sendCommentLayout)
            .findViewById<EditText>(R.id.commentET).filters = arrayOf<InputFilter>(EmojiExcludeFilter())
        setClickListeners()
        getDetails()
        setCommentsRecyclerView()
    }

    private fun setClickListeners() {
        val commentsLayout = findViewById<View>(R.id.commentsLayout)
        commentsLayout.findViewById<TextView>(R.id.viewMoreBtn).setOnClickListener(clickListener)
        commentsLayout.findViewById<View>(R.id.sendCommentLayout)
            .findViewById<ImageButton>(R.id.sendBtn).setOnClickListener(clickListener)
    }

    /**
     * The parameter hides the field of the same name. With the default false, View More is shown
     * only for more than 3 comments, and while it is visible the adapter gets just the first
     * three. For example, 10 comments give a visible button and 3 rows; a tap then shows all 10.
     * When true, the current visibility alone decides whether the list is cut.
     */
    private fun setComments(isPagination: Boolean = false) {
        commentsSize = commentsList.size
        // Looked up from the activity root rather than commentsLayout. clickListener hides the
        // button through commentsLayout, so both refer to the same view only if its id is unique.
        if (!isPagination) findViewById<TextView>(R.id.viewMoreBtn).visibility = if (commentsSize > 3) View.VISIBLE else View.GONE
        var newList = commentsList
        if (findViewById<TextView>(R.id.viewMoreBtn).visibility == View.VISIBLE) {
            newList = commentsList.take(3) as ArrayList<Comment>
        }
        commentsAdapter.updateList(newList)
    }

    private fun setCommentsRecyclerView() {
        // The callback turns on server paging and shows View More only while fewer comments are
        // held than the server reports. For example, 10 held of 25 shows the button; 25 of 25
        // leaves it hidden.
        commentsAdapter = CommentsAdapter(lastPositionReached = {
            isPagination = true
            if (commentsList.size < totalCount) findViewById<TextView>(R.id.viewMoreBtn).visibility = View.VISIBLE
        })
        val commentsRV = findViewById<View>(R.id.commentsLayout).findViewById<RecyclerView>(R.id.commentsRV)
        commentsRV.layoutManager = LinearLayoutManager(applicationContext)
        commentsRV.adapter = commentsAdapter
    }

    /**
     * Media goes first because setMediaDetails may hide its whole section.
     */
    private fun setDetails(prDetail: PrDetailMain) {
        setMediaDetails(prDetail.media_data)
        setProductDetails(prDetail)
        setFeedbackDetails(prDetail.feedback_data, prDetail.overall_rating)
        findViewById<View>(R.id.commentsLayout).findViewById<TextView>(R.id.likesCount).text =
            "${prDetail.like_count} ${if (prDetail.like_count == "1") "Like" else "Likes"}"
    }

    /**
     * Feedback type "1" fills the product rows, "2" the packaging rows and "3" the other rows.
     * When a type repeats, each entry overwrites the same views, so the last one shown wins. Only
     * the type "3" rows are hidden when that type is absent.
     */
    private fun setFeedbackDetails(feedbackData: List<FeedbackDataMain>, overallRating: String) {
        val feedbackLayout = findViewById<View>(R.id.feedbackLayout)
        val productFeedback = feedbackData.filter { it.master_feedback_type_id == "1" }
        productFeedback.forEach {
            feedbackLayout.findViewById<TextView>(R.id.productFeedback).text = it.feedback_data

            // lineCount is reliable only after layout, so the check is posted to run after the
            // view is measured. Text longer than 5 lines is collapsed with "See More".
            feedbackLayout.findViewById<TextView>(R.id.productFeedback).post {
                Log.d(getTAG(), "Product Feedback Line Count: ${feedbackLayout.findViewById<TextView>(R.id.productFeedback).lineCount}")
                if (feedbackLayout.findViewById<TextView>(R.id.productFeedback).lineCount > 5) {
                    makeTextViewResizable(feedbackLayout.findViewById(R.id.productFeedback), 5, "See More", true)
                }
            }

            feedbackLayout.findViewById<ImageView>(R.id.productSentimentIcon).setImageResource(getSentimentIcon(it.sentiment_id))
            // toFloat expects a numeric string; any other value throws.
            feedbackLayout.findViewById<RatingBar>(R.id.productRatingBar).rating = it.rating.toFloat()
        }
        val packagingFeedback = feedbackData.filter { it.master_feedback_type_id == "2" }
        packagingFeedback.forEach {
            feedbackLayout.findViewById<TextView>(R.id.packagingFeedback).text = it.feedback_data

            feedbackLayout.findViewById<TextView>(R.id.packagingFeedback).post {
                Log.d(getTAG(), "Packaging Feedback Line Count: ${feedbackLayout.findViewById<TextView>(R.id.packagingFeedback).lineCount}")
                if (feedbackLayout.findViewById<TextView>(R.id.packagingFeedback).lineCount > 5) {
                    makeTextViewResizable(feedbackLayout.findViewById(R.id.packagingFeedback), 5, "See More", true)
                }
            }

            feedbackLayout.findViewById<ImageView>(R.id.packagingSentimentIcon).setImageResource(getSentimentIcon(it.sentiment_id))
            feedbackLayout.findViewById<RatingBar>(R.id.packagingRatingBar).rating = it.rating.toFloat()
        }

        // Uses the same filter as otherFeedback below. It only decides whether the four "other"
        // views are shown, before they are filled.
        val packingFeedback = feedbackData.filter { it.master_feedback_type_id == "3" }

        feedbackLayout.findViewById<TextView>(R.id.otherFeedback).visibility = if (packingFeedback.isEmpty()) View.GONE else View.VISIBLE
        feedbackLayout.findViewById<TextView>(R.id.otherText).visibility = if (packingFeedback.isEmpty()) View.GONE else View.VISIBLE
        feedbackLayout.findViewById<RatingBar>(R.id.otherRatingBar).visibility = if (packingFeedback.isEmpty()) View.GONE else View.VISIBLE
        feedbackLayout.findViewById<ImageView>(R.id.otherSentimentIcon).visibility = if (packingFeedback.isEmpty()) View.GONE else View.VISIBLE

        val otherFeedback = feedbackData.filter { it.master_feedback_type_id == "3" }
        otherFeedback.forEach {
            feedbackLayout.findViewById<TextView>(R.id.otherFeedback).text = it.feedback_data

            feedbackLayout.findViewById<TextView>(R.id.otherFeedback).post {
                Log.d(getTAG(), "Other Feedback Line Count: ${feedbackLayout.findViewById<TextView>(R.id.otherFeedback).lineCount}")
                if (feedbackLayout.findViewById<TextView>(R.id.otherFeedback).lineCount > 5) {
                    makeTextViewResizable(feedbackLayout.findViewById(R.id.otherFeedback), 5, "See More", true)
                }
            }

            feedbackLayout.findViewById<ImageView>(R.id.otherSentimentIcon).setImageResource(getSentimentIcon(it.sentiment_id))
            feedbackLayout.findViewById<RatingBar>(R.id.otherRatingBar).rating = it.rating.toFloat()
        }

        // The overall rating string goes through the same toFloat conversion as the section
        // ratings.
        feedbackLayout.findViewById<MaterialRatingBar>(R.id.overallRatingBar).rating = overallRating.toFloat()
    }

    /**
     * Called from setMediaDetails each time media is present. Each call builds a new adapter from
     * medias and adds another spacing decoration to the same RecyclerView. Tapping an item passes
     * its position to openEditor.
     */
    private fun setImagesVideoRecyclerViews() {
        imagesVideoAdapter = ImagesVideosPreviewAdapter(
            medias) {
            openEditor(it)
        }
        val rvImages = findViewById<View>(R.id.imagesVideoLayout).findViewById<RecyclerView>(R.id.rvImages)
        rvImages.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        rvImages.addItemDecoration(HorizontalSpacing(20))
        rvImages.adapter = imagesVideoAdapter
    }

    /**
     * Each entry becomes a MediaModel built from its numeric id, a URI made of PR_MEDIA_BASE_URL
     * plus media_name, and its integer media type. With no media, the whole section is hidden and
     * imagesVideoAdapter is never set.
     */
    private fun setMediaDetails(mediaData: List<MediaDataMain>) {
        if (mediaData.isNotEmpty()) {
            medias = ArrayList()
            mediaData.forEach {
                medias.add(MediaModel(it.id.toLong(), Uri.parse("$PR_MEDIA_BASE_URL${it.media_name}"), it.media_type.toInt()))
            }
            setImagesVideoRecyclerViews()
        } else {
            findViewById<View>(R.id.imagesVideoLayout).visibility = View.GONE
        }
    }

    private fun setProductDetails(prDetail: PrDetailMain) {
        val productDetailsLayout = findViewById<View>(R.id.productDetailsLayout)
        // Glide shows the grey default image while loading and also when the load fails, for
        // example when product_image is empty.
        GlideApp.with(productDetailsLayout.context)
            .load("$PR_IMG_URL${prDetail.product_image}")
            .placeholder(R.drawable.default_product_grey)
            .error(R.drawable.default_product_grey)
            .into(productDetailsLayout.findViewById<ImageView>(R.id.productImg))
        productDetailsLayout.findViewById<TextView>(R.id.productTitle).text = prDetail.product_name
        productDetailsLayout.findViewById<TextView>(R.id.sku).text = if (prDetail.sku.isNotEmpty()) prDetail.sku else "N/A"
        // Empty strings show "N/A". A non-empty mfd is passed through millisToSlashDate before it
        // is displayed.
        productDetailsLayout.findViewById<TextView>(R.id.mfd).text = if (prDetail.mfd.isNotEmpty()) prDetail.mfd.millisToSlashDate() else "N/A"
        productDetailsLayout.findViewById<TextView>(R.id.batchNo).text = if (prDetail.batch_no.isNotEmpty()) prDetail.batch_no else "N/A"
    }

    /**
     * Escapes the user's text so its own angle brackets or ampersands are not read as markup, then
     * turns newlines into <br>, because fromHtml would otherwise collapse them. For example, "a<b"
     * followed by a newline and "c" becomes "a&lt;b<br>c".
     */
    private fun toHtmlText(s: String): String = TextUtils.htmlEncode(s).replace("\n", "<br>")

    // Cuts the text to maxLine lines once laid out and appends a clickable expand/collapse label.
    fun makeTextViewResizable(tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean) {
        // Saves the full text only on the first call. Later calls run after the text has been cut,
        // so overwriting the tag would lose the original.
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        // tv.layout and lineCount are ready only after layout. The listener removes itself on its
        // first call, so each call of this method cuts the text once.
        tv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val text: String
                val lineEndIndex: Int
                println("maxLine $maxLine ${tv.lineCount}")
                if (maxLine == 0) {
                    lineEndIndex = tv.layout.getLineEnd(0)
                    text = toHtmlText(tv.text.subSequence(0, lineEndIndex - expandText.length + 1).toString()) + "...<br>$expandText"
                } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                    lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    text = toHtmlText(tv.text.subSequence(0, lineEndIndex - expandText.length + 1).toString()) + "...<br>$expandText"
                } else {
                    // Reached for maxLine -1 (the expanded state) or when the text already fits.
                    // The whole text is kept, and the label goes on a new line after a space.
                    lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    text = toHtmlText(tv.text.subSequence(0, lineEndIndex).toString()) + "<br> $expandText"
                }
                tv.text = text
                // Without LinkMovementMethod, the clickable span added below would not receive
                // taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                // The "<br>" added above only turns into a line break once the text is parsed as
                // HTML here. The review text itself was escaped above, so it stays as written.
                val spanned = HtmlCompat.fromHtml(tv.text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                tv.setText(
                    addClickablePartTextViewResizable(spanned, tv, lineEndIndex, expandText, viewMore),
                    TextView.BufferType.SPANNABLE
                )
            }
        })
    }

    /**
     * Always reports RESULT_OK, with the held comment count (0 if no comments were ever shown) and
     * the review id.
     */
    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("COMMENTS_COUNT", commentsSize)
        data.putExtra("PR_DATA_ID", prDataId)
        setResult(Activity.RESULT_OK, data)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, because every findViewById call there needs the inflated
        // layout.
        setContentView(R.layout.activity_v_o_c_product_detailed)
        this.setOrientation()
        this.setupToolbar(findViewById<Toolbar>(R.id.toolbar2), "Review")
        initView()
    }

    /**
     * Sends toolbar Up through onBackPressed so the caller gets the same result extras.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    /**
     * Opens AddMediaActivity with every adapter item, the tapped position and VIEW_MODE true,
     * under request code REQUEST_ADD_MEDIA.
     */
    fun openEditor(position: Int) {
        val intent = Intent(this, AddMediaActivity::class.java)
        intent.putParcelableArrayListExtra("IMAGES_DATA", imagesVideoAdapter.items)
        intent.putExtra("IMAGE_POSITION", position)
        intent.putExtra("VIEW_MODE", true)
        startActivityForResult(intent, REQUEST_ADD_MEDIA)
    }
}
