/*
 * Shows a product review dashboard. onCreate reads the category, variant and date range from the
 * launching intent, sets up the toolbar, progress dialog and three lists, then asks
 * DashboardViewPresenter for the dashboard data. The presenter answers through the
 * DashboardViewView callbacks, and onGetProductDashboardReviewResponse passes the response to
 * fillData. fillData copies each non-empty section into field lists, then configures and fills the
 * matching bar, pie or line chart, word-cloud page or list adapter. The download button starts a
 * second chain: a request for an Excel path, a file request for that path, a background copy of
 * the body into app storage, and a viewer intent on the main thread. Chart x-axis labels come from
 * CategoryBarChartXaxisFormatter, which reads the same label lists fillData appends to, so entry
 * order and label order must match.
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.ViewPortHandler
import com.elvavo.qa.ProductReviewModule.Adapters.ProductReviewWordsAdapter
import com.elvavo.qa.ProductReviewModule.Adapters.RatingAttributesAdapter
import com.elvavo.qa.ProductReviewModule.Adapters.TopCitiesAdapter
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DownloadDashboardExcelDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DownloadDashboardExcelRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DownloadDashboardExcelResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductDashboardReviewDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductDashboardReviewRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetProductDashboardReviewResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductCitywise
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductRatingParameters
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductWordCloud
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.WordCloud
import com.elvavo.qa.R
import com.elvavo.qa.databinding.ActivityDashboardViewBinding
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.PRODUCT_IMAGE_BASE_URL
import com.elvavo.qa.other.SERVER_BASE
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.isoToSlashDate
import com.elvavo.qa.other.isoToDayMonthName
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.VERSION_CODE
import com.elvavo.qa.other.VERSION_NAME

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

import okhttp3.ResponseBody

/**
 * Acts as the view half of a presenter pair. It builds request payloads and forwards them to
 * presenter, and the presenter calls back into the override methods below with results or failure
 * messages.
 */
class DashboardViewActivity : AppCompatActivity(), DashboardViewView {

    /**
     * Shared loading dialog, created in initProgressLoader during onCreate. showProgressBar,
     * hideProgressBar and onDestroy all assume onCreate has run that far.
     */
    private lateinit var pd: ProgressDialog
    private lateinit var binding: ActivityDashboardViewBinding
    /**
     * Receives this activity as its view in onCreate; onDestroy calls dropView after
     * super.onDestroy.
     */
    private lateinit var presenter: DashboardViewPresenter
    private lateinit var reviewWordsAdapter: ProductReviewWordsAdapter
    private lateinit var ratingAttributesAdapter: RatingAttributesAdapter
    private lateinit var topCitiesAdapter: TopCitiesAdapter
    /**
     * Each data set below is built from its entries list only when fillData finds that section
     * non-empty. These lateinit fields stay unset for any section the response leaves out.
     */
    private lateinit var averageStarRatingsDataSet: BarDataSet
    private lateinit var customerReviewsDataSet: BarDataSet
    private lateinit var sentimentsBySourceDataSet: BarDataSet
    private lateinit var sentimentAnalysisDataSet: BarDataSet
    private lateinit var genderWiseDataSet: PieDataSet
    private lateinit var netSentimentsDataSet: LineDataSet
    /**
     * Assigned in writeResponseBodyToDisk before the copy starts, and read by openExcelSheetFile
     * to build the content URI. It stays unset until a download reaches that point.
     */
    private lateinit var excelFile: File

    /**
     * Toggle state for the five collapsible sections. Each flag starts false, so the first tap on
     * a section's drop-down icon makes its chart visible and the next tap hides it.
     */
    private var showTopCitiesChart = false
    private var showNetSentimentsChart = false
    private var showSentimentsBySourceChart = false
    private var showAvgStarRatingsChart = false
    private var showMentionsChart = false

    private val ratingAttributesList = ArrayList<ProductRatingParameters>()
    /**
     * Starts with one entry that has empty strings and a last argument of 0. Rows from the
     * response are appended after it with a last argument of 1, so the adapter always gets this
     * leading entry first.
     */
    private val topCitiesList = arrayListOf(ProductCitywise("", "", "", 0))
    /**
     * Entry lists and label lists are filled together in fillData: the entry at x index i is
     * labeled by element i of its matching label list. The axis formatters read these label lists
     * by reference.
     */
    private val customerReviewsEntries = ArrayList<BarEntry>()
    private val customerReviewsXAxisValues = ArrayList<String>()
    private val sentimentsBySourceEntries = ArrayList<BarEntry>()
    private val sentimentsBySourceXaxis = ArrayList<String>()
    private val averageStarRatingsEntries = ArrayList<BarEntry>()
    private val averageStarRatingsXaxis = ArrayList<String>()
    private val reviewWordsList = arrayListOf<ProductWordCloud>()
    /**
     * Word-cloud items whose weight is ten times the phrase count. setWordCloudData turns them
     * into a JavaScript call.
     */
    private var wordCloud = arrayListOf<WordCloud>()
    private val sentimentAnalysisEntries = ArrayList<BarEntry>()
    private val sentimentAnalysisXAxisValues = ArrayList<String>()
    private val genderWiseEntries = ArrayList<PieEntry>()
    private val netSentimentsEntries = ArrayList<Entry>()
    private val netSentimentsXaxis = ArrayList<String>()

    /**
     * Keeps the last dashboard response received; fillData works from its argument rather than
     * from this field.
     */
    private var dashboardReviewData: GetProductDashboardReviewResponse? = null

    /**
     * Filled from intent extras in onCreate and sent in both the dashboard request and the Excel
     * request. A missing extra leaves the value as an empty string.
     */
    private var productCategoryId = ""
    private var productVarientId = ""
    private var fromDate = ""
    private var toDate = ""

    /**
     * Local name for the downloaded file. It is cut from the server path in
     * onDownloadDashboardProductReviewResponse and used by writeResponseBodyToDisk.
     */
    private var excelFileName = ""

    override fun hideProgressBar() {
        pd.dismiss()
    }

    override fun showProgressBar() {
        pd.show()
    }

    /**
     * Order matters here. The binding must exist before any view setup. The adapters and dialog
     * must exist before the request at the end, because that request shows the dialog and its
     * response fills those adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = DashboardViewPresenter(this)

        // If the intent carries no extras, all four values stay empty strings and are sent that
        // way.
        intent.extras?.let { bundle ->
            productCategoryId = bundle.getString("CATEGORY_ID", ""); productVarientId =
                bundle.getString("PRODUCT_VARIENT_ID", ""); fromDate =
                bundle.getString("FROM_DATE", ""); toDate = bundle.getString("TO_DATE", "")
        }

        setupToolbar()

        initProgressLoader()

        initReviewWordsRV()
        initProductEmojiRatingsRV()
        initTopCitiesRV()

        initOnClickListeners()

        getProductDashboardReviewScript()
    }


    /**
     * The dialog is dismissed before the activity is torn down so it does not outlive its window;
     * the presenter drops its view reference afterwards.
     */
    override fun onDestroy() {
        pd.dismiss()
        super.onDestroy()
        presenter.dropView()
    }

    private fun setupToolbar() {
        // setSupportActionBar must run first; only after that does supportActionBar return the
        // toolbar's action bar, which the non-null assertion relies on.
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }


    /**
     * The dialog cannot be cancelled by back or by tapping outside. It goes away only through the
     * pd.dismiss calls in hideProgressBar, in the copy's completion handler, or in onDestroy.
     */
    private fun initProgressLoader() {
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }

    /**
     * Builds the Excel export request from the same category, variant and date range as the
     * dashboard fetch. It passes VERSION_NAME where the dashboard request passes VERSION_CODE. A
     * missing auth token or user id is sent as an empty string.
     */
    private fun downloadDashboardReviewScript() {
        val payloadItem = DownloadDashboardExcelDetailsRequest(
            productCategoryId,
            productVarientId,
            "1",
            Preferences(this).authToken ?: "",
            Preferences(this).userId ?: "",
            VERSION_NAME,
            "0",
            "20",
            fromDate,
            toDate
        )
        val payload = DownloadDashboardExcelRequest(payloadItem)
        showProgressBar()
        presenter.downloadDashboardProductReview(payload)
    }

    /**
     * Shows the failure text from the presenter in a short toast.
     */
    override fun onDownloadDashboardProductReviewFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onDownloadDashboardProductReviewResponse(response: DownloadDashboardExcelResponse) {
        // A missing response or excelPath adds nothing to SERVER_BASE. The marker check below then
        // decides whether a file request is made.
        val downloadFileUrl = response.response?.excelPath ?: ""
        val url = SERVER_BASE + downloadFileUrl
        // Everything from the first "Product_Review_Data" to the end of the URL becomes the local
        // file name. For example, a path ending ".../export/Product_Review_Data_12.xls" gives
        // "Product_Review_Data_12.xls". If the marker is absent, no file request is made and the
        // user is told the download failed.
        val markerIndex = url.indexOf("Product_Review_Data")
        if (markerIndex == -1) {
            hideProgressBar()
            Toast.makeText(this, "Unable to download Excel file", Toast.LENGTH_SHORT).show()
            return
        }
        excelFileName =
            (url).substring(markerIndex, (url).length)
        // The dialog is shown again for the file transfer. It is dismissed on the main thread once
        // writeResponseBodyToDisk finishes.
        showProgressBar()
        presenter.downloadExcelSheetFile(url)

    }

    /**
     * Opens excelFile through a content URI from FileProvider, whose authority string has to match
     * a provider declared for the app. Any exception ends in the same toast, whether no app
     * handles the Excel MIME type or the file lies outside the provider's paths.
     */
    private fun openExcelSheetFile() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = FileProvider.getUriForFile(this, "com.elvavo.qa.fileprovider", excelFile)
            // Lets the receiving app read the content URI without holding storage permission of
            // its own.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setDataAndType(uri, "application/vnd.ms-excel")
            startActivity(intent)
        } catch (ex: Exception) {
            Toast.makeText(this, "No Application Available to View Excel", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Copies the response body into the app-specific Documents folder under excelFileName and
     * returns whether the copy finished. It runs on a worker thread started by
     * onDownloadExcelSheetFileResponse, so any UI work has to be posted back to the main thread.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody): Boolean {
        return try {
            // getExternalFilesDir needs no storage permission. FileOutputStream replaces any
            // existing file with the same name.
            val rootPath = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            excelFile = File(rootPath, excelFileName)

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            // Read in the finally block to choose between opening the file and showing an error.
            // It is set to true only after flush succeeds.
            var copied = false

            try {
                // Copies in 4096-byte chunks. read returns the number of bytes it actually filled,
                // so only that many bytes are written on each pass.
                val fileReader = ByteArray(4096)
                // contentLength is -1 when the server sends no length, so the log can show the
                // downloaded total against -1.
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                inputStream = body.byteStream()
                outputStream = FileOutputStream(excelFile)

                // Ends when read returns -1 at the end of the stream. For a 10,000-byte body the
                // passes write 4096, 4096 and 1808 bytes.
                while (true) {
                    val read: Int = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                    Log.d(getTAG(), "file download: $fileSizeDownloaded of $fileSize")
                }
                outputStream.flush()
                copied = true
                true
            } catch (e: IOException) {
                false
            } finally {
                // Either stream may still be null if the failure happened before it was opened,
                // hence the safe calls.
                inputStream?.close()
                outputStream?.close()
                // This runs on the AsyncTask worker thread, so dismissing the dialog and launching
                // the viewer are posted to the main thread. Because it sits in finally, it only
                // runs after both streams have been closed, and the viewer opens only when the
                // copy completed.
                runOnUiThread {
                    pd.dismiss()
                    if (copied) {
                        openExcelSheetFile()
                    } else {
                        Toast.makeText(this, "Unable to download Excel file", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

            }
        } catch (e: IOException) {
            false
        }
    }

    override fun onDownloadExcelSheetFileFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hands the body to AsyncTask's background executor so the file write stays off the main
     * thread. The boolean result is only logged, because the completion handler inside
     * writeResponseBodyToDisk already updates the UI.
     */
    override fun onDownloadExcelSheetFileResponse(response: ResponseBody) {
        AsyncTask.execute {
            val writtenToDisk = writeResponseBodyToDisk(response)
            Log.d(getTAG(), "file download was a success? $writtenToDisk")
        }
    }

    /**
     * Builds the dashboard request from the intent values and stored credentials, shows the
     * dialog, and asks the presenter to fetch. The reply arrives in
     * onGetProductDashboardReviewResponse or onGetProductDashboardReviewFailure.
     */
    private fun getProductDashboardReviewScript() {
        val payloadItem = GetProductDashboardReviewDetailsRequest(
            productCategoryId,
            productVarientId,
            "1",
            Preferences(this).authToken ?: "",
            Preferences(this).userId ?: "",
            VERSION_CODE,
            "0",
            "20",
            fromDate,
            toDate
        )
        val payload = GetProductDashboardReviewRequest(payloadItem)
        showProgressBar()
        presenter.getProductDashboardReview(payload)
    }

    override fun onGetProductDashboardReviewFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Stores the response, then fills every section of the screen from it.
     */
    override fun onGetProductDashboardReviewResponse(response: GetProductDashboardReviewResponse) {
        this.dashboardReviewData = response

        fillData(response)
    }

    /**
     * Hands logout to the application object with a fixed message; if MyApp.app is null, nothing
     * happens.
     */
    override fun onPerformLogoutResponse() {
        MyApp.app?.handleLogout(this, 2, "You have logged in on another system")
    }

    /**
     * Fills the screen one section at a time from the response. A section is skipped when its list
     * is null or empty. Each chart is configured by its init method before its data set is
     * attached. Values are appended to the field lists rather than replacing them.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun fillData(response: GetProductDashboardReviewResponse) {
        // English symbols keep the decimal separator a dot, so the formatted rating parses back
        // with toFloat. For example, 4.26 formats to "4.3" and sets the rating bar to 4.3. Under a
        // locale that uses a comma, toFloat could not parse the text.
        val decimalFormat = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH))

        with(binding) {

            topText.text =
                "Showing reviews from ${fromDate.isoToSlashDate()} to ${toDate.isoToSlashDate()}"


            // A missing rating shows as 0.0 and zero stars.
            val overallRating =
                response.response?.reviewDetails?.productDetails?.overallRating ?: 0.0

            // Glide shows the default image while loading and also when the URL fails to load.
            Glide.with(this@DashboardViewActivity)
                .load(
                    PRODUCT_IMAGE_BASE_URL + response.response?.reviewDetails?.productDetails?.productImg300
                )
                .placeholder(R.drawable.default_product_image)
                .error(R.drawable.default_product_image)
                .into(productInfoLayout.productIV)

            productInfoLayout.productNameTxt.text =
                response.response?.reviewDetails?.productDetails?.fullName ?: ""
            productInfoLayout.productRatingBar.rating =
                decimalFormat.format(overallRating).toFloat()
            productInfoLayout.starRatingNumberTxt.text =
                "${decimalFormat.format(overallRating)} stars"

            // Only the first 12 phrases feed the mentioned-words list, and missing fields become
            // empty strings. The full list is used again below for the word cloud.
            if (!response.response?.reviewDetails?.wordCloud.isNullOrEmpty()) {
                val list = response.response?.reviewDetails?.wordCloud
                val trimmedList = list?.take(12)
                trimmedList?.forEach { item ->
                    reviewWordsList.add(
                        ProductWordCloud(
                            wordCloudDataId = item.wordCloudDataId ?: "",
                            wordPhrase = item.wordPhrase ?: "",
                            totalCount = item.totalCount ?: ""
                        )
                    )
                }
                // The adapter receives the field list itself, and updateList is called only when
                // there were phrases.
                reviewWordsAdapter.updateList(reviewWordsList)
            }

            val productRatings = response.response?.reviewDetails?.productRatings

            if (!productRatings.isNullOrEmpty()) {

                var totalActivity = 0

                // Reversed so the last item of the response sits at x = 0. For ratings [A, B, C]
                // the bars are C at 0, B at 1 and A at 2. Names are appended in the same loop, so
                // each label matches its bar. A null totalCount throws at the non-null assertion.
                productRatings.reversed().forEachIndexed { index, it ->
                    customerReviewsEntries.add(
                        BarEntry(
                            (index).toFloat(),
                            floatArrayOf(it.totalCount!!.toFloat())
                        )
                    )
                    customerReviewsXAxisValues.add(it.name ?: "")
                    // Sums the counts for the header text: counts 5, 3 and 2 show "Customer
                    // Reviews 10". A null count adds 0 here.
                    totalActivity += it.totalCount?.toInt() ?: 0

                }
                // The chart setup runs before its data set is built and attached.
                initCustomerReviewsGraph()
                setCustomerReviewsGraphData()

                customerReviewsGraphLayout.customerReviewsTxt.text =
                    "Customer Reviews $totalActivity"
            }

            val productParameter = response.response?.reviewDetails?.productParameter

            // Each rating parameter becomes a row with its rating turned into text; a null rating
            // appears as the text null.
            if (!productParameter.isNullOrEmpty()) {
                productParameter.forEach { item ->
                    ratingAttributesList.add(
                        ProductRatingParameters(
                            item.parameterId ?: "",
                            item.parameterName ?: "",
                            "${item.parameterRating}"
                        )
                    )
                }
                ratingAttributesAdapter.updateList(ratingAttributesList)
            }

            val wordCloudList = response.response?.reviewDetails?.wordCloud
            if (!wordCloudList.isNullOrEmpty()) {

                // Uses the whole list, not the 12-item cut, and scales each count by ten. A count
                // of 7 gives weight 70, and a missing count gives 0.
                wordCloudList.forEach {
                    wordCloud.add(
                        WordCloud(
                            text = it.wordPhrase ?: "",
                            weight = (it.totalCount?.toInt() ?: 0) * 10
                        )
                    )
                }
                setWordCloudData()
            }

            val productSentiments = response.response?.reviewDetails?.productSentiments

            if (!productSentiments.isNullOrEmpty()) {
                // Same reversal as the customer reviews chart, so the first sentiment in the
                // response ends up rightmost, with its label at the same index.
                productSentiments.reversed().forEachIndexed { index, it ->
                    sentimentAnalysisEntries.add(
                        BarEntry(
                            (index).toFloat(),
                            floatArrayOf(it.totalCount!!.toFloat())
                        )
                    )
                    sentimentAnalysisXAxisValues.add(it.sentiment ?: "")
                }
                initSentimentsGraph()
                setSentimentAnalysisGraphData()
            }

            val productGenderwise = response.response?.reviewDetails?.productGenderwise

            if (!productGenderwise.isNullOrEmpty()) {
                // Slice size is the count. The legend text joins gender and percentage with three
                // spaces, so gender F at 40 gives "F   40%". The percentage is only text and does
                // not size the slice.
                productGenderwise.forEach {
                    genderWiseEntries.add(
                        PieEntry(
                            it.totalCount!!.toFloat(),
                            "${it.gender ?: ""}   ${it.percentage}%"
                        )
                    )
                }
                initGenderWisePieChart()
                setGenderPieChartData()
            }

            val productCitywise = response.response?.reviewDetails?.productCitywise

            // Cities are appended after the leading entry created with the list, each with a last
            // argument of 1.
            if (!productCitywise.isNullOrEmpty()) {
                productCitywise.forEach {
                    topCitiesList.add(
                        ProductCitywise(
                            it.cityId ?: "",
                            it.cityName ?: "",
                            it.totalCount ?: "",
                            1
                        )
                    )
                }
                topCitiesAdapter.updateList(topCitiesList)
            }

            val netSentiments = response.response?.reviewDetails?.netSentiments

            if (!netSentiments.isNullOrEmpty()) {
                // Not reversed: points keep response order, with x equal to the position and y
                // equal to the net sentiment value. Date labels are appended at the same index.
                netSentiments.forEachIndexed { index, it ->
                    netSentimentsEntries.add(
                        Entry(
                            index.toFloat(),
                            it.netSentiment!!.toFloat()
                        )
                    )
                    netSentimentsXaxis.add(it.date?.isoToDayMonthName() ?: "")
                }
                // initNetSentimentsChart both configures the chart and builds its data set, so
                // there is no separate set-data step here.
                initNetSentimentsChart()
            }

            val productSourcewise = response.response?.reviewDetails?.productSourcewise

            if (!productSourcewise.isNullOrEmpty()) {

                // Each source becomes one stacked bar with neutral, negative and positive segments
                // in that order. That order must match the colors and stack labels in
                // setSentimentsBySourceChartData. For neutral 2, negative 1 and positive 5, the
                // bar reaches 8.
                productSourcewise.reversed().forEachIndexed { index, productItem ->
                    sentimentsBySourceEntries.add(
                        BarEntry(
                            index.toFloat(),
                            floatArrayOf(
                                productItem.neutral!!.toFloat(),
                                productItem.negative!!.toFloat(),
                                productItem.positive!!.toFloat()
                            )
                        )
                    )
                    sentimentsBySourceXaxis.add(productItem.name ?: "")
                }
                initSentimentsBySourceChart()
                setSentimentsBySourceChartData()
            }

            val avgRating = response.response?.reviewDetails?.avgRating

            if (!avgRating.isNullOrEmpty()) {

                // Stacks the review count and the average rating in one bar, so the bar height is
                // their sum. 12 reviews with a 4.5 average give a bar of 16.5, split into 12 and
                // 4.5. Labels join month and year with a space.
                avgRating.reversed().forEachIndexed { index, it ->
                    averageStarRatingsEntries.add(
                        BarEntry(
                            (index).toFloat(),
                            floatArrayOf(
                                it.totalReview!!.toFloat(),
                                it.avgRating!!.toFloat()
                            )
                        )
                    )
                    averageStarRatingsXaxis.add("${it.month ?: ""} ${it.year ?: ""}")
                }

                initAverageRatingsChart()
                setAverageRatingsChartData()
            }
        }
    }

    /**
     * Vertical list of cities. fillData hands the adapter topCitiesList with its leading entry
     * included.
     */
    private fun initTopCitiesRV() {
        binding.topCitiesChartLayout.topCitiesChart.layoutManager = LinearLayoutManager(this)
        topCitiesAdapter = TopCitiesAdapter()
        binding.topCitiesChartLayout.topCitiesChart.adapter = topCitiesAdapter
    }

    /**
     * Loads the local d3.html asset with JavaScript enabled. Once the page reports it has finished
     * loading, it calls wordCloud with an array literal built from the wordCloud field. Two items
     * give wordCloud([{'text':'good','size':70},{'text':'fast','size':30}]).
     */
    private fun setWordCloudData() {
        val settings = binding.wordCouldLayout.wordCloudWV.settings
        settings.javaScriptEnabled = true;
        binding.wordCouldLayout.wordCloudWV.loadUrl("file:///android_asset/d3.html")
        binding.wordCouldLayout.wordCloudWV.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                val js: StringBuffer = StringBuffer()
                js.append("wordCloud([");
                for (i in 0 until wordCloud.size) {
                    js.append("{'text':'")
                    // Escape the phrase so it stays inside the single-quoted JS string
                    val text = wordCloud[i].text.toString()
                        .replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r")
                    js.append(text).append("','size':").append(wordCloud[i].weight)
                    js.append("}")
                    // Adds a comma between objects but not after the last one, so the array
                    // literal has no trailing comma.
                    if (i < wordCloud.size - 1) {
                        js.append(",")
                    }
                }
                js.append("])")


                // evaluateJavascript runs the call in the page without a result callback.
                binding.wordCouldLayout.wordCloudWV.evaluateJavascript(js.toString(), null)
            }
        }
    }

    /**
     * Three colors for a chart whose bars each hold one value. The colors are applied to the bars
     * in order and repeat if there are more bars. The data set label is never shown because
     * initSentimentsGraph disables the legend.
     */
    private fun setSentimentAnalysisGraphData() {
        sentimentAnalysisDataSet = BarDataSet(sentimentAnalysisEntries, "BarDataSet");
        sentimentAnalysisDataSet.setColors(
            ContextCompat.getColor(this, R.color.graph_red),
            ContextCompat.getColor(this, R.color.graph_yellow),
            ContextCompat.getColor(this, R.color.graph_green)
        )
        // Truncates each value to a whole number, so 12.0 shows as 12.
        val valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        val data = BarData(sentimentAnalysisDataSet)
        data.setValueTextSize(10f)
        // Bar width is in x-axis units. With one unit between bars, 0.5 leaves half of each slot
        // empty, while the other bar charts use 0.9.
        data.barWidth = 0.50f
        data.setValueTextColor(Color.BLACK)
        data.setDrawValues(true)
        data.setValueFormatter(valueFormatter)
        binding.sentimentsBarGraphLayout.sentimentsBarGraph.data = data
        binding.sentimentsBarGraphLayout.sentimentsBarGraph.animateY(2500)
        binding.sentimentsBarGraphLayout.sentimentsBarGraph.invalidate()
    }

    /**
     * Attaches the gender entries, with three colors used in slice order. Values are not drawn, so
     * slice information reaches the user through the legend labels built in fillData.
     */
    private fun setGenderPieChartData() {
        genderWiseDataSet = PieDataSet(genderWiseEntries, "")
        genderWiseDataSet.also { pieDataSet ->
            val colorsArr = arrayListOf(
                ContextCompat.getColor(this, R.color.chart_color_blue),
                ContextCompat.getColor(this, R.color.chart_color_pink),
                ContextCompat.getColor(this, R.color.chart_color_green)
            )
            pieDataSet.colors = colorsArr
            pieDataSet.setDrawIcons(false)
            pieDataSet.sliceSpace = 0f
            pieDataSet.iconsOffset = MPPointF(0f, 40f)
            pieDataSet.selectionShift = 5f
            pieDataSet.setDrawValues(false)
        }

        val pieData: PieData = PieData(genderWiseDataSet)
        pieData.setValueFormatter(null)

        with(binding.genderWisePieChartLayout.genderPieChart) {
            data = pieData
            // Clears any highlighted slice before the redraw.
            highlightValues(null)
            invalidate()
        }
    }

    /**
     * Colors and stack labels line up with the two values of each entry: orange for the review
     * count and purple for the average rating. Values format with at most one decimal, so 4.5
     * stays 4.5 and 12.0 shows as 12.
     */
    private fun setAverageRatingsChartData() {
        averageStarRatingsDataSet = BarDataSet(averageStarRatingsEntries, "");
        averageStarRatingsDataSet.setColors(
            ContextCompat.getColor(this, R.color.graph_orange),
            ContextCompat.getColor(this, R.color.chart_color_purple)
        )
        averageStarRatingsDataSet.stackLabels = arrayOf("No of Ratings", "Average Star Rating")
        val valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return DecimalFormat("0.#").format(value)
            }
        }
        val data = BarData(averageStarRatingsDataSet)
        data.setValueTextSize(10f)
        data.setBarWidth(0.9f)
        data.setValueTextColor(Color.BLACK)
        data.setDrawValues(true)
        data.setValueFormatter(valueFormatter)
        binding.avgRatingsChartLayout.avgRatingsChart.data = data
        binding.avgRatingsChartLayout.avgRatingsChart.animateY(2500)
        binding.avgRatingsChartLayout.avgRatingsChart.invalidate()
    }

    /**
     * Colors and stack labels follow the neutral, negative, positive order that fillData uses when
     * building each entry.
     */
    private fun setSentimentsBySourceChartData() {
        sentimentsBySourceDataSet = BarDataSet(sentimentsBySourceEntries, "");
        sentimentsBySourceDataSet.setColors(
            ContextCompat.getColor(this, R.color.graph_yellow),
            ContextCompat.getColor(this, R.color.graph_red),
            ContextCompat.getColor(this, R.color.graph_green)
        )
        sentimentsBySourceDataSet.stackLabels = arrayOf("Neutral", "Negative", "Positive")
        val valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        val data = BarData(sentimentsBySourceDataSet)
        data.setValueTextSize(10f)
        data.setBarWidth(0.9f)
        data.setValueTextColor(Color.BLACK)
        data.setDrawValues(true)
        data.setValueFormatter(valueFormatter)
        binding.sentimentsBySourceChartLayout.sentimentsBySourceChart.data = data
        binding.sentimentsBySourceChartLayout.sentimentsBySourceChart.animateY(2500)
        binding.sentimentsBySourceChartLayout.sentimentsBySourceChart.invalidate()
    }

    /**
     * Five colors are applied to the single-value bars in order and repeat after the fifth bar.
     * The label is hidden because the legend is disabled.
     */
    private fun setCustomerReviewsGraphData() {
        customerReviewsDataSet = BarDataSet(customerReviewsEntries, "BarDataSet");
        customerReviewsDataSet.setColors(
            ContextCompat.getColor(this, R.color.graph_red),
            ContextCompat.getColor(this, R.color.graph_orange),
            ContextCompat.getColor(this, R.color.graph_yellow),
            ContextCompat.getColor(this, R.color.graph_blue),
            ContextCompat.getColor(this, R.color.graph_green)
        )
        val valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        val data = BarData(customerReviewsDataSet)
        data.setValueTextSize(10f)
        data.setBarWidth(0.9f)
        data.setValueTextColor(Color.BLACK)
        data.setDrawValues(true)
        data.setValueFormatter(valueFormatter)
        binding.customerReviewsGraphLayout.customerReviewsBarGraph.data = data
        binding.customerReviewsGraphLayout.customerReviewsBarGraph.animateY(2500)
        binding.customerReviewsGraphLayout.customerReviewsBarGraph.invalidate()
    }

    /**
     * Turns off touch, zoom and highlighting so the chart is display-only. Both y axes are hidden
     * but keep their minimum at 0, so bars start from the baseline. A horizontal legend under the
     * chart shows the two stack labels. The x axis reads averageStarRatingsXaxis by reference,
     * with granularity 1 so labels fall only on whole indices.
     */
    private fun initAverageRatingsChart() {
        with(binding.avgRatingsChartLayout.avgRatingsChart) {
            setDrawBarShadow(false)
            isEnabled = false
            setPinchZoom(false)
            setDrawGridBackground(false)
            setDrawValueAboveBar(false)
            setDoubleTapToZoomEnabled(false)
            setPinchZoom(false)
            setScaleEnabled(false)
            setHighlightFullBarEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)
            setExtraOffsets(0f, 0f, 0f, 15f)


            description.run {
                isEnabled = false
            }

            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawAxisLine(false)
                setDrawGridLines(false)
                this.valueFormatter =
                    CategoryBarChartXaxisFormatter(averageStarRatingsXaxis)
                granularity = 1F
            }

            axisLeft.run {
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setDrawGridLines(false)
                setDrawGridLinesBehindData(true)
                isEnabled = false
                setDrawLabels(false)
                axisMinimum = 0f
            }

            axisRight.run {
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setDrawGridLines(true)
                isEnabled = false
                setDrawLabels(false)
                axisMinimum = 0f
            }

            legend.run {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                formSize = 8f
                formToTextSpace = 4f
                xEntrySpace = 15f
            }
        }
    }

    /**
     * Unlike the bar charts, this chart allows touch, drag and pinch zoom, so the user can move
     * across the dates. Labels are rotated 90 degrees with an extra bottom offset, and only the
     * left y axis is shown.
     */
    private fun initNetSentimentsChart() {
        with(binding.netSentimentsOverTimeChartLayout.sentimentsOverTimeChart) {
            setDrawGridBackground(false)
            setDescription(null)
            setTouchEnabled(true)
            setDragEnabled(true)
            setScaleEnabled(true)
            setPinchZoom(true)
            isHorizontalScrollBarEnabled = true
            setExtraBottomOffset(20f)

            xAxis.run {
                setAvoidFirstLastClipping(false)
                this.valueFormatter =
                    CategoryBarChartXaxisFormatter(netSentimentsXaxis)
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1F
                labelRotationAngle = 90F
                textSize = 09F
            }

            axisLeft.run {
                isInverted = false
            }

            axisRight.run {
                isEnabled = false
            }

            legend.run {
                form = Legend.LegendForm.LINE
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                orientation = Legend.LegendOrientation.HORIZONTAL
            }

            // The data set wraps netSentimentsEntries as filled by fillData, which must happen
            // before this method is called.
            netSentimentsDataSet = LineDataSet(netSentimentsEntries, "Net Sentiments").apply {
                lineWidth = 1.5f
                circleRadius = 4f
            }

            data = LineData(netSentimentsDataSet)
            invalidate()
        }
    }

    /**
     * Three rows that scroll horizontally; items fill one column of three before moving to the
     * next column.
     */
    private fun initReviewWordsRV() {
        val layoutManager = GridLayoutManager(this, 3, RecyclerView.HORIZONTAL, false)
        binding.mentionedWordsRreviewLayout.reviewWordsRV.layoutManager = layoutManager
        reviewWordsAdapter = ProductReviewWordsAdapter(this)
        binding.mentionedWordsRreviewLayout.reviewWordsRV.adapter = reviewWordsAdapter
    }

    /**
     * Vertical list for the rating parameter rows filled in fillData.
     */
    private fun initProductEmojiRatingsRV() {
        binding.productEmojiLayout.ratingsAttributeRV.layoutManager = LinearLayoutManager(this)
        ratingAttributesAdapter = RatingAttributesAdapter(this)
        binding.productEmojiLayout.ratingsAttributeRV.adapter = ratingAttributesAdapter
    }

    /**
     * Donut chart with a white hole of radius 58 and a translucent ring out to 61. Rotation and
     * tap highlighting are off, and entry labels are both turned off and sized 0. The vertical
     * legend at the top left carries the labels instead.
     */
    private fun initGenderWisePieChart() {
        with(binding.genderWisePieChartLayout.genderPieChart) {
            description.isEnabled = false
            setExtraOffsets(30f, 10f, 5f, 20f)
            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            holeRadius = 58f
            transparentCircleRadius = 61f
            setDrawCenterText(true)
            rotationAngle = 0f
            isRotationEnabled = false
            isHighlightPerTapEnabled = false
            setDrawEntryLabels(false)
            setUsePercentValues(false)
            animateY(1400, Easing.EaseInOutQuad)

            legend.run {
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.VERTICAL
                setDrawInside(false)
                xEntrySpace = 16f
                yEntrySpace = 08f
                yOffset = 00f
            }

            setEntryLabelColor(Color.BLACK)
            setEntryLabelTextSize(0f)
        }
    }

    /**
     * Same display-only setup as the average ratings chart, with labels read from
     * sentimentsBySourceXaxis. The bottom legend shows the three stack labels.
     */
    private fun initSentimentsBySourceChart() {
        with(binding.sentimentsBySourceChartLayout.sentimentsBySourceChart) {
            setDrawBarShadow(false)
            isEnabled = false
            setPinchZoom(false)
            setDrawGridBackground(false)
            setDrawValueAboveBar(false)
            setDoubleTapToZoomEnabled(false)
            setPinchZoom(false)
            setScaleEnabled(false)
            setHighlightFullBarEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)
            setExtraOffsets(0f, 0f, 0f, 15f)

            description.run {
                isEnabled = false
            }

            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawAxisLine(false)
                setDrawGridLines(false)
                this.valueFormatter =
                    CategoryBarChartXaxisFormatter(sentimentsBySourceXaxis)
                granularity = 1F
            }

            axisLeft.run {
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setDrawGridLines(false)
                setDrawGridLinesBehindData(true)
                isEnabled = false
                setDrawLabels(false)
                axisMinimum = 0f
            }

            axisRight.run {
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setDrawGridLines(false)
                isEnabled = false
                setDrawLabels(false)
                axisMinimum = 0f
            }

            legend.run {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                formSize = 8f
                formToTextSpace = 4f
                xEntrySpace = 15f
            }
        }
    }

    /**
     * Display-only bar chart with values drawn above the bars, hidden y axes anchored at 0 and no
     * legend. setFitBars keeps the first and last bars from being cut at the edges, and the right
     * offset of 70 adds space after the last bar.
     */
    private fun initSentimentsGraph() {
        with(binding.sentimentsBarGraphLayout.sentimentsBarGraph) {
            setDrawBarShadow(false)
            description.isEnabled = false
            setPinchZoom(false)
            setDrawGridBackground(false)
            setDrawValueAboveBar(true)
            setDoubleTapToZoomEnabled(false)
            setPinchZoom(false)
            setScaleEnabled(false)
            setHighlightFullBarEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)

            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawAxisLine(false)
                setDrawGridLines(false)
                this.valueFormatter =
                    CategoryBarChartXaxisFormatter(sentimentAnalysisXAxisValues)
                granularity = 1F
            }

            axisLeft.run {
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setDrawGridLines(false)
                setDrawGridLinesBehindData(true)
                isEnabled = false
                setDrawLabels(false)
                axisMinimum = 0f
            }

            axisRight.run {
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setDrawGridLines(false)
                isEnabled = false
                setDrawLabels(false)
                axisMinimum = 0f
            }

            setFitBars(true)
            setExtraRightOffset(70f)
            animateY(2500)

            legend.isEnabled = false
        }
    }

    /**
     * Configured the same way as initSentimentsGraph, but labeled from customerReviewsXAxisValues.
     */
    private fun initCustomerReviewsGraph() {
        with(binding.customerReviewsGraphLayout.customerReviewsBarGraph) {
            setDrawBarShadow(false)
            description.isEnabled = false
            setPinchZoom(false)
            setDrawGridBackground(false)
            setDrawValueAboveBar(true)
            setDoubleTapToZoomEnabled(false)
            setPinchZoom(false)
            setScaleEnabled(false)
            setHighlightFullBarEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)

            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawAxisLine(false)
                setDrawGridLines(false)
                this.valueFormatter =
                    CategoryBarChartXaxisFormatter(customerReviewsXAxisValues)
                granularity = 1F
            }

            axisLeft.run {
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setDrawGridLines(false)
                setDrawGridLinesBehindData(true)
                isEnabled = false
                setDrawLabels(false)
                axisMinimum = 0f
            }

            axisRight.run {
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setDrawGridLines(false)
                isEnabled = false
                setDrawLabels(false)
                axisMinimum = 0f
            }

            setFitBars(true)
            setExtraRightOffset(70f)
            animateY(2500)


            legend.isEnabled = false
        }
    }

    /**
     * Each drop-down icon flips its section's flag and sets the chart to VISIBLE or GONE to match.
     * The download button starts the Excel request chain.
     */
    private fun initOnClickListeners() {
        with(binding) {
            topCitiesChartLayout.dropDownIcon.setOnClickListener {
                if (showTopCitiesChart) {
                    showTopCitiesChart = false
                    topCitiesChartLayout.topCitiesChart.visibility = View.GONE
                } else {
                    showTopCitiesChart = true
                    topCitiesChartLayout.topCitiesChart.visibility = View.VISIBLE
                }
            }

            netSentimentsOverTimeChartLayout.dropDownIcon.setOnClickListener {
                if (showNetSentimentsChart) {
                    showNetSentimentsChart = false
                    netSentimentsOverTimeChartLayout.sentimentsOverTimeChart.visibility = View.GONE
                } else {
                    showNetSentimentsChart = true
                    netSentimentsOverTimeChartLayout.sentimentsOverTimeChart.visibility = View.VISIBLE
                }
            }

            sentimentsBySourceChartLayout.dropDownIcon.setOnClickListener {
                if (showSentimentsBySourceChart) {
                    showSentimentsBySourceChart = false
                    sentimentsBySourceChartLayout.sentimentsBySourceChart.visibility = View.GONE
                } else {
                    showSentimentsBySourceChart = true
                    sentimentsBySourceChartLayout.sentimentsBySourceChart.visibility = View.VISIBLE
                }
            }

            avgRatingsChartLayout.dropDownIcon.setOnClickListener {
                if (showAvgStarRatingsChart) {
                    showAvgStarRatingsChart = false
                    avgRatingsChartLayout.avgRatingsChart.visibility = View.GONE
                } else {
                    showAvgStarRatingsChart = true
                    avgRatingsChartLayout.avgRatingsChart.visibility = View.VISIBLE
                }
            }

            mentionsChartLayout.dropDownIcon.setOnClickListener {
                if (showMentionsChart) {
                    showMentionsChart = false
                    mentionsChartLayout.mentionsChart.visibility = View.GONE
                } else {
                    showMentionsChart = true
                    mentionsChartLayout.mentionsChart.visibility = View.VISIBLE
                }
            }

            // Each tap sends a new export request. Once downloadDashboardReviewScript shows the
            // non-cancelable dialog, the dialog blocks further taps.
            downloadBtn.setOnClickListener {
                downloadDashboardReviewScript()
            }
        }
    }

    /**
     * Maps an x value to a label by truncating it to an index into mValues: 2.0 gives mValues[2],
     * and a negative or too-large index gives an empty string instead of throwing. It holds the
     * list itself, so labels appended later are picked up on the next draw.
     */
    inner class CategoryBarChartXaxisFormatter(var mValues: ArrayList<String>) :
        IndexAxisValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index >= 0 && index < mValues.size) {
                mValues[index]
            } else ""
        }

    }

    /**
     * Bar renderer whose only change is how each value's text is drawn.
     */
    inner class CustomBarChartRenderer(
        chart: BarDataProvider?, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?
    ) : BarChartRenderer(chart, animator, viewPortHandler) {
        /**
         * Draws the value text in black, rotated by -90 degrees around its position.
         *
         * @param c         canvas to draw with
         * @param valueText the formatted value to draw on the canvas
         * @param x         position x of the value to draw
         * @param y         position y of the value to draw
         * @param color     not used; the text is always drawn in black
         */

        override fun drawValue(
            c: Canvas?,
            valueText: String?,
            x: Float,
            y: Float,
            color: Int
        ) {
            mValuePaint.color = Color.BLACK
            // save and restore keep the rotation from affecting anything drawn after this value.
            c?.save()
            val textWidth = mValuePaint.measureText(valueText ?: "")
            c?.rotate(-90f, x, y)
            // The value paint is center-aligned, so shifting x by half the text width makes the
            // text start at the anchor. After the -90 degree turn it reads bottom to top, running
            // upward from the anchor. A 20-pixel-wide label covers the 20 pixels above the point.
            c?.drawText(valueText ?: "", x + (textWidth / 2), y, mValuePaint)
            c?.restore()
        }

    }

}
