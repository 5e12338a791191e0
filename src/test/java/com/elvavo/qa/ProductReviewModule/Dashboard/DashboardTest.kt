/*
 * Tests the product review dashboard, from the category list through the product listing to one
 * product's analytics and its spreadsheet download, against the in-process server, with the store
 * seeded through review(). Each test clears the reviews and FileProvider's cache, gives users 1
 * and 2 different genders and cities, and signs in as user 1, so every count and split in the
 * asserts follows from the seeded rows alone. Intents that one screen starts are read through
 * next(), and the next screen is built from them or through productView. Lists are read by binding
 * every adapter row into a fresh holder, and charts through their MPAndroidChart data sets.
 */
package com.elvavo.qa.ProductReviewModule.Dashboard

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.SearchView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.R
import com.elvavo.qa.TestApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.server.Review
import com.elvavo.qa.server.now
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** The product review dashboard against the server replacement, from reviews posted to its store. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val store get() = TestApp.server.store

    @Before
    fun setUp() {
        // Read on its own before anything else, so the server is in place before its store is
        // cleared.
        TestApp.server
        store.reviews.clear()
        // FileProvider keeps each authority's folders for the process; each test has its own app folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Gender "2" and Bengaluru for user 2, gender "1" and Pune for user 1; the gender pie and
        // the top-cities rows of oneProductsAnalyticsFromItsReviews are built from these.
        store.user(2)!!.apply { gender = "2"; cityId = "3"; cityName = "Bengaluru" }
        // User 1 gets a new token, which is copied with its id into the preferences, so the
        // screens run signed in as user 1.
        store.user(1)!!.apply { gender = "1"; cityId = "1"; cityName = "Pune"; newToken() }.also {
            Preferences(app).apply { userId = it.id.toString(); authToken = it.token }
        }
    }

    @After
    fun tearDown() { store.user(1)!!.prDashboardPermission = "1" }

    /** A final-submitted review, [daysAgo] days old. */
    private fun review(variant: String, user: Int, rating: String, feedback: String = "", channel: Int = 1,
                       taste: String? = null, daysAgo: Int = 0) = Review(store.id(), user).apply {
        // productId is taken from the store's variant, so an unknown variant id throws here;
        // channel n maps to store.outlets[n - 1], so channel must be 1 or more.
        variantId = variant; productId = store.variant(variant)!!.productId.toString(); this.rating = rating
        this.feedback = feedback; channelId = "$channel"; channelName = store.outlets[channel - 1].name
        // Adds at most one parameter, with the taste value in its third place; the analytics
        // screen lists it as the Taste row.
        if (taste != null) params.add(Triple("1", "1", taste))
        // Moves submittedAt back by 86400 for each day, e.g. daysAgo = 200 puts it 17,280,000
        // below now().
        submitted = true; submittedAt = now() - daysAgo * 86400L
    }.also { store.reviews.add(it) }

    /**
     * Today minus daysAgo days as yyyy-MM-dd, the form the date extras use; day(30) and day(0) are
     * the bounds that productView passes.
     */
    private fun day(daysAgo: Int) = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - daysAgo * 86400000L))

    /**
     * Texts of every TextView under v in depth-first order; other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> listOf()
    }

    /** Each row of the list as the adapter binds it: its texts. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(rv: RecyclerView): List<String> = (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { ad ->
        (0 until ad.itemCount).map { p -> texts(ad.createViewHolder(rv, ad.getItemViewType(p)).also { ad.bindViewHolder(it, p) }.itemView).joinToString(" ").trim() }
    }

    private fun tap(rv: RecyclerView, row: Int) {
        // A 1080 by 4000 layout gives the list children to tap; getChildAt takes a child index,
        // which matches the adapter position only while the list is unscrolled.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        TestApp.tap(rv.getChildAt(row))
    }

    private fun next(a: Activity): Intent {
        var i: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call of next() yields the
        // following started activity in order.
        TestApp.waitFor { shadowOf(a).nextStartedActivity?.also { i = it } != null }
        return i!!
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    /**
     * Looks up id only inside the view whose id is include.
     */
    private fun <T : View> Activity.find(include: Int, id: Int): T = v<View>(include).findViewById<T>(id)!!

    /**
     * Opens one variant of category 1, with a date range from 30 days ago up to today.
     */
    private fun productView(variant: String) = Robolectric.buildActivity(DashboardViewActivity::class.java,
        Intent(app, DashboardViewActivity::class.java).putExtra("CATEGORY_ID", "1").putExtra("PRODUCT_VARIENT_ID", variant)
            .putExtra("FROM_DATE", day(30)).putExtra("TO_DATE", day(0))).setup().get()

    @Test
    fun categoriesOfTheRangeOpenTheirProducts() {
        // Variant 11, reviewed today, is listed under Biscuits; variant 16, reviewed 200 days ago,
        // is listed under Beverages and is outside the default tab's range.
        review("11", 1, "5"); review("16", 2, "4", daysAgo = 200)
        val a = Robolectric.buildActivity(DashboardProductCategoriesActivity::class.java).setup().get()
        val rv = a.v<RecyclerView>(R.id.productCategoriesRV)
        TestApp.waitFor { rv.adapter!!.itemCount > 0 }
        assertEquals(listOf("Biscuits"), rows(rv))

        // Tab 3 starts 365 days back, as the FROM_DATE asserted below shows, so the 200-day-old
        // review now counts.
        a.v<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        TestApp.waitFor { rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("Biscuits", "Beverages"), rows(rv))
        tap(rv, 1)
        next(a).run {
            assertEquals(DashboardProductListingActivity::class.java.name, component!!.className)
            // Beverages is category 3, and the listing receives the tab's range and its position.
            assertEquals(listOf("3", "Beverages", day(365), day(0)), listOf("CATEGORY_ID", "CATEGORY_NAME", "FROM_DATE", "TO_DATE").map { getStringExtra(it) })
            assertEquals(3, getIntExtra("TAB_POSITION", -1))
        }
        TestApp.tap(a, R.id.searchLayout)
        next(a).run {
            assertEquals("All Products", getStringExtra("CATEGORY_NAME"))
            assertTrue(getBooleanExtra("IS_SEARCH", false))
        }
    }

    @Test
    fun productsOfACategoryWithTheirRatingsFoundAndOpened() {
        // Variant 11 averages (5 + 4) / 2 = 4.5 and variant 12 has its single 3; the review of
        // variant 14 does not appear in category 1's rows.
        review("11", 1, "5"); review("11", 2, "4"); review("12", 1, "3"); review("14", 1, "2")
        val a = Robolectric.buildActivity(DashboardProductListingActivity::class.java,
            Intent(app, DashboardProductListingActivity::class.java).putExtra("CATEGORY_ID", "1").putExtra("CATEGORY_NAME", "Biscuits")).setup().get()
        val rv = a.v<RecyclerView>(R.id.productListingRV)
        TestApp.waitFor { rv.adapter!!.itemCount > 0 }
        assertEquals("Biscuits", a.v<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(listOf("Crunchy Cookies 100 g 4.5 Stars", "Crunchy Cookies 200 g 3.0 Stars"), rows(rv))

        // Submitting "200" as the query leaves only the 200 g variant.
        a.v<SearchView>(R.id.searchView).setQuery("200", true)
        TestApp.waitFor { rv.adapter!!.itemCount == 1 }
        assertEquals(listOf("Crunchy Cookies 200 g 3.0 Stars"), rows(rv))
        tap(rv, 0)
        next(a).run {
            assertEquals(DashboardViewActivity::class.java.name, component!!.className)
            assertEquals(listOf("1", "12", day(30), day(0)), listOf("CATEGORY_ID", "PRODUCT_VARIENT_ID", "FROM_DATE", "TO_DATE").map { getStringExtra(it) })
        }
    }

    @Test
    fun oneProductsAnalyticsFromItsReviews() {
        // The three variant-11 reviews are rated 5, 4 and 2, giving 11 / 3 ≈ 3.7; the variant-12
        // review stays out of every figure below.
        review("11", 1, "5", "crispy tasty cookies", 1, "5"); review("11", 2, "4", "crispy fresh", 2, "3")
        review("11", 1, "2", "stale cookies", 1, "1"); review("12", 2, "1", "awful")
        val a = productView("11")
        val name = a.find<TextView>(R.id.productInfoLayout, R.id.productNameTxt)
        TestApp.waitFor { name.text.toString() == "Crunchy Cookies 100 g" }
        assertEquals("3.7 stars", a.find<TextView>(R.id.productInfoLayout, R.id.starRatingNumberTxt).text.toString())
        // yyyy-MM-dd turned around into dd/MM/yyyy for the range text.
        assertEquals("Showing reviews from ${day(30).split("-").reversed().joinToString("/")} to " +
            day(0).split("-").reversed().joinToString("/"), a.v<TextView>(R.id.topText).text.toString())
        assertEquals("Customer Reviews 3", a.find<TextView>(R.id.customerReviewsGraphLayout, R.id.customerReviewsTxt).text.toString())
        assertEquals(listOf("Taste"), rows(a.find<RecyclerView>(R.id.productEmojiLayout, R.id.ratingsAttributeRV)))
        // Each word of the three variant-11 feedback texts is listed once, in alphabetical order.
        assertEquals(listOf("cookies", "crispy", "fresh", "stale", "tasty"), rows(a.find(R.id.mentionedWordsRreviewLayout, R.id.reviewWordsRV)))
        // drop(1) skips the first bound row; user 1 in Pune wrote two of the reviews and user 2 in
        // Bengaluru one.
        assertEquals(listOf("Pune 2", "Bengaluru 1"), rows(a.find<RecyclerView>(R.id.topCitiesChartLayout, R.id.topCitiesChart)).drop(1))

        val cloud = a.find<WebView>(R.id.wordCouldLayout, R.id.wordCloudWV)
        assertEquals(View.GONE, a.find<View>(R.id.wordCouldLayout, R.id.noWordCloudData).visibility)
        // Robolectric's WebView runs no page, so onPageFinished is called by hand to make the
        // screen send its word-cloud script.
        assertEquals("file:///android_asset/d3.html", shadowOf(cloud).lastLoadedUrl)
        shadowOf(cloud).webViewClient.onPageFinished(cloud, "file:///android_asset/d3.html") // the page has loaded
        // Each size is ten per occurrence: cookies and crispy each appear twice (20), the other
        // words once (10).
        assertEquals("wordCloud([{'text':'cookies','size':20},{'text':'crispy','size':20},{'text':'fresh','size':10}," +
            "{'text':'stale','size':10},{'text':'tasty','size':10}])", shadowOf(cloud).lastEvaluatedJavascript)

        // Renders each entry of the chart's first data set: pie entries as label=value, stacked
        // bar entries as their values joined by "/", others as their y.
        fun values(include: Int, id: Int) = a.find<Chart<*>>(include, id).data!!.dataSets[0].entries.map { e ->
            when (e) { is PieEntry -> "${e.label}=${e.value.toInt()}"; is BarEntry -> e.yVals.joinToString("/"); else -> "${e.y}" } }
        // Counts per star rating from 1 to 5: one review each at 2, 4 and 5.
        assertEquals(listOf("0.0", "1.0", "0.0", "1.0", "1.0"), values(R.id.customerReviewsGraphLayout, R.id.customerReviewsBarGraph))
        assertEquals(listOf("1.0", "0.0", "2.0"), values(R.id.sentimentsBarGraphLayout, R.id.sentimentsBarGraph))
        // User 1's two reviews make 2 of 3 = 66.7% male, user 2's one review 33.3% female.
        assertEquals(listOf("Male   66.7%=2", "Female   33.3%=1"), values(R.id.genderWisePieChartLayout, R.id.genderPieChart))
        // A single point, as all three reviews are submitted today.
        assertEquals(listOf("1.0"), values(R.id.netSentimentsOverTimeChartLayout, R.id.sentimentsOverTimeChart))
        assertEquals(listOf("0.0/0.0/1.0", "0.0/1.0/1.0"), values(R.id.sentimentsBySourceChartLayout, R.id.sentimentsBySourceChart))
        // 3.0 equals the mean of the taste values 5, 3 and 1, and 3.7 the mean of the ratings 5, 4
        // and 2.
        assertEquals(listOf("3.0/3.7"), values(R.id.avgRatingsChartLayout, R.id.avgRatingsChart))

        mapOf(R.id.topCitiesChartLayout to R.id.topCitiesChart, R.id.netSentimentsOverTimeChartLayout to R.id.sentimentsOverTimeChart,
            R.id.sentimentsBySourceChartLayout to R.id.sentimentsBySourceChart, R.id.avgRatingsChartLayout to R.id.avgRatingsChart,
            R.id.mentionsChartLayout to R.id.mentionsChart).forEach { (section, chart) ->
            val icon = a.find<View>(section, R.id.dropDownIcon)
            // Each section's drop-down icon toggles its chart: the first tap shows it and the
            // second hides it again.
            TestApp.tap(icon); assertEquals(View.VISIBLE, a.find<View>(section, chart).visibility)
            TestApp.tap(icon); assertEquals(View.GONE, a.find<View>(section, chart).visibility)
        }
    }

    @Test
    fun downloadSavesTheReviewsSpreadsheetAndOpensIt() {
        // Two reviews of variant 11, so the file has three lines, the first of them not a review
        // row.
        review("11", 1, "5", "crispy"); review("11", 2, "2", "stale")
        val a = productView("11")
        TestApp.waitFor { a.find<TextView>(R.id.productInfoLayout, R.id.productNameTxt).text.startsWith("Crunchy") }
        TestApp.tap(a, R.id.downloadBtn)
        val view = next(a)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/vnd.ms-excel", view.type)
        // The file is shared through the app's FileProvider authority; the URI's last path segment
        // is the file name inside the external Documents folder.
        assertEquals("com.elvavo.qa.fileprovider", view.data!!.authority)
        val file = File(a.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), view.data!!.lastPathSegment!!)
        assertTrue(file.name.startsWith("Product_Review_Data_11_"))
        val lines = file.readLines()
        assertEquals(3, lines.size)
        assertTrue(lines.drop(1).all { it.contains("\"Crunchy Cookies 100 g\"") })
    }

    @Test
    fun refusalsAndBadInput() {
        // the permission gate: the server's message, and the screen closes
        store.user(1)!!.prDashboardPermission = "0"
        val closed = Robolectric.buildActivity(DashboardProductCategoriesActivity::class.java).setup().get()
        // With permission "0" the categories screen shows the server's refusal and finishes.
        TestApp.waitFor { closed.isFinishing }
        assertEquals("You do not have access to the dashboard", ShadowToast.getTextOfLatestToast())
        // Reset at once so the rest of this test can open the dashboard.
        store.user(1)!!.prDashboardPermission = "1"

        // the date range: no day after today, and no start after the end
        review("11", 1, "5", daysAgo = 3)
        val a = Robolectric.buildActivity(DashboardProductCategoriesActivity::class.java).setup().get()
        val rv = a.v<RecyclerView>(R.id.productCategoriesRV)
        TestApp.waitFor { rv.adapter!!.itemCount == 1 }
        // Tab 4 is the custom range, which shows the start and end date fields.
        a.v<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        assertEquals(View.VISIBLE, a.v<View>(R.id.dateRangeCL).visibility)
        shadowOf(Looper.getMainLooper()).idle() // the date fields are laid out
        fun pick(field: Int, daysAgo: Int) {
            TestApp.tap(a, field)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // Every picker caps its selectable date at today.
            assertTrue(picker.datePicker.maxDate <= System.currentTimeMillis())
            val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
            picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A start one day ago and an end two days ago put the start after the end, which is
        // refused with a toast.
        pick(R.id.startDate, 1); pick(R.id.endDate, 2)
        assertEquals("Invalid date range", ShadowToast.getTextOfLatestToast())
        // Start and end both two days ago leave out the review from three days ago; moving the
        // start to five days ago brings it back.
        pick(R.id.startDate, 2)
        TestApp.waitFor { rv.adapter!!.itemCount == 0 }
        pick(R.id.startDate, 5)
        TestApp.waitFor { rv.adapter!!.itemCount == 1 }

        // an unknown product, and no viewer for the spreadsheet
        productView("999")
        // Variant 999 is not in the store, so the product view reports it as not found.
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "Product not found" }
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent, so the spreadsheet viewer intent fails and the screen shows its
        // toast instead.
        shadowOf(app).checkActivities(true)
        val v = productView("11")
        TestApp.waitFor { v.find<TextView>(R.id.productInfoLayout, R.id.productNameTxt).text.startsWith("Crunchy") }
        TestApp.tap(v, R.id.downloadBtn)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "No Application Available to View Excel" }
        // Turned off again so later tests start activities without that check.
        shadowOf(app).checkActivities(false)
    }
}
