/*
 * Robolectric tests that run the legacy home, the review hub with its four pages, and the add,
 * view, edit and barcode screens in-process, using the review store that TestApp.server holds.
 * setUp empties the store's reviews and comments, drops the cached PRDatabase and CFDatabase
 * instances, renews user 1's token and writes it to Preferences, so every screen acts as a
 * logged-in Demo User. Each test seeds data with review(), opens screens with start() or hub(),
 * and polls with wait() until the asynchronous server and database work shows up. next() and
 * opened() take the activity launches the screens record, and rows() and texts() flatten the
 * laid-out list rows into plain strings that can be compared.
 */
package com.elvavo.qa.product_review

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductListPrData
import com.elvavo.qa.R
import com.elvavo.qa.TestApp
import com.elvavo.qa.activities.*
import com.elvavo.qa.counterfeit.database.Brand
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.product_review.activities.*
import com.elvavo.qa.product_review.database.PRDatabase
import com.elvavo.qa.server.Comment
import com.elvavo.qa.server.Review
import com.elvavo.qa.server.now
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.Metadata
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Executors

/** The legacy home and the old product review flow against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class OldProductReviewTest {
    /**
     * Looked up on each access, so every test gets the application Robolectric made for it.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val store get() = TestApp.server.store

    @Before
    fun setUp() {
        // Only reads the property so that its getter runs before Firebase is set up; the value is
        // not kept.
        TestApp.server
        TestApp.initFirebase()
        // Only reviews and comments are cleared, so each test sees just what it seeds; users,
        // variants and brands stay.
        store.reviews.clear(); store.comments.clear()
        // Each test has fresh app files: forget the databases the previous test opened.
        listOf(PRDatabase::class.java, CFDatabase::class.java).forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        // The token is renewed before the next line reads it, so the preferences hold the token
        // that is current.
        store.user(1)!!.newToken()
        Preferences(app).apply { userId = "1"; authToken = store.user(1)!!.token; name = "Demo User"; designationId = 1 }
    }

    /** A review of [variant] by [user]; final-submitted unless [draft]. */
    private fun review(variant: String, user: Int, rating: String, feedback: String, draft: Boolean = false) = Review(store.id(), user).apply {
        // The product id and the SKU come from the variant's first SKU pair: the first part is the
        // SKU id and the second its name.
        variantId = variant; productId = store.variant(variant)!!.productId.toString(); this.rating = rating; this.feedback = feedback
        skuId = "${store.variant(variant)!!.skus[0].first}"; skuName = store.variant(variant)!!.skus[0].second
        // A draft still gets a submittedAt time; only the submitted flag tells drafts apart.
        submitted = !draft; submittedAt = now()
    }.also { store.reviews.add(it) }

    /**
     * Runs block on a new single-thread executor and blocks until it finishes; an exception in
     * block comes back from get() wrapped in an ExecutionException.
     */
    private fun <T> db(block: (PRDatabase) -> T): T = Executors.newSingleThreadExecutor().submit<T> { block(PRDatabase.getShared(app)) }.get()

    private fun wait(done: () -> Boolean) = TestApp.waitFor(done = done)

    /**
     * Polls until an activity launch is recorded; nextStartedActivity removes the intent it
     * returns, so successive calls give successive launches.
     */
    private fun next(a: Activity): Intent {
        var i: Intent? = null
        wait { shadowOf(a).nextStartedActivity?.also { i = it } != null }
        return i!!
    }

    /**
     * Joins the text of every TextView under v, depth first, with spaces; other views add an empty
     * string, which can leave runs of spaces that rows() then collapses.
     */
    private fun texts(v: View): String = when (v) {
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }.trim()
        is TextView -> v.text.toString()
        else -> ""
    }

    private fun rows(rv: RecyclerView): List<String> {
        // 1 shl 30 is MeasureSpec.EXACTLY; a 1080 by 6000 px layout makes the RecyclerView attach
        // and bind its rows, and rows() reads only rows that get attached this way.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, 1 shl 30), View.MeasureSpec.makeMeasureSpec(6000, 1 shl 30))
        rv.layout(0, 0, 1080, 6000)
        // Example: a row holding "Crunchy Cookies 100 g", an image and "2 Ratings" gives "Crunchy
        // Cookies 100 g 2 Ratings".
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).replace(Regex("\\s+"), " ") }
    }

    /**
     * Each id is looked up inside the view the previous id found, so reused ids inside included
     * layouts resolve, e.g. trendingItem1 then itemName; a missing id throws on !!, and a wrong
     * type fails at the caller with a ClassCastException.
     */
    private fun <T : View> View.find(vararg ids: Int): T = ids.fold(this) { v, id -> v.findViewById<View>(id)!! } as T
    private fun <T : View> Activity.find(vararg ids: Int): T = window.decorView.find(*ids)

    /** Lets time pass for a frame, so views are laid out (the rating pages are made then). */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * requireView throws IllegalStateException if the fragment at n has no view, so the tests
     * select the page's tab before calling this.
     */
    private fun page(a: Activity, n: Int) = (a.find<ViewPager>(R.id.viewPager).adapter as FragmentPagerAdapter).getItem(n).requireView()

    /**
     * setup() takes the activity through create, start, resume and becoming visible.
     */
    private fun <T : Activity> start(c: Class<T>, i: Intent? = null): T = Robolectric.buildActivity(c, i).setup().get()
    /**
     * FROM_SUCCESS true makes the hub open on the review menu page, as the navigation test checks.
     */
    private fun hub(fromSuccess: Boolean = false) = start(ProductReviewActivity::class.java, Intent(app, ProductReviewActivity::class.java).putExtra("FROM_SUCCESS", fromSuccess))
    private fun opened(a: Activity) = next(a).component!!.className
    /** Taps the view found by [ids] as a user can. */
    private fun Activity.click(vararg ids: Int) = TestApp.tap(find<View>(*ids))
    /**
     * Sets the rating directly rather than through touch.
     */
    private fun Activity.rate(id: Int, stars: Float) { find<MaterialRatingBar>(id).rating = stars }
    private fun Activity.type(id: Int, text: String) = find<EditText>(id).setText(text)

    @Test
    fun legacyHomeFromTheNotificationSyncsAndOpensItsTiles() {
        // the push token a registered device holds, which the home sends on
        FirebaseInstanceId.getInstance()
        val fcm = FirebaseInstanceId::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        // Saves "fcm-1" as the push token for the app's default sender and version code, through
        // the private saveToken of the instance's static store; the test later waits for the
        // server to hold this token for user 1.
        fcm.javaClass.getMethod("saveToken", *Array(5) { String::class.java }).apply { isAccessible = true }
            .invoke(fcm, "", Metadata.getDefaultSenderId(FirebaseApp.getInstance()), "*", "fcm-1", Metadata(app).appVersionCode)
        // A draft on the server, which the home's start-up sync is expected to bring into the
        // local table.
        review("11", 1, "4", "crispy", draft = true)
        // Starts the home with new-task and clear-task flags, as an activity opened from a
        // notification is started.
        val a = start(MenuActivity::class.java, Intent(app, MenuActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(ShadowToast.showedToast("Welcome Demo User"))
        // the start-up sync brings the user's unfinished review from the server into the local table
        wait { db { it.pRDao().getAll() }.isNotEmpty() }
        assertEquals("Crunchy Cookies 100 g", db { it.pRDao().getAll() }[0].productName)
        wait { store.user(1)!!.fcmToken == "fcm-1" }

        // iv3 and iv1 each launch an activity, and iv2 shows only a toast.
        a.click(R.id.iv3)
        assertEquals(ProductReviewActivity::class.java.name, opened(a))
        a.click(R.id.iv1)
        assertEquals(OtherMenuActivity::class.java.name, opened(a))
        a.click(R.id.iv2)
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast())

        // The logout dialog is only checked, never confirmed, so the user stays logged in.
        shadowOf(a).clickMenuItem(R.id.menu_logout)
        val logout = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(logout.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Are you sure you want to logout?"))
    }

    @Test
    fun hubPagesFollowTheBottomNavigation() {
        val a = hub()
        val pager = a.find<ViewPager>(R.id.viewPager)
        val nav = a.find<BottomNavigationView>(R.id.bottomNav)
        // Pages by index: 0 dashboard, 1 voice of customer, 2 review menu, 3 products.
        assertEquals(4, pager.adapter!!.count)
        assertEquals("Dashboard", a.title)
        nav.selectedItemId = R.id.navigation_products
        assertEquals(3, pager.currentItem); assertEquals("Products", a.title)
        nav.selectedItemId = R.id.navigation_voice_of_customer
        assertEquals(1, pager.currentItem); assertEquals("Voice of Customer", a.title)
        // Back on another page returns to the dashboard and reselects its tab instead of leaving.
        a.onBackPressed()
        assertEquals(0, pager.currentItem); assertEquals(R.id.navigation_dashboard, nav.selectedItemId)

        // after a submit the hub opens on the review menu, and leaves for the legacy home
        val s = hub(fromSuccess = true)
        assertEquals(2, s.find<ViewPager>(R.id.viewPager).currentItem); assertEquals("Product Review", s.title)
        // The first back goes from the review menu to the dashboard as above, and the second
        // leaves for MenuActivity.
        s.onBackPressed(); s.onBackPressed()
        assertEquals(MenuActivity::class.java.name, opened(s))
    }

    @Test
    fun dashboardTabShowsTrendingAndRatingsAndOpensAProduct() {
        // Variant 11 gets two ratings (5 and 4, from users 1 and 2) and variant 14 one rating of
        // 1, so 11 is listed with "2 Ratings" among the positive ratings and 14 with "1 Ratings"
        // among the negative.
        review("11", 1, "5", "crispy"); review("11", 2, "4", "tasty"); review("14", 1, "1", "stale")
        val a = hub()
        val name = a.find<TextView>(R.id.trendingItemsLayout, R.id.trendingItem1, R.id.itemName)
        wait { name.text.isNotEmpty() }
        assertEquals("Crunchy Cookies 100 g", name.text.toString())
        assertEquals("Spicy Chips 50 g", a.find<TextView>(R.id.trendingItemsLayout, R.id.trendingItem2, R.id.itemName).text.toString())
        assertEquals(listOf("Crunchy Cookies 100 g 2 Ratings"), rows(a.find(R.id.productRatingsLayout, R.id.positiveProductRatingsRV)))
        assertEquals(listOf("Spicy Chips 50 g 1 Ratings"), rows(a.find(R.id.productRatingsLayout, R.id.negativeProductRatingsRV)))
        // Every empty-state view, and the feedbacks section, stay hidden once there is data.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(a.find<View>(R.id.trendingItemsLayout, R.id.noTrendingItems),
            a.find(R.id.productRatingsLayout, R.id.noProductRatings), a.find(R.id.feedbacksLayout)).map { it.visibility })

        a.click(R.id.trendingItemsLayout, R.id.trendingItem1)
        val i = next(a)
        assertEquals(ProductsDetailedActivity::class.java.name, i.component!!.className)
        assertEquals("11", i.getParcelableExtra<ProductListPrData>("PRODUCT_DATA")!!.id)
    }

    @Test
    fun voiceOfCustomerListsLikesAndTakesBackTheCommentCount() {
        // The review is written by user 2, so the logged-in user 1 can like it.
        val r = review("13", 2, "4", "tasty tasty biscuits")
        val a = hub()
        a.find<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.navigation_voice_of_customer
        val voc = page(a, 1)
        val rv = voc.find<RecyclerView>(R.id.recyclerView)
        wait { rv.adapter!!.itemCount == 1 }
        assertTrue(rows(rv)[0].contains("Mona Moderator Marie Gold 250 g"))
        wait { voc.find<View>(R.id.wordCloudLayout, R.id.wordCloud).visibility == View.VISIBLE }
        assertEquals(listOf(View.GONE, View.GONE), listOf(voc.find<View>(R.id.noPRLayout), voc.find(R.id.wordCloudLayout, R.id.noWordCloudData)).map { it.visibility })

        TestApp.tap(rv.getChildAt(0).find<View>(R.id.likeBtn))
        // The like reaches the server as user 1's id in the review's likes.
        wait { r.likes.contains(1) }
        // The trailing space makes the match fail on "1 Likes".
        wait { rows(rv)[0].contains("1 Like ") }
        TestApp.tap(rv.getChildAt(0))
        val i = next(a)
        assertEquals(VOCProductDetailedActivity::class.java.name, i.component!!.className)
        // Hands the list the result the detail screen would return: PR_DATA_ID picks the row, and
        // its comment count becomes 2.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, Intent().putExtra("PR_DATA_ID", "${r.id}").putExtra("COMMENTS_COUNT", 2))
        assertTrue(rows(rv)[0].contains("2 Comments"))
    }

    @Test
    fun reviewMenuOpensAddViewEditAndItsHelp() {
        val a = hub()
        a.find<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.navigation_product_review
        val menu = page(a, 2)
        TestApp.tap(menu.find(R.id.miAdd))
        assertEquals(ProductReviewAddActivity::class.java.name, opened(a))
        TestApp.tap(menu.find(R.id.miView))
        assertEquals(ProductReviewViewActivity::class.java.name, opened(a))
        TestApp.tap(menu.find(R.id.miEdit))
        // The local database was reset in setUp, so Edit finds no saved reviews and opens the
        // empty list, marked IS_PR.
        val i = next(a)
        assertEquals(EmptyListActivity::class.java.name, i.component!!.className)
        assertTrue(i.getBooleanExtra("IS_PR", false))
        TestApp.tap(menu.find(R.id.ivQuestionMI))
        assertEquals("Product Reviews", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDialogTitle)!!.text.toString())
    }

    @Test
    fun productsTabSearchesAndTheProductShowsItsReviewsAndLikes() {
        val r = review("14", 2, "5", "crispy spicy chips")
        val a = hub()
        a.find<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.navigation_products
        val tab = page(a, 3)
        val rv = tab.find<RecyclerView>(R.id.recyclerView)
        // Six products in all; the query "spicy" leaves the two Spicy Chips sizes.
        wait { rv.adapter!!.itemCount == 6 }
        tab.find<SearchView>(R.id.searchLayout, R.id.search_view).setQuery("spicy", true)
        wait { rv.adapter!!.itemCount == 2 }
        // The 50 g pack shows 5.0 from the single seeded rating; the 150 g pack has no reviews and
        // shows 0.0.
        assertEquals(listOf("Spicy Chips 50 g 5.0 Stars", "Spicy Chips 150 g 0.0 Stars"), rows(rv))
        assertEquals(View.GONE, tab.find<View>(R.id.noProducts).visibility)
        TestApp.tap(rv.getChildAt(0))
        // A recorded launch does not start the activity in Robolectric, so the test starts it
        // itself with the captured intent.
        val d = start(ProductsDetailedActivity::class.java, next(a))
        val reviews = d.find<RecyclerView>(R.id.recyclerView)
        wait { reviews.adapter!!.itemCount == 1 }
        wait { d.find<View>(R.id.wordCloudLayout, R.id.wordCloud).visibility == View.VISIBLE }
        assertEquals(listOf(View.GONE, View.GONE), listOf(d.find<View>(R.id.noPR), d.find(R.id.wordCloudLayout, R.id.noWordCloudData)).map { it.visibility })
        // rows() lays the list out first, so getChildAt(0) has a row to tap.
        rows(reviews); TestApp.tap(reviews.getChildAt(0).find<View>(R.id.likeBtn))
        wait { r.likes.contains(1) }
        wait { rows(reviews)[0].contains("1 Like ") }
    }

    @Test
    fun viewListOpensTheReviewWhoseCommentsAreSentAndCounted() {
        // With no reviews on the server, the view list forwards to the empty screen.
        val empty = start(ProductReviewViewActivity::class.java)
        val e = next(empty)
        assertEquals(EmptyListActivity::class.java.name, e.component!!.className)
        assertTrue(e.getBooleanExtra("IS_PR", false))

        val r = review("16", 2, "3", "fresh mango")
        // One feedback and one comment, both from user 2, so the detail screen has a feedback text
        // and an existing comment to show.
        r.feedbacks.add(mapOf("master_feedback_type_id" to "1", "feedback_data" to "sweet", "rating" to "4.0", "sentiment_id" to "1"))
        store.comments.add(Comment(store.id(), r.id, 2, "Cold is best"))
        val list = start(ProductReviewViewActivity::class.java)
        val rv = list.find<RecyclerView>(R.id.productsRV)
        wait { rv.adapter!!.itemCount == 1 }
        rows(rv); TestApp.tap(rv.getChildAt(0))
        val i = next(list)
        // The review id is passed as a string, not a number.
        assertEquals("${r.id}", i.getStringExtra("PR_DATA_ID"))

        val a = start(VOCProductDetailedActivity::class.java, i)
        val comments = a.find<RecyclerView>(R.id.commentsLayout, R.id.commentsRV)
        wait { comments.adapter!!.itemCount == 1 }
        assertEquals("Mango Splash 500 ml", a.find<TextView>(R.id.productDetailsLayout, R.id.productTitle).text.toString())
        assertEquals("sweet", a.find<TextView>(R.id.feedbackLayout, R.id.productFeedback).text.toString())
        assertEquals(View.GONE, a.find<View>(R.id.commentsLayout, R.id.noComments).visibility)
        a.click(R.id.commentsLayout, R.id.sendCommentLayout, R.id.sendBtn)
        // An empty comment is rejected with a toast and nothing is sent.
        assertEquals("Please enter comment", ShadowToast.getTextOfLatestToast())
        a.find<EditText>(R.id.commentsLayout, R.id.sendCommentLayout, R.id.commentET).setText("Agreed")
        a.click(R.id.commentsLayout, R.id.sendCommentLayout, R.id.sendBtn)
        wait { comments.adapter!!.itemCount == 2 }
        assertEquals(listOf("Cold is best", "Agreed"), store.comments.map { it.text })
        a.onBackPressed()
        // The count returned on back is 2: the seeded comment plus the one just sent.
        assertEquals(2, shadowOf(a).resultIntent.getIntExtra("COMMENTS_COUNT", 0))
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    /** Picks [text] from the autocomplete's suggestions, as a tap on the dropdown does. */
    private fun pick(tv: AutoCompleteTextView, text: String) {
        // A ListView over the same adapter gives the positions of the suggestions; first() throws
        // NoSuchElementException when no suggestion's converted string equals text.
        val list = ListView(tv.context).apply { adapter = tv.adapter }
        val at = (0 until list.count).first { (tv.adapter as Filterable).filter.convertResultToString(list.getItemAtPosition(it)) == text }
        // false keeps the text change from filtering the suggestions again before the click is
        // delivered.
        tv.setText(text, false)
        // Throws a NullPointerException if the field has no item-click listener.
        tv.onItemClickListener.onItemClick(list, null, at, 0)
        frame()
    }

    private fun addScreen(): ProductReviewAddActivity {
        // The brands are put into the local brand table before the screen starts, so its brand
        // field can offer them; the wait then expects 6 products and 4 brands.
        db { CFDatabase.getShared(app).brandDao().inserAll(store.cfBrands.map { Brand("${it.id}", it.name, 0) }) }
        val a = start(ProductReviewAddActivity::class.java)
        wait { a.find<AutoCompleteTextView>(R.id.productAutoCompleteTV).adapter?.count == 6 && a.find<AutoCompleteTextView>(R.id.brandAutoCompleteTV).adapter?.count == 4 }
        frame()
        return a
    }

    @Test
    fun addReviewOfAPickedBrandIsSubmittedWithItsFeedback() {
        val a = addScreen()
        // Picking the brand narrows the product suggestions from 6 to 2.
        pick(a.find(R.id.brandAutoCompleteTV), "Crunchy")
        wait { a.find<AutoCompleteTextView>(R.id.productAutoCompleteTV).adapter?.count == 2 }
        pick(a.find(R.id.productAutoCompleteTV), "Crunchy Cookies 100 g")
        // Position 0 counts as no SKU (without this selection submit says "Please select SKU");
        // position 1 is the SKU stored as "21".
        a.find<Spinner>(R.id.skuSpinner).setSelection(1)
        a.rate(R.id.overallRatingBar, 4f)
        a.rate(R.id.productRatingBar, 4f)
        a.type(R.id.productReviewET, "crispy and fresh")
        a.rate(R.id.packagingRatingBar, 5f)
        a.type(R.id.packagingReviewET, "sealed well")
        a.click(R.id.btnSubmit)
        val i = next(a)
        assertEquals(SuccessActivity::class.java.name, i.component!!.className)
        assertTrue(i.getBooleanExtra("IS_PR", false))
        val r = store.reviews.single()
        // The overall bar's 4 stars are sent as the rating "4.0".
        assertEquals(listOf("11", "21", "4.0", true), listOf(r.variantId, r.skuId, r.rating, r.submitted))
        wait { r.feedbacks.size == 2 }
        // The feedbacks are sorted because the test does not rely on the order they reach the
        // server.
        assertEquals(listOf("Packaging 5.0 sealed well", "Product 4.0 crispy and fresh"),
            r.feedbacks.map { "${it["master_feedback_type_name"]} ${it["rating"]} ${it["feedback_data"]}" }.sorted())
        // After a submit the local table ends up empty.
        wait { db { it.pRDao().getAll() }.isEmpty() }
    }

    @Test
    fun addReviewChecksEachFieldInTurn() {
        val a = addScreen()
        fun submit(): String { a.click(R.id.btnSubmit); return ShadowToast.getTextOfLatestToast() }
        // Save checks only that a product is picked, as the next test's save of a product without
        // ratings shows.
        a.click(R.id.btnSave)
        assertEquals("Please select product", ShadowToast.getTextOfLatestToast())
        a.find<AutoCompleteTextView>(R.id.productAutoCompleteTV).setText("Marie")
        wait { a.find<AutoCompleteTextView>(R.id.productAutoCompleteTV).adapter.count == 1 }
        // Text typed without picking a suggestion does not count as a product.
        assertEquals("Please select one of the available products", submit())
        pick(a.find(R.id.productAutoCompleteTV), "Marie Gold 250 g")
        assertEquals("Please select SKU", submit())
        a.find<Spinner>(R.id.skuSpinner).setSelection(1)
        assertEquals("Overall ratings cannot be 0", submit())
        a.rate(R.id.overallRatingBar, 3f)
        a.rate(R.id.productRatingBar, 0f)
        assertEquals("Product ratings cannot be 0", submit())
        a.rate(R.id.productRatingBar, 2f)
        assertEquals("Please enter product review", submit())
        a.type(R.id.productReviewET, "bland")
        a.rate(R.id.packagingRatingBar, 0f)
        assertEquals("Packaging ratings cannot be 0", submit())
        // The packaging error turns the rating pager to page 1, where the packaging fields are.
        assertEquals(1, a.find<ViewPager>(R.id.ratingLayout, R.id.viewPager).currentItem)
        a.rate(R.id.packagingRatingBar, 1f)
        assertEquals("Please enter packaging review", submit())
        // Every check failed before anything reached the server.
        assertTrue(store.reviews.isEmpty())
    }

    @Test
    fun savedForLaterIsListedForEditAndDeleted() {
        val a = addScreen()
        pick(a.find(R.id.productAutoCompleteTV), "Mango Splash 500 ml")
        a.click(R.id.btnSave)
        // Saving for later finishes the add screen once the row is stored locally.
        wait { a.isFinishing }
        val list = start(ProductReviewEditListingActivity::class.java)
        val rv = list.find<RecyclerView>(R.id.productsRV)
        wait { rv.adapter!!.itemCount == 1 }
        rows(rv); TestApp.tap(rv.getChildAt(0))
        val i = next(list)
        assertTrue(i.getBooleanExtra("EDIT_MODE", false))

        val edit = start(ProductReviewAddActivity::class.java, i)
        // Edit mode fills the product field from the saved row.
        wait { edit.find<AutoCompleteTextView>(R.id.productAutoCompleteTV).text.toString() == "Mango Splash 500 ml" }
        shadowOf(edit).clickMenuItem(R.id.menu_delete)
        wait { edit.isFinishing }
        assertEquals("Data has been deleted", ShadowToast.getTextOfLatestToast())
        wait { db { it.pRDao().getAll() }.isEmpty() }
    }

    @Test
    fun barcodeScannerAsksForTheCamera() {
        val a = start(BarcodeScannerActivity::class.java)
        assertEquals("Barcode Scanner", a.title)
        // the host creates the preview surface
        val holder = shadowOf(a.find<SurfaceView>(R.id.surfaceView)).fakeSurfaceHolder
        // Every callback registered on the holder is told the surface exists, as the system would
        // do.
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(a).lastRequestedPermission.requestedPermissions.toList())
    }
}
