/*
 * Shows a product-review dashboard for the stored user, filling a three-slot trending row, two
 * horizontal bar charts and two rating lists from one network reply. onCreateView inflates the
 * layout and calls initView. initView captures the host activity as mContext, enqueues the
 * request, styles both charts and attaches the two list adapters. The callback later writes the
 * reply into the shared fields (trending slots, axis label lists, data sets, rating lists) and
 * then calls the set and init helpers that push those fields into the views. Every view is found
 * again through rootView each time it is used.
 */
package com.elvavo.qa.product_review.fragments

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.Gson
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DashboardRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DashboardRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.DashboardResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductListPrData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductRating
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.Trending
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PR_IMG_URL
import com.elvavo.qa.R
import com.elvavo.qa.other.GlideApp
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.product_review.activities.ProductsDetailedActivity
import com.elvavo.qa.product_review.adapters.ProductRatingsAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no view references besides rootView, and each helper looks its views up by id. Every
 * helper therefore assumes onCreateView has already assigned rootView.
 */
class DashboardFragment : Fragment() {

    /**
     * Set from the host activity in initView. It is used for preferences, colors, toasts, Glide
     * and intents, and it is cast to AppCompatActivity for logout and version handling.
     */
    private lateinit var mContext: Context
    private val TAG = "Dashboard Fragment"
    private var pDialog: ProgressDialog? = null
    private lateinit var rootView: View
    /**
     * Both data sets are built only in the response callback and read by the matching
     * set...ChartDetails method. Each details method must run after its assignment, or the
     * lateinit access throws.
     */
    private lateinit var noOfFeedbacksDataSet: BarDataSet
    private lateinit var sentimentAnalysisDataSet: BarDataSet
    /**
     * Cleared on every successful reply, then pointed at the reply's own list when that side is
     * non-empty. The adapters receive the list through updateList.
     */
    private var positiveProductRatingsList: ArrayList<ProductRating> = arrayListOf()
    private lateinit var productPositiveRatingsAdapter: ProductRatingsAdapter
    private var negativeProductRatingsList: ArrayList<ProductRating> = arrayListOf()
    private lateinit var productNegativeRatingsAdapter: ProductRatingsAdapter
    /**
     * Three fixed slots for the trending row. They start as default Trending() values, and
     * setTrendingItemData binds all three even when a slot view is hidden.
     */
    private var trendingItemData1 = Trending()
    private var trendingItemData2 = Trending()
    private var trendingItemData3 = Trending()
    /**
     * Label i names bar i. The list is cleared and refilled in place on each non-empty reply, and
     * the axis formatter reads it through the same reference.
     */
    private var noOfFeedbacksXAxisValues = ArrayList<String>()
    private val sentimentAnalysisXAxisValues = ArrayList<String>()
    private var feedbacksPieEntries = ArrayList<PieEntry>()
    private var productRatingsPieEntries = ArrayList<PieEntry>()

    /**
     * Turns a bar's x position into its label by truncating the value to an index. For example,
     * 1.0 and 1.7 both give mValues[1], -0.5 truncates to 0, and an index at or past size gives an
     * empty label. The formatter keeps the list reference it was built with, so later edits to
     * that list show up in the labels.
     */
    class CategoryBarChartXaxisFormatter(_mValues: ArrayList<String>) : IndexAxisValueFormatter() {
        var mValues: ArrayList<String> = _mValues
        override fun getFormattedValue(value: Float): String {
            var index: Int = value.toInt()
            return if (index >= 0 && index < this.mValues.size && index >= 0 && index < this.mValues.size) {
                this.mValues.get(index)
            } else {
                ""
            }
        }
    }

    /**
     * Five colors from red through orange, yellow and blue to green. context!! throws if the
     * fragment is detached when this is called.
     */
    private fun getColors(): IntArray {
        val colors = IntArray(5)
        colors[0] = ContextCompat.getColor(context!!, R.color.graph_red)
        colors[1] = ContextCompat.getColor(context!!, R.color.graph_orange)
        colors[2] = ContextCompat.getColor(context!!, R.color.graph_yellow)
        colors[3] = ContextCompat.getColor(context!!, R.color.graph_blue)
        colors[4] = ContextCompat.getColor(context!!, R.color.graph_green)
        return colors
    }

    /**
     * Sends the stored token and user id, using an empty string when either is missing, and shows
     * the progress bar until either callback hides it. The callback is the only place that fills
     * the charts, trending row and rating lists, so until it runs only the styled empty charts
     * appear.
     */
    private fun getDashboardDetails() {
        rootView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        val requestDetails =
            DashboardRequestDetails(
                login_token = Preferences(mContext).authToken ?: "",
                user_id = Preferences(mContext).userId ?: ""
            )
        val dashboardRequest = DashboardRequest(request = requestDetails)
        PRClient.api.dashboard(dashboardRequest)
            .enqueue(object : Callback<DashboardResponse> {
                // Runs when the call cannot complete. Only the progress bar changes, so content
                // from an earlier reply stays on screen.
                override fun onFailure(call: Call<DashboardResponse>, t: Throwable) {
                    rootView.findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                    Log.d(TAG, "onFailure ${t.message}")
                    Toast.makeText(
                        mContext,
                        "Something went wrong, please check your Internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // A null body, which Retrofit gives for non-2xx replies, falls through to the
                // generic toast at the end. Otherwise the status picks success, logout or a toast
                // with the server's message.
                override fun onResponse(
                    call: Call<DashboardResponse>,
                    response: Response<DashboardResponse>
                ) {
                    rootView.findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                    response.body()?.also {
                        // Status 1 is success, status 2 ends the session through logout
                        if (it.response.status == 1) {
                            // The full reply is logged as JSON only on success.
                            Log.d(TAG, Gson().toJson(it))

                            val trendingItems = it.response.dashboard.trending_list
                            // A non-empty list shows the slot container and hides the empty-state
                            // text; an empty list does the reverse.
                            if (trendingItems.isNotEmpty()) {

                                rootView.findViewById<View>(R.id.trendingItemsLayout)
                                    .findViewById<ConstraintLayout>(R.id.trendingItems).visibility =
                                    View.VISIBLE
                                rootView.findViewById<View>(R.id.trendingItemsLayout)
                                    .findViewById<TextView>(R.id.noTrendingItems).visibility =
                                    View.GONE

                                // Slots with no item are made INVISIBLE rather than GONE, so they
                                // keep their place in the row. For example, two items fill slots 1
                                // and 2 and blank slot 3. Any size other than 1 to 3 matches no
                                // branch, so the slot fields keep their earlier values.
                                when (trendingItems.size) {
                                    1 -> {
                                        rootView.findViewById<View>(R.id.trendingItemsLayout)
                                            .findViewById<View>(R.id.trendingItem2).visibility =
                                            View.INVISIBLE
                                        rootView.findViewById<View>(R.id.trendingItemsLayout)
                                            .findViewById<View>(R.id.trendingItem3).visibility =
                                            View.INVISIBLE
                                        trendingItemData1 = trendingItems[0]


                                    }
                                    2 -> {
                                        rootView.findViewById<View>(R.id.trendingItemsLayout)
                                            .findViewById<View>(R.id.trendingItem3).visibility =
                                            View.INVISIBLE
                                        trendingItemData1 = trendingItems[0]
                                        trendingItemData2 = trendingItems[1]
                                    }
                                    3 -> {
                                        trendingItemData1 = trendingItems[0]
                                        trendingItemData2 = trendingItems[1]
                                        trendingItemData3 = trendingItems[2]
                                    }
                                }

                                // Binds all three slots, including any that were just hidden.
                                setTrendingItemData()
                            } else {
                                rootView.findViewById<View>(R.id.trendingItemsLayout)
                                    .findViewById<ConstraintLayout>(R.id.trendingItems).visibility =
                                    View.INVISIBLE
                                rootView.findViewById<View>(R.id.trendingItemsLayout)
                                    .findViewById<TextView>(R.id.noTrendingItems).visibility =
                                    View.VISIBLE
                            }

                            // Each feedback row becomes one bar at x equal to its index, with its
                            // overall_rating as the label at the same index. For example, rows
                            // ("a", 4) and ("b", 9) give bar 0 = 4 labelled a and bar 1 = 9
                            // labelled b. An empty list skips the block and leaves the chart as it
                            // was.
                            val numFeedbacks = it.response.dashboard.no_of_feedback
                            val numFeedbacksEntries = ArrayList<BarEntry>()
                            if (numFeedbacks.isNotEmpty()) {
                                noOfFeedbacksXAxisValues.clear()
                                numFeedbacks.forEachIndexed { index, item ->
                                    numFeedbacksEntries.add(
                                        BarEntry(
                                            index.toFloat(),
                                            floatArrayOf(item.total_count.toFloat())
                                        )
                                    )
                                    noOfFeedbacksXAxisValues.add(item.overall_rating)
                                }
                                // The data set is rebuilt on each reply. The chart is then
                                // restyled, which hands the refilled labels to a new axis
                                // formatter, and only after that is the data attached.
                                noOfFeedbacksDataSet = BarDataSet(numFeedbacksEntries, "BarDataSet")
                                noOfFeedbacksDataSet.setColors(*getNoOfFeedbacksColors())
                                initNoOfFeedbacksChart()
                                setNoOfFeedbacksChartDetails()
                            }

                            val sentimentAnalysis = it.response.dashboard.sentiment
                            val sentimentAnalysisEntries = ArrayList<BarEntry>()
                            if (sentimentAnalysis.isNotEmpty()) {
                                sentimentAnalysisXAxisValues.clear()
                                // Reversing gives the server's last sentiment index 0 and its
                                // first the highest index. For example, [A, B, C] becomes bar 0 =
                                // C, 1 = B and 2 = A. Labels are added inside the same loop, so
                                // each label still sits on its own bar.
                                sentimentAnalysis.reversed().forEachIndexed { index, item ->
                                    sentimentAnalysisEntries.add(
                                        BarEntry(
                                            index.toFloat(),
                                            floatArrayOf(item.total_count.toFloat())
                                        )
                                    )
                                    sentimentAnalysisXAxisValues.add(item.sentiment_name)
                                }
                                // Same build order as the feedback chart: data set, then colors,
                                // then chart style, then data.
                                sentimentAnalysisDataSet =
                                    BarDataSet(sentimentAnalysisEntries, "BarDataSet")
                                sentimentAnalysisDataSet.setColors(*getSentimentAnalysisColors())
                                initSentimentAnalysisChart()
                                setSentimentAnalysisChartDetails()
                            }

                            val positiveRatings =
                                it.response.dashboard.product_rating.postive
                            val negativeRatings =
                                it.response.dashboard.product_rating.negative

                            // Both lists are cleared before the checks, so a side that comes back
                            // empty keeps no rows in its field. That side's adapter is not
                            // updated, only hidden.
                            positiveProductRatingsList.clear()
                            negativeProductRatingsList.clear()

                            // When both sides are empty, a single empty-state text is shown and
                            // both titles and lists are hidden. Otherwise each side is shown or
                            // hidden on its own.
                            if (positiveRatings.isEmpty() && negativeRatings.isEmpty()) {
                                rootView.findViewById<View>(R.id.productRatingsLayout)
                                    .findViewById<TextView>(R.id.top3PositiveTitle).visibility =
                                    View.GONE
                                rootView.findViewById<View>(R.id.productRatingsLayout)
                                    .findViewById<RecyclerView>(R.id.positiveProductRatingsRV).visibility =
                                    View.GONE
                                rootView.findViewById<View>(R.id.productRatingsLayout)
                                    .findViewById<TextView>(R.id.top3NegativeTitle).visibility =
                                    View.GONE
                                rootView.findViewById<View>(R.id.productRatingsLayout)
                                    .findViewById<RecyclerView>(R.id.negativeProductRatingsRV).visibility =
                                    View.GONE
                                rootView.findViewById<View>(R.id.productRatingsLayout)
                                    .findViewById<TextView>(R.id.noProductRatings).visibility =
                                    View.VISIBLE
                            } else {
                                if (positiveRatings.isNotEmpty()) {
                                    // The field now points at the reply's list, and
                                    // setProductRatingsData passes it to the positive adapter.
                                    positiveProductRatingsList = positiveRatings
                                    setProductRatingsData()
                                    rootView.findViewById<View>(R.id.productRatingsLayout)
                                        .findViewById<TextView>(R.id.top3PositiveTitle).visibility =
                                        View.VISIBLE
                                    rootView.findViewById<View>(R.id.productRatingsLayout)
                                        .findViewById<RecyclerView>(R.id.positiveProductRatingsRV).visibility =
                                        View.VISIBLE
                                } else {
                                    rootView.findViewById<View>(R.id.productRatingsLayout)
                                        .findViewById<TextView>(R.id.top3PositiveTitle).visibility =
                                        View.GONE
                                    rootView.findViewById<View>(R.id.productRatingsLayout)
                                        .findViewById<RecyclerView>(R.id.positiveProductRatingsRV).visibility =
                                        View.GONE
                                }

                                if (negativeRatings.isNotEmpty()) {
                                    negativeProductRatingsList = negativeRatings
                                    // Passing true selects the negative adapter.
                                    setProductRatingsData(true)


                                    rootView.findViewById<View>(R.id.productRatingsLayout)
                                        .findViewById<TextView>(R.id.top3NegativeTitle).visibility =
                                        View.VISIBLE
                                    rootView.findViewById<View>(R.id.productRatingsLayout)
                                        .findViewById<RecyclerView>(R.id.negativeProductRatingsRV).visibility =
                                        View.VISIBLE
                                } else {
                                    rootView.findViewById<View>(R.id.productRatingsLayout)
                                        .findViewById<TextView>(R.id.top3NegativeTitle).visibility =
                                        View.GONE
                                    rootView.findViewById<View>(R.id.productRatingsLayout)
                                        .findViewById<RecyclerView>(R.id.negativeProductRatingsRV).visibility =
                                        View.GONE
                                }
                            }
                        } else if (it.response.status == 2) {
                            // The cast requires the host activity captured in initView to be an
                            // AppCompatActivity. The call is skipped when MyApp.app is null.
                            MyApp.app?.handleLogout(
                                mContext as AppCompatActivity,
                                it.response.status,
                                it.response.message
                            )

                        } else {
                            // Any status other than 1 or 2 shows the server's own message.
                            Toast.makeText(
                                mContext, it.response.message,
                                Toast.LENGTH_SHORT
                            ).show()

                        }

                        // Runs after the status branch for every non-null body, so a version is
                        // handled on success, logout and error replies alike. It is skipped when
                        // version is null.
                        it.response?.version?.let { ver ->
                            MyApp.app?.updateVersion(
                                mContext as AppCompatActivity,
                                ver
                            )
                        }
                    } ?: run {
                        // Reached only when body() is null.
                        Toast.makeText(
                            mContext, "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            })
    }

    /**
     * Returns five fixed entries whose values sum to 100 (3 + 7 + 20 + 30 + 40). Each call builds
     * a new list.
     */
    private fun getFeedbacksPieEntries(): ArrayList<PieEntry> {
        val values = ArrayList<PieEntry>()
        values.add(PieEntry(3f, "Worst"))
        values.add(PieEntry(7f, "Bad"))
        values.add(PieEntry(20f, "Ok"))
        values.add(PieEntry(30f, "Good"))
        values.add(PieEntry(40f, "Best"))

        return values
    }

    /**
     * Colors run red to green across five entries, resolved through mContext.
     */
    private fun getNoOfFeedbacksColors(): IntArray {
        // Colors apply by entry index and cycle when there are more entries than colors. With five
        // feedback rows, the server's first row is red and its fifth green; a sixth row would
        // reuse red.
        val colors = IntArray(5)
        colors[0] = ContextCompat.getColor(mContext, R.color.graph_red)
        colors[1] = ContextCompat.getColor(mContext, R.color.graph_orange)
        colors[2] = ContextCompat.getColor(mContext, R.color.graph_yellow)
        colors[3] = ContextCompat.getColor(mContext, R.color.graph_blue)
        colors[4] = ContextCompat.getColor(mContext, R.color.graph_green)
        return colors
    }

    /**
     * Same fixed values as getFeedbacksPieEntries, labelled "1" to "5" instead of words.
     */
    private fun getProductRatingsPieEntries(): ArrayList<PieEntry> {
        val values = ArrayList<PieEntry>()
        values.add(PieEntry(3f, "1"))
        values.add(PieEntry(7f, "2"))
        values.add(PieEntry(20f, "3"))
        values.add(PieEntry(30f, "4"))
        values.add(PieEntry(40f, "5"))

        return values
    }

    /**
     * Three colors for three sentiment bars, red to green, resolved through mContext.
     */
    private fun getSentimentAnalysisColors(): IntArray {
        // Because the sentiment list is reversed, index 0 holds the server's last sentiment. With
        // three rows, the server's last row is red and its first is green.
        val colors = IntArray(3)
        colors[0] = ContextCompat.getColor(mContext, R.color.graph_red)
        colors[1] = ContextCompat.getColor(mContext, R.color.graph_yellow)
        colors[2] = ContextCompat.getColor(mContext, R.color.graph_green)
        return colors
    }

    /**
     * Styles the chart before it has data. Zoom, scaling and highlighting are turned off, both
     * value axes are hidden and start at 0, labels come from noOfFeedbacksXAxisValues, and an
     * extra right offset of 70 is added. It runs once from initView and again on each non-empty
     * reply, so every setting in it must be safe to apply twice.
     */
    private fun initNoOfFeedbacksChart() {
        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).setDrawBarShadow(false)

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).description.isEnabled =
            false

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).setPinchZoom(false)

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart)
            .setDrawGridBackground(false)

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).setDrawValueAboveBar(
            true
        )

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart)
            .setDoubleTapToZoomEnabled(false)

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).setPinchZoom(false)

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).setScaleEnabled(false)

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart)
            .setHighlightFullBarEnabled(false)

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart)
            .setHighlightPerDragEnabled(false)

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart)
            .setHighlightPerTapEnabled(false)

        val xAxis = rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.valueFormatter =
            CategoryBarChartXaxisFormatter(noOfFeedbacksXAxisValues)
        // Granularity 1 keeps labels at whole x values, so each label falls on a bar index that
        // the formatter can map.
        xAxis.granularity = 1f

        val leftYAxis =
            rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).axisLeft
        leftYAxis.setPosition(
            YAxis.YAxisLabelPosition.INSIDE_CHART
        )
        leftYAxis.setDrawGridLines(false)
        leftYAxis.setDrawGridLinesBehindData(true)
        leftYAxis.isEnabled = false
        leftYAxis.setDrawLabels(false)
        // A minimum of 0 on both value axes makes bars grow from zero rather than from the
        // smallest count.
        leftYAxis.axisMinimum = 0f


        val rightYAxis =
            rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).axisRight
        rightYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        rightYAxis.setDrawGridLines(false)
        rightYAxis.isEnabled = false
        rightYAxis.setDrawLabels(false)
        rightYAxis.axisMinimum = 0f

        // Fit bars pads the x range so the first and last bars are drawn whole.
        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).setFitBars(true)

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart)
            .setExtraRightOffset(70f)

        // animateY takes milliseconds. The same 2.5-second animation starts again when data is
        // set.
        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).animateY(2500)

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).legend
            .isEnabled = false

    }

    /**
     * Mirrors initNoOfFeedbacksChart setting for setting, but uses the sentiment chart and its own
     * label list. A style change made to one chart has to be repeated in the other to keep them
     * alike.
     */
    private fun initSentimentAnalysisChart() {
        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart)
            .setDrawBarShadow(false)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart).description.isEnabled =
            false

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart).setPinchZoom(false)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart)
            .setDrawGridBackground(false)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart)
            .setDrawValueAboveBar(true)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart)
            .setDoubleTapToZoomEnabled(false)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart)
            .setPinchZoom(false)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart)
            .setScaleEnabled(false)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart)
            .setHighlightFullBarEnabled(false)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart)
            .setHighlightPerDragEnabled(false)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart)
            .setHighlightPerTapEnabled(false)

        val xAxis =
            rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.valueFormatter =
            CategoryBarChartXaxisFormatter(sentimentAnalysisXAxisValues)
        xAxis.granularity = 1f

        val leftYAxis =
            rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart).axisLeft
        leftYAxis.setPosition(
            YAxis.YAxisLabelPosition.INSIDE_CHART
        )
        leftYAxis.setDrawGridLines(false)
        leftYAxis.setDrawGridLinesBehindData(true)
        leftYAxis.isEnabled = false
        leftYAxis.setDrawLabels(false)
        leftYAxis.axisMinimum = 0f


        val rightYAxis =
            rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart).axisRight
        rightYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        rightYAxis.setDrawGridLines(false)
        rightYAxis.isEnabled = false
        rightYAxis.setDrawLabels(false)
        rightYAxis.axisMinimum = 0f

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart).setFitBars(true)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart)
            .setExtraRightOffset(70f)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart).animateY(2500)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart).legend
            .isEnabled = false
    }

    /**
     * mContext must be set first because the request, the adapters and the callback all use it.
     * activity!! throws if the fragment is not attached. The adapters created in setRecyclerViews
     * must exist before the callback reaches setProductRatingsData.
     */
    private fun initView() {
        mContext = activity!!
        getDashboardDetails()
        initNoOfFeedbacksChart()
        initSentimentAnalysisChart()
        setRecyclerViews()
    }

    /**
     * Values are drawn as whole numbers: 12.0 shows as 12, and 3.9 would show as 3 because toInt
     * truncates. A bar width of 0.9 of one x step leaves a small gap between bars.
     * noOfFeedbacksDataSet must already be assigned.
     */
    private fun setNoOfFeedbacksChartDetails() {
        val valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String? {
                    return StringBuilder("").append(value.toInt()).toString()
                }
            }

        val data = BarData(noOfFeedbacksDataSet)
        data.setValueTextSize(10f)
        data.setBarWidth(.9f)
        data.setValueTextColor(Color.BLACK);
        data.setDrawValues(true)
        data.setValueFormatter(valueFormatter)

        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).data = data
        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).animateY(2500)
        rootView.findViewById<HorizontalBarChart>(R.id.noOfFeedbackChart).invalidate()
    }

    /**
     * The default false updates the positive adapter; pass true for the negative one.
     */
    private fun setProductRatingsData(isNegative: Boolean = false) {

        if (isNegative) {
            productNegativeRatingsAdapter.updateList(negativeProductRatingsList)
        } else {
            productPositiveRatingsAdapter.updateList(positiveProductRatingsList)
        }
    }

    /**
     * Builds both adapters, constructing the second with true, and gives each list its own
     * vertical LinearLayoutManager. It must run before any reply reaches setProductRatingsData,
     * which uses these lateinit adapters.
     */
    private fun setRecyclerViews() {
        productPositiveRatingsAdapter = ProductRatingsAdapter()
        rootView.findViewById<View>(R.id.productRatingsLayout)
            .findViewById<RecyclerView>(R.id.positiveProductRatingsRV).apply {
                layoutManager =
                    LinearLayoutManager(mContext)
                adapter = productPositiveRatingsAdapter
            }

        productNegativeRatingsAdapter = ProductRatingsAdapter(true)
        rootView.findViewById<View>(R.id.productRatingsLayout)
            .findViewById<RecyclerView>(R.id.negativeProductRatingsRV).apply {
                layoutManager =
                    LinearLayoutManager(mContext)
                adapter = productNegativeRatingsAdapter
            }
    }

    /**
     * Same as setNoOfFeedbacksChartDetails except for a bar width of 0.5, which leaves half of
     * each x step empty between sentiment bars. sentimentAnalysisDataSet must already be assigned.
     */
    private fun setSentimentAnalysisChartDetails() {
        val valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String? {
                    return StringBuilder("").append(value.toInt()).toString()
                }
            }

        val data = BarData(sentimentAnalysisDataSet)
        data.setValueTextSize(10f)
        data.setBarWidth(.5f)
        data.setValueTextColor(Color.BLACK);
        data.setDrawValues(true)
        data.setValueFormatter(valueFormatter)

        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart).data = data
        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart).animateY(2500)
        rootView.findViewById<HorizontalBarChart>(R.id.sentimentAnalysisChart).invalidate()
    }

    /**
     * Binds each of the three slots the same way. It sets the name text, loads the image from
     * PR_IMG_URL followed by the item's product_image (showing the grey default drawable while
     * loading and on error), and sets a click that opens ProductsDetailedActivity with a
     * ProductListPrData under "PRODUCT_DATA". The click data is built here and captured by the
     * listener, so only a new call to this method changes what a click opens.
     */
    private fun setTrendingItemData() {
        rootView.findViewById<View>(R.id.trendingItemsLayout)
            .findViewById<View>(R.id.trendingItem1).findViewById<TextView>(R.id.itemName)
            .text =
            trendingItemData1.product_name
        GlideApp.with(mContext).load(PR_IMG_URL + trendingItemData1.product_image)
            .placeholder(R.drawable.default_product_grey)
            .error(R.drawable.default_product_grey)
            .into(
                rootView.findViewById<View>(R.id.trendingItemsLayout)
                    .findViewById<View>(R.id.trendingItem1)
                    .findViewById<ImageView>(R.id.itemImg)
            )

        // product_id is passed as id. The object is fixed at this point and captured by the
        // listener below.
        val productClickData =
            ProductListPrData(
                brand_name = trendingItemData1.brand_name,
                id = trendingItemData1.product_id,
                overall_rating = trendingItemData1.overall_rating,
                product_image = trendingItemData1.product_image,
                product_name = trendingItemData1.product_name
            )

        rootView.findViewById<View>(R.id.trendingItemsLayout)
            .findViewById<View>(R.id.trendingItem1)
            .setOnClickListener {
                startActivity(
                    Intent(
                        mContext,
                        ProductsDetailedActivity::class.java
                    ).putExtra("PRODUCT_DATA", productClickData)
                )
            }




        rootView.findViewById<View>(R.id.trendingItemsLayout)
            .findViewById<View>(R.id.trendingItem2).findViewById<TextView>(R.id.itemName)
            .text =
            trendingItemData2.product_name
        GlideApp.with(mContext).load(PR_IMG_URL + trendingItemData2.product_image)
            .placeholder(R.drawable.default_product_grey)
            .error(R.drawable.default_product_grey)
            .into(
                rootView.findViewById<View>(R.id.trendingItemsLayout)
                    .findViewById<View>(R.id.trendingItem2)
                    .findViewById<ImageView>(R.id.itemImg)
            )

        // Same mapping as slot 1, taken from the second trending item.
        val productClickData1 =
            ProductListPrData(
                brand_name = trendingItemData2.brand_name,
                id = trendingItemData2.product_id,
                overall_rating = trendingItemData2.overall_rating,
                product_image = trendingItemData2.product_image,
                product_name = trendingItemData2.product_name
            )



        rootView.findViewById<View>(R.id.trendingItemsLayout)
            .findViewById<View>(R.id.trendingItem2)
            .setOnClickListener {
                startActivity(
                    Intent(
                        mContext,
                        ProductsDetailedActivity::class.java
                    ).putExtra("PRODUCT_DATA", productClickData1)
                )
            }

        rootView.findViewById<View>(R.id.trendingItemsLayout)
            .findViewById<View>(R.id.trendingItem3).findViewById<TextView>(R.id.itemName)
            .text =
            trendingItemData3.product_name
        GlideApp.with(mContext).load(PR_IMG_URL + trendingItemData3.product_image)
            .placeholder(R.drawable.default_product_grey)
            .error(R.drawable.default_product_grey)
            .into(
                rootView.findViewById<View>(R.id.trendingItemsLayout)
                    .findViewById<View>(R.id.trendingItem3)
                    .findViewById<ImageView>(R.id.itemImg)
            )

        // Same mapping as slot 1, taken from the third trending item.
        val productClickData2 =
            ProductListPrData(
                brand_name = trendingItemData3.brand_name,
                id = trendingItemData3.product_id,
                overall_rating = trendingItemData3.overall_rating,
                product_image = trendingItemData3.product_image,
                product_name = trendingItemData3.product_name
            )



        rootView.findViewById<View>(R.id.trendingItemsLayout)
            .findViewById<View>(R.id.trendingItem3)
            .setOnClickListener {
                startActivity(
                    Intent(
                        mContext,
                        ProductsDetailedActivity::class.java
                    ).putExtra("PRODUCT_DATA", productClickData2)
                )
            }
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to
     * container. rootView must be assigned before initView, since every helper finds its views
     * through it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_dashboard, container, false)
        initView()
        return rootView
    }
}
