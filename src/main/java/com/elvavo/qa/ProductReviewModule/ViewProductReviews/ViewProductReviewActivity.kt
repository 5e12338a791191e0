/*
 * Shows a single product review, identified by the PR_DATA_ID extra, and lets the user read and
 * add comments on it. The activity builds request objects and hands them to
 * ViewProductReviewPresenter, which answers through the ViewProductReviewView callbacks. The
 * details response fills the header, rating, feedback text, feedback list and media strip, and
 * only then is the first page of comments requested. Comments arrive in pages of COMMENT_LIMIT,
 * tracked by startIndex and totalCommentCount. A posted comment is prepended to userCommentsList
 * locally from typedComment. Both adapters must exist before any response arrives, which the order
 * of calls in onCreate ensures.
 */
package com.elvavo.qa.ProductReviewModule.ViewProductReviews

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Adapters.ProductFeedbackAdapter
import com.elvavo.qa.ProductReviewModule.Adapters.ViewProductReviewsCommentsAdapter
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
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PR_MEDIA_BASE_URL
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.activities.AddMediaActivity
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.databinding.ActivityViewProductReviewBinding
import com.elvavo.qa.other.HorizontalSpacing
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.PRODUCT_IMAGE_BASE_URL
import com.elvavo.qa.other.PROFILE_PIC_BASE_URL
import com.elvavo.qa.other.disableUserInteraction
import com.elvavo.qa.other.enableUserInteraction
import com.elvavo.qa.other.hideKeyboardFrom
import com.elvavo.qa.other.REQUEST_ADD_MEDIA
import com.elvavo.qa.product_review.adapters.ImagesVideosPreviewAdapter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements the presenter's view callbacks, so every network result re-enters this class through
 * one of the overridden on…Response or on…Failure methods.
 */
class ViewProductReviewActivity : AppCompatActivity(), ViewProductReviewView {


    /**
     * Every lateinit here is set during onCreate except imagesVideoAdapter, which is created only
     * when the review has at least one media item; openEditor reads it and is reached only through
     * that adapter's click callback.
     */
    private lateinit var binding: ActivityViewProductReviewBinding
    private lateinit var presenter: ViewProductReviewPresenter
    private lateinit var commentsAdapter: ViewProductReviewsCommentsAdapter
    private lateinit var productFeedbackAdapter: ProductFeedbackAdapter
    private lateinit var imagesVideoAdapter: ImagesVideosPreviewAdapter
    private lateinit var pd: ProgressDialog

    /**
     * Review id taken from the launching intent; it stays empty when the extra is missing and is
     * sent as the review id in every request.
     */
    private var prDataId: String = ""

    /**
     * Nullable because fillData assigns feedback_data straight from the response; a null value is
     * replaced by an empty list before it reaches the adapter.
     */
    private var productFeedbackList: ArrayList<FeedbackDataMain>? = arrayListOf()
    private var medias: ArrayList<MediaModel> = arrayListOf()
    private var userCommentsList: ArrayList<Comment> = arrayListOf()

    /**
     * Offset of the next comment page: reset to 0 by getCommentsScript and advanced by
     * COMMENT_LIMIT after each non-empty page, so it reads 20 after the first page and 40 after
     * one "view more".
     */
    private var startIndex = 0
    /**
     * Set only from the first page's TotalCount; both comment handlers compare the list size with
     * it to decide when to hide the View More link.
     */
    private var totalCommentCount = 0
    private val COMMENT_LIMIT = 20

    /**
     * Keeps the trimmed text that was sent, because the input field is cleared before
     * onAddUserCommentResponse builds the local copy of the comment.
     */
    private var typedComment = ""

    /**
     * Expands a collapsed text to its full length followed by a "View Less" link; tapping the link
     * calls addReadMore, so the two methods swap the same TextView back and forth.
     */
    private fun addReadLess(text: String, textView: TextView) {
        val ss = SpannableString(text + "  View Less")
        val clickableSpanRead: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                addReadMore(text, textView)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@ViewProductReviewActivity, R.color.notification_text_color)
            }
        }
        // "View Less" is exactly 9 characters, so the span covers only the link words and not the
        // review text.
        ss.setSpan(clickableSpanRead, ss.length - 9, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ss
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Collapses the text to its first 45 characters plus "... View More"; substring needs at least
     * 45 characters, and fillData calls this only for feedback longer than 50.
     */
    private fun addReadMore(text: String, textView: TextView) {

        val ss = SpannableString(text.substring(0, 45) + "... View More")
        val clickableSpanRead: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                addReadLess(text, textView)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@ViewProductReviewActivity, R.color.notification_text_color)
            }
        }
        // "View More" is also 9 characters, so the span again starts right after the ellipsis and
        // space.
        ss.setSpan(clickableSpanRead, ss.length - 9, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ss
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Pulls each field from response.pr_detail and writes it into the detail, reviewer and
     * feedback views, then hands media_data to setMediaDetails; a missing mfd, submitted_date,
     * overall_rating, overall_feedback or media_data makes the parse or the !! throw.
     */
    private fun fillData(data: PRDetailResponse?) {
        val decimalFormat = DecimalFormat("0.0")

        val fullName = data?.response?.pr_detail?.full_name ?: ""
        val productImageUrl = data?.response?.pr_detail?.product_image
        val sku = data?.response?.pr_detail?.sku
        val mfd = data?.response?.pr_detail?.mfd
        val batchNo = data?.response?.pr_detail?.batch_no
        val channelName = data?.response?.pr_detail?.channel_name
        val outletName = data?.response?.pr_detail?.outlet_name

        // The manufacture date arrives as yyyy-MM-dd and is shown as dd/MM/yyyy; the output format
        // uses the device locale.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd/MM/yyyy")
        val date: Date = inputFormat.parse(mfd)
        val outputText = outputFormat.format(date)

        val createdName = data?.response?.pr_detail?.created_name
        val createdImage = data?.response?.pr_detail?.created_image_200
        val overallRating = data?.response?.pr_detail?.overall_rating!!.toDouble()
        val submittedDate = data?.response?.pr_detail?.submitted_date

        // The submitted date is parsed the same way and shown as day, abbreviated month name and
        // year, with the month name taken from the device locale.
        val submittedDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val submittedDateOutputFormat = SimpleDateFormat("dd MMM yyyy")
        val submittedDateParsed: Date = submittedDateFormat.parse(submittedDate)
        val submittedDateFormatted = submittedDateOutputFormat.format(submittedDateParsed)

        val overallFeedback = data?.response?.pr_detail?.overall_feedback

        binding.viewProductReviewDetail.productNameTxt.setText(fullName)
        Glide.with(this)
            .load(PRODUCT_IMAGE_BASE_URL + productImageUrl)
            .placeholder(R.drawable.default_product_image)
            .error(R.drawable.default_product_image)
            .into(binding.viewProductReviewDetail.productIV)
        binding.viewProductReviewDetail.skuValue.setText(sku.toString())
        binding.viewProductReviewDetail.mfdDate.setText(outputText)
        binding.viewProductReviewDetail.batchNoValue.setText(batchNo.toString())
        binding.viewProductReviewDetail.outletValue.setText(channelName.toString())
        binding.viewProductReviewDetail.outletNameValue.setText(outletName.toString())

        binding.reviewedByLayout.reviewerNameTxt.setText(createdName.toString())
        Glide.with(this)
            .load(PROFILE_PIC_BASE_URL + createdImage)
            .placeholder(R.drawable.ic_default_user)
            .error(R.drawable.ic_default_user)
            .into(binding.reviewedByLayout.reviewerProfilePic)

        // Formatting to "0.0" and parsing back rounds the rating to one decimal, so 3.46 becomes
        // 3.5f on the bar and "3.5 stars" in the label.
        binding.reviewedByLayout.productRatingBar.rating = decimalFormat.parse(decimalFormat.format(overallRating))!!.toFloat()
        binding.reviewedByLayout.starRatingNumberTxt.text = "${decimalFormat.format(overallRating)} stars"
        binding.reviewedByLayout.reviewedDate.text = submittedDateFormatted

        //product feedbacks
        productFeedbackList = data?.response?.pr_detail?.feedback_data
        // Passing an empty list clears any previously shown feedback rows when the response has
        // none.
        productFeedbackAdapter.updateList(productFeedbackList ?: arrayListOf())

        // long feedback is collapsed behind a "View More" link
        if (overallFeedback!!.length > 50) {
            // A 51-character feedback therefore shows its first 45 characters and the link, while
            // 50 or fewer are shown whole.
            addReadMore(overallFeedback, binding.productReviewAttributesLayout.feedbackText)
        } else {
            binding.productReviewAttributesLayout.feedbackText.setText(overallFeedback)
        }
        // An empty media list hides the whole media section instead of building an adapter.
        setMediaDetails(data?.response?.pr_detail?.media_data!!)
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so it stays up while a request is
     * running.
     */
    private fun initProgressLoader() {
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }

    private fun setupToolbar() {
        //Toolbar Setup
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar has just been called, so the action bar is non-null here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)

        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })
    }

    /**
     * Each bottom navigation button opens its screen with CLEAR_TOP and SINGLE_TOP, so an existing
     * instance in the task is brought forward and the activities above it are finished instead of
     * a new copy being stacked.
     */
    private fun initNavigatonViewListeners() {

        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            val intent = Intent(this@ViewProductReviewActivity, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            val intent = Intent(this@ViewProductReviewActivity, NotificationsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            val intent = Intent(this@ViewProductReviewActivity, ProfileDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            val intent = Intent(this@ViewProductReviewActivity, SettingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    private fun initOnClickListeners() {
        initNavigatonViewListeners()

        // Requests the next page at the current startIndex; showLoadMore blocks touches on the
        // window until onLoadMoreComments or onLoadMoreCommentsFailure calls hideLoadMore, so a
        // second tap cannot send the same offset again.
        binding.commentsLayout.viewMoreTxt.setOnClickListener {
            val start_index = startIndex.toString()
            val limit = COMMENT_LIMIT.toString()
            val authToken = Preferences(this).authToken ?: ""
            val userId = Preferences(this).userId ?: ""
            val productReviewId = prDataId
            val requestDetails =
                PRCommentListRequestDetails("1", limit, authToken, start_index, productReviewId, userId)
            val req = PRCommentListRequest(requestDetails)
            showLoadMore()
            presenter.onLoadMoreComments(req)
        }

        // Nothing is typed yet, so the send button starts disabled.
        binding.commentsLayout.sendCommentBtn.isEnabled = false
        binding.commentsLayout.commentET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The send button stays disabled while the field is empty or blank, so an empty
                // request is never sent.
                if (s.isNullOrBlank()) {
                    binding.commentsLayout.sendCommentBtn.isEnabled = false
                } else
                    binding.commentsLayout.sendCommentBtn.isEnabled = true
            }

        })

        // The trimmed text is stored in typedComment before the request is built, so the same text
        // is both sent and later shown locally.
        binding.commentsLayout.sendCommentBtn.setOnClickListener {
            val comment = binding.commentsLayout.commentET.text.toString().trim()
            typedComment = comment
            val authToken = Preferences(this).authToken ?: ""
            val userId = Preferences(this).userId ?: ""
            val productReviewId = prDataId

            val requestDetails =
                AddPRCommentRequestDetails("1", authToken, productReviewId, typedComment, userId)
            val req = AddPRCommentRequest(requestDetails)

            showProgressBar()
            presenter.addUserComment(req)
        }
    }

    private fun initUserCommentsRV() {
        binding.commentsLayout.userCommentsRV.layoutManager = LinearLayoutManager(this)
        commentsAdapter = ViewProductReviewsCommentsAdapter(this)
        binding.commentsLayout.userCommentsRV.adapter = commentsAdapter
    }

    private fun initProductFeedbackRV() {
        binding.productReviewAttributesLayout.productFeedbacksRV.layoutManager = LinearLayoutManager(this)
        productFeedbackAdapter = ProductFeedbackAdapter()
        binding.productReviewAttributesLayout.productFeedbacksRV.adapter = productFeedbackAdapter
    }

    /**
     * The binding must be inflated before any view access, and the presenter and both RecyclerView
     * adapters must be created before getProductReviewDetails, because its response goes through
     * fillData and getCommentsScript, which use those adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewProductReviewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        intent.extras?.let { arguments ->
            prDataId = arguments.getString("PR_DATA_ID", "")
        }

        presenter = ViewProductReviewPresenter(this)


        initProgressLoader()
        setupToolbar()
        initOnClickListeners()
        initProductFeedbackRV()
        initUserCommentsRV()
        getProductReviewDetails()

    }

    /**
     * Starts the chain: a successful details response triggers the first comments request, so
     * comments are never loaded when the details call fails.
     */
    private fun getProductReviewDetails() {
        val authToken = Preferences(this).authToken ?: ""
        val userId = Preferences(this).userId ?: ""
        val productReviewId = prDataId
        val requestDetails = PRDetailRequestDetails("1", authToken, productReviewId, userId)
        val req = PRDetailRequest(requestDetails)
        showProgressBar()
        presenter.getProductReviewDetails(req)
    }

    /**
     * Always asks for the first page by resetting startIndex, and the response replaces the list
     * instead of appending to it.
     */
    private fun getCommentsScript() {
        startIndex = 0
        val start_index = startIndex.toString()
        val limit = COMMENT_LIMIT.toString()
        val authToken = Preferences(this).authToken ?: ""
        val userId = Preferences(this).userId ?: ""
        val productReviewId = prDataId
        val requestDetails =
            PRCommentListRequestDetails("1", limit, authToken, start_index, productReviewId, userId)
        val req = PRCommentListRequest(requestDetails)
        showProgressBar()
        presenter.getComments(req)
    }

    override fun onPerformLogoutResponse() {
        // Delegates to the application object's logout handling; nothing happens if MyApp.app is
        // null.
        MyApp.app?.handleLogout(this, 2, "You have logged in on another system")
    }

    override fun showProgressBar() {
        pd.show()
    }

    override fun hideProgressBar() {
        pd.dismiss()
    }

    /**
     * Fills the screen before requesting comments, so the comment section is populated only after
     * the review itself is shown.
     */
    override fun onGetProductReviewDetailsResponse(response: PRDetailResponse) {
        fillData(response)
        getCommentsScript()
    }

    override fun onGetProductReviewDetailsFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * First page: replaces the list and records the total. For example, TotalCount 20 with 20
     * items hides View More, while TotalCount 35 with 20 items keeps it visible with startIndex at
     * 20; an empty page hides it at once.
     */
    override fun onGetCommentsResponse(response: PRCommentListResponse) {
        if (response.response.pr_detail.comment_list.isNotEmpty()) {
            startIndex += COMMENT_LIMIT
            totalCommentCount = response.response.pr_detail.TotalCount
            userCommentsList = response.response.pr_detail.comment_list
            commentsAdapter.updateList(userCommentsList)
            if (userCommentsList.size == totalCommentCount) {
                binding.commentsLayout.viewMoreTxt.isVisible = false
            }
        } else
            binding.commentsLayout.viewMoreTxt.isVisible = false
    }

    override fun onGetCommentsFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the new comment without reloading: a Comment is built from the stored name and profile
     * picture, the current time in milliseconds and typedComment, with empty strings for the other
     * fields, and placed ahead of the existing comments.
     */
    override fun onAddUserCommentResponse(response: AddPRCommentResponse) {
        Toast.makeText(this, "Comment sent", Toast.LENGTH_SHORT).show()
        binding.commentsLayout.commentET.setText("")
        val allComments = arrayListOf<Comment>()
        val commenterProfileImage = Preferences(this).profilePic ?: ""
        val commenterName = Preferences(this).name ?: ""
        val comment = Comment("", "", commenterName, "", Date().time.toString(), typedComment, commenterProfileImage)
        allComments.add(comment)
        // The old items are copied into allComments before the old list is cleared, so this order
        // keeps them.
        allComments += userCommentsList

        userCommentsList.clear()
        userCommentsList = allComments
        commentsAdapter.updateList(userCommentsList)
        hideKeyboardFrom(binding.commentsLayout.commentET)
    }

    override fun onAddUserCommentFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Used only for paging: it shows the inline loader and disables interaction on the window,
     * instead of the modal dialog used for the other requests.
     */
    private fun showLoadMore() {
        val window = this.window
        window.disableUserInteraction()
        binding.progressLoader.isVisible = true
    }

    private fun hideLoadMore() {
        val window = this.window
        window.enableUserInteraction()
        binding.progressLoader.isVisible = false
    }

    /**
     * Appends to the existing list. With TotalCount 35, a second page of 15 brings the size to 35,
     * which hides View More, and startIndex becomes 40.
     */
    override fun onLoadMoreComments(response: PRCommentListResponse) {
        hideLoadMore()
        if (response.response.pr_detail.comment_list.isNotEmpty()) {
            startIndex += COMMENT_LIMIT
            userCommentsList.addAll(response.response.pr_detail.comment_list)
            commentsAdapter.updateList(userCommentsList)
            // An exact equality is checked, so the link is hidden only when the list size equals
            // the recorded total or an empty page arrives.
            if (userCommentsList.size == totalCommentCount) {
                binding.commentsLayout.viewMoreTxt.isVisible = false
            }
        } else
            binding.commentsLayout.viewMoreTxt.isVisible = false
    }

    override fun onLoadMoreCommentsFailure(msg: String) {
        // The touch block is lifted on failure as well, so the screen does not stay frozen after
        // an error.
        hideLoadMore()
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the horizontal preview strip over medias, with taps routed to openEditor; it runs
     * once per fillData and adds a new spacing decoration each time.
     */
    private fun setImagesVideoRecyclerViews() {
        imagesVideoAdapter = ImagesVideosPreviewAdapter(medias, ::openEditor)
        binding.productReviewMediaLayout.productReviewMediaRV.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        binding.productReviewMediaLayout.productReviewMediaRV.addItemDecoration(HorizontalSpacing(20))
        binding.productReviewMediaLayout.productReviewMediaRV.adapter = imagesVideoAdapter
    }

    /**
     * Converts each media entry into a MediaModel: the id becomes a Long, the name is prefixed
     * with PR_MEDIA_BASE_URL and parsed as a Uri, and the type becomes an Int.
     */
    private fun setMediaDetails(mediaData: List<MediaDataMain>) {
        if (mediaData.isNotEmpty()) {
            // A fresh list is created, so media from an earlier response is not carried over.
            medias = arrayListOf()
            mediaData.forEach {
                val id = it.id.toLong()
                val mediaName = PR_MEDIA_BASE_URL + it.media_name
                val mediaUri = Uri.parse(mediaName)
                val type = it.media_type.toInt()
                medias.add(MediaModel(id, mediaUri, type))
            }

            setImagesVideoRecyclerViews()
        } else binding.productReviewMediaLayout.root.isGone = true
    }

    /**
     * Opens AddMediaActivity in view mode on the tapped item, passing all the adapter's items and
     * the position so that the viewer can start there.
     */
    fun openEditor(position: Int) {
        val intent = Intent(this@ViewProductReviewActivity, AddMediaActivity::class.java)
        intent.putParcelableArrayListExtra("IMAGES_DATA", imagesVideoAdapter.items)
        intent.putExtra("IMAGE_POSITION", position)
        intent.putExtra("VIEW_MODE", true)
        startActivityForResult(intent, REQUEST_ADD_MEDIA)
    }

    /**
     * The dialog is dismissed before the activity is destroyed so its window is not left attached;
     * the presenter is then told to drop this view.
     */
    override fun onDestroy() {
        pd.dismiss()
        super.onDestroy()
        presenter.dropView()
    }
}
