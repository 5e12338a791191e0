/*
 * Walks the product-review flow of reviewers hub, category, brand and variant lists, add screen,
 * drafts, and review detail with comments, against the in-process server, signed in as user 1 with
 * a completed profile. start() builds each screen from the intent the previous screen started, so
 * navigation is checked one hop at a time. Lists go through a tall layout before their rows are
 * read or tapped. fill() follows the add screen's order of checks, which lets
 * addChecksInOrderProfileGateAndPermissionGate reach each validation message in turn; every server
 * route it overrides is put back in a finally block.
 */
package com.elvavo.qa.ProductReviewModule

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.ProductReviewModule.AddProductReview.AddProductReviewActivity
import com.elvavo.qa.ProductReviewModule.EditProductReviews.EditProductReviewActivity
import com.elvavo.qa.ProductReviewModule.EditProductReviews.EditProductReviewsListingActivity
import com.elvavo.qa.ProductReviewModule.ProductCategories.ProductCategoriesActivity
import com.elvavo.qa.ProductReviewModule.ProductListing.ProductListingActivity
import com.elvavo.qa.ProductReviewModule.ProductListing.ProductVariantListingActivity
import com.elvavo.qa.ProductReviewModule.ProductReviewers.ProductReviewersActivity
import com.elvavo.qa.ProductReviewModule.ViewProductReviews.ViewProductReviewActivity
import com.elvavo.qa.ProductReviewModule.ViewProductReviews.ViewProductReviewsListingActivity
import com.elvavo.qa.R
import com.elvavo.qa.TestApp
import com.elvavo.qa.ViewOtherSections.VisitOtherSectionsActivity
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.server.Comment
import com.elvavo.qa.server.Raw
import com.elvavo.qa.server.Review
import com.elvavo.qa.server.now
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.util.Locale

/** The product-review flow reached from Home's card, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class ProductReviewTest {
    /**
     * Read once per test instance; signIn clears its reviews and comments before each test.
     */
    private val store = TestApp.server.store

    @Before
    fun signIn() {
        store.reviews.clear(); store.comments.clear()
        signInAs(1)
    }

    private fun signInAs(id: Int) = Preferences(RuntimeEnvironment.getApplication()).run {
        val u = store.user(id)!!
        // newToken's value is stored as the auth token, so the session is valid; profileUpdated =
        // true passes the profile gate that the last test closes.
        userId = "$id"; authToken = u.newToken(); name = u.name; profileUpdated = true
    }

    /**
     * A review of variant 11 by userId, with an overall rating of 4 and three parameter ratings;
     * every call in this file keeps submitted at true.
     */
    private fun review(userId: Int, submitted: Boolean = true) = Review(store.id(), userId).apply {
        productId = "1"; variantId = "11"; skuId = "21"; skuName = "100 g single"; channelId = "1"; channelName = "Kirana"
        outletName = "Corner shop"; mfd = "2024-01-05"; batchNo = "B7"; rating = "4"; feedback = "Fresh and crunchy"
        params = arrayListOf(Triple("1", "1", "4"), Triple("2", "2", "5"), Triple("3", "3", "3"))
        this.submitted = submitted; submittedAt = now()
    }.also { store.reviews.add(it) }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)!!
    /**
     * Waits for at least n items and for the list to have laid-out children, since rows are read
     * from their views afterwards.
     */
    private fun Activity.waitRows(id: Int, n: Int) = TestApp.waitFor { (list(id).adapter?.itemCount ?: 0) >= n && list(id).childCount > 0 }
    private fun Activity.clickRow(id: Int, pos: Int) = TestApp.tap(row(id, pos))
    /** The row's view, after a layout tall enough to hold every row. */
    private fun Activity.row(id: Int, pos: Int): View = list(id).run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        findViewHolderForAdapterPosition(pos)!!.itemView
    }
    /**
     * Fails the test when TestApp.tap returns false for the id.
     */
    private fun Activity.click(id: Int) = assertTrue(TestApp.tap(this, id))
    /**
     * Removes and returns the oldest started intent that has not been read yet.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    /**
     * True while a showing dialog holds the view-other-sections button, the dialog that follows a
     * successful submit.
     */
    private fun feedbackDialogShown() = ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.viewOtherSectionsBtn) != null }

    /** Fills the add screen up to [upTo] checks (7 = all), in the order the screen checks them. */
    private fun AddProductReviewActivity.fill(upTo: Int = 7) {
        // Each step runs only when upTo exceeds its index: fill(3) sets SKU, date and batch number
        // and stops before the outlet, so submit then reports the outlet as empty.
        if (upTo > 0) findViewById<Spinner>(R.id.skuSpinner)!!.setSelection(1)
        if (upTo > 1) {
            click(R.id.manufaturedDateCL)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 0, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        if (upTo > 2) type(R.id.batchNoET, "B12")
        if (upTo > 3) findViewById<Spinner>(R.id.outletSpinner)!!.setSelection(2)
        if (upTo > 4) type(R.id.outletNameET, "Corner shop")
        if (upTo > 5) list(R.id.ratingsAttributeRV).adapter!!.itemCount.let { n -> (0 until n).forEach { // the last row is Overall Rating
            TestApp.tap(row(R.id.ratingsAttributeRV, it).findViewById<View>(if (it < n - 1) R.id.greatEmoji else R.id.goodEmoji)!!)
        } }
        if (upTo > 6) type(R.id.addFeedbackET, "Great taste, very crunchy")
        // Runs pending main-thread work so the screen has taken in every change before submit is
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * rows defaults to 4, the three parameter rows plus Overall Rating, and the screen is returned
     * only once that many are listed.
     */
    private fun addScreen(rows: Int = 4) = start(AddProductReviewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AddProductReviewActivity::class.java)
        .putExtra("PRODUCT_ID", "1").putExtra("PRODUCT_VARIENT_ID", "11")).also { it.waitRows(R.id.ratingsAttributeRV, rows) }

    @Test
    fun hubShowsTopReviewersAndOpensTheFabTargets() {
        // User 2 has two reviews and user 1 one, so user 2 ranks first and user 1 second.
        review(2); review(2); review(1)
        val hub = start(ProductReviewersActivity::class.java)
        TestApp.waitFor { hub.findViewById<android.widget.TextView>(R.id.topReviewerNameTxt)!!.text == "Mona Moderator" }
        assertEquals("Demo User", hub.findViewById<android.widget.TextView>(R.id.secondReviewerNameTxt)!!.text)
        assertFalse(hub.findViewById<View>(R.id.noReviewersTxt)!!.isShown)
        // The add and view buttons are tapped only after the main button has opened them.
        hub.click(R.id.openFabButton)
        hub.click(R.id.addReviewFabButton)
        assertEquals(ProductCategoriesActivity::class.java.name, hub.next().component!!.className)
        hub.click(R.id.viewReviewFabButton)
        assertEquals(ViewProductReviewsListingActivity::class.java.name, hub.next().component!!.className)
    }

    @Test
    fun browseCategoriesBrandsAndVariantsToTheAddScreen() {
        val categories = start(ProductCategoriesActivity::class.java)
        categories.waitRows(R.id.productCategoriedRV, 3)
        assertFalse(categories.findViewById<View>(R.id.noCategoriesTxt)!!.isShown)
        categories.clickRow(R.id.productCategoriedRV, 0)
        // Tapping the first category passes its id "1" to the brand list.
        val brands = start(ProductListingActivity::class.java, categories.next().also { assertEquals("1", it.getStringExtra("CATEGORY_ID")) })
        brands.waitRows(R.id.productListingRV, 2)
        brands.clickRow(R.id.productListingRV, 0) // Crunchy has two variants
        val variants = start(ProductVariantListingActivity::class.java, brands.next())
        variants.waitRows(R.id.productVariantListingRV, 2)
        // Row 1 is variant 12, the id the add screen receives.
        variants.clickRow(R.id.productVariantListingRV, 1)
        val add = variants.next()
        assertEquals(AddProductReviewActivity::class.java.name, add.component!!.className)
        assertEquals("12", add.getStringExtra("PRODUCT_VARIENT_ID"))
    }

    @Test
    fun submitSendsTheReviewUploadsItsMediaAndShowsTheFeedbackDialog() {
        val add = addScreen()
        // A PNG-named file in the cache; its extension is mapped to image/png below so that its
        // type can be resolved.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "pack.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        // Taps add-more and hands the screen the given media as the editor's result for request
        // code 1.
        fun edited(vararg media: MediaModel) {
            add.click(R.id.btnAddMoreLL)
            shadowOf(add).receiveResult(add.next(), 1, Intent().putParcelableArrayListExtra("IMAGES_DATA", arrayListOf(*media)))
        }
        edited(MediaModel(mediaUri = Uri.fromFile(photo), type = 1))
        edited() // every photo removed in the editor
        // An empty result clears the media list instead of keeping the earlier photo.
        assertEquals(0, add.list(R.id.addReviewMediaRV).adapter!!.itemCount)
        edited(MediaModel(mediaUri = Uri.fromFile(photo), type = 1))
        add.fill()
        add.click(R.id.submitBtn)
        // The submit counts as done once the store holds a submitted review and the feedback
        // dialog shows.
        TestApp.waitFor { store.reviews.any { it.submitted } && feedbackDialogShown() }
        val sent = store.reviews.single()
        assertEquals(listOf("B12", "Corner shop", "Great taste, very crunchy", "2024-01-05"), listOf(sent.batchNo, sent.outletName, sent.feedback, sent.mfd))
        // Rating 4 comes from the good emoji on Overall Rating; the three parameter rows become
        // three params.
        assertEquals(listOf("4", 3), listOf(sent.rating, sent.params.size))
        assertEquals(1, sent.media.size)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The dialog's view-other-sections button opens the other-sections screen.
        TestApp.tap(ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.viewOtherSectionsBtn) != null }.findViewById<View>(R.id.viewOtherSectionsBtn)!!)
        assertEquals(VisitOtherSectionsActivity::class.java.name, add.next().component!!.className)
    }

    @Test
    fun aSavedDraftIsEditedAndSubmitted() {
        val add = addScreen()
        add.fill()
        // Save-and-submit keeps the review as a local draft: a toast, a return to the categories,
        // and nothing sent to the server.
        add.click(R.id.saveAndSubmitBtn)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "Data saved successfully" }
        assertEquals(ProductCategoriesActivity::class.java.name, add.next().component!!.className)
        assertTrue(store.reviews.isEmpty())
        val drafts = start(EditProductReviewsListingActivity::class.java)
        drafts.waitRows(R.id.editProductReviewsRV, 1)
        drafts.clickRow(R.id.editProductReviewsRV, 0)
        // The draft opens from the drafts list, and only its feedback is changed before
        // submitting.
        val edit = start(EditProductReviewActivity::class.java, drafts.next())
        edit.waitRows(R.id.ratingsAttributeRV, 4)
        edit.type(R.id.addFeedbackET, "Still crunchy after a week")
        edit.click(R.id.submitBtn)
        TestApp.waitFor { store.reviews.any { it.submitted } && feedbackDialogShown() }
        // The single server review carries the edited feedback.
        assertEquals("Still crunchy after a week", store.reviews.single().feedback)
    }

    @Test
    fun viewReviewsShowsTheDetailWithItsCommentsAndSendsOne() {
        val r = review(2)
        // One existing comment by user 2 on review r.
        store.comments.add(Comment(store.id(), r.id, 2, "Agreed"))
        val reviews = start(ViewProductReviewsListingActivity::class.java)
        reviews.waitRows(R.id.viewProductReviewRV, 1)
        reviews.clickRow(R.id.viewProductReviewRV, 0)
        val detail = start(ViewProductReviewActivity::class.java, reviews.next())
        detail.waitRows(R.id.userCommentsRV, 1)
        // Send stays disabled for empty and for whitespace-only text.
        assertFalse(detail.findViewById<View>(R.id.sendCommentBtn)!!.isEnabled)
        detail.type(R.id.commentET, "   ")
        assertFalse(detail.findViewById<View>(R.id.sendCommentBtn)!!.isEnabled)
        detail.type(R.id.commentET, "Me too")
        detail.click(R.id.sendCommentBtn)
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "Comment sent" }
        // The new comment comes after the existing one, both on the server and in the list.
        assertEquals(listOf("Agreed", "Me too"), store.comments.map { it.text })
        assertEquals(2, detail.list(R.id.userCommentsRV).adapter!!.itemCount)
    }

    /** A locale that writes decimals with a comma still shows the ratings of the list and the detail. */
    @Test
    fun reviewsShowUnderACommaDecimalLocale() {
        val locale = Locale.getDefault()
        // Germany writes 4.0 as "4,0"; the list must still show "4.0 Stars" and the detail's bar
        // 4. The finally block restores the default so that other tests keep the original locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            review(2)
            val reviews = start(ViewProductReviewsListingActivity::class.java)
            reviews.waitRows(R.id.viewProductReviewRV, 1)
            assertEquals("4.0 Stars", reviews.row(R.id.viewProductReviewRV, 0).findViewById<TextView>(R.id.starRatingNumberTxt).text.toString())
            reviews.clickRow(R.id.viewProductReviewRV, 0)
            val detail = start(ViewProductReviewActivity::class.java, reviews.next())
            TestApp.waitFor { detail.findViewById<RatingBar>(R.id.productRatingBar)?.rating == 4f }
        } finally { Locale.setDefault(locale) }
    }

    @Test
    fun addChecksInOrderProfileGateAndPermissionGate() {
        val add = addScreen()
        // Step i fills the first i fields and submits, so the message at index i belongs to the
        // first failing check; e.g. i = 0 fills nothing and the SKU is reported. Fields stay
        // filled between steps, since the same screen is reused.
        listOf("SKU field cannot be empty.", "Manufactured date cannot be empty", "Batch number cannot be empty",
            "Outlet field cannot be empty.", "Outlet name cannot be empty", "Please choose a rating for each parameter",
            "Feedback field cannot be empty").forEachIndexed { i, msg ->
            add.fill(i)
            add.click(R.id.submitBtn)
            assertEquals(msg, ShadowToast.getTextOfLatestToast())
        }
        // With all seven fields passing, a batch number of only dashes is still refused by
        // save-and-submit, and nothing reaches the server.
        add.type(R.id.batchNoET, "--")
        add.click(R.id.saveAndSubmitBtn)
        assertEquals("Invalid batch number", ShadowToast.getTextOfLatestToast())
        assertTrue(store.reviews.isEmpty())

        val details = "_api/UserApp/Productreview/App_users/master_product_details"
        val full = TestApp.server.routes.getValue(details)
        @Suppress("UNCHECKED_CAST")
        TestApp.server.routes[details] = { req -> full(req).also { ((it as Map<String, Any>)["response"] as MutableMap<String, Any>)
            .computeIfPresent("product_details") { _, d -> d as Map<*, *> - "product_sku" - "channel" - "product_parameter" } } }
        try {
            val bare = addScreen(rows = 1) // only the Overall Rating row
            // Even with nothing to choose, the SKU check still comes first.
            bare.click(R.id.submitBtn)
            assertEquals("SKU field cannot be empty.", ShadowToast.getTextOfLatestToast())
        } finally { TestApp.server.routes[details] = full }

        // With the profile flag cleared, submit opens a dialog instead of sending.
        Preferences(add).profileUpdated = false
        add.click(R.id.submitBtn)
        assertTrue((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!
            .text.startsWith("You cannot submit a review unless you update your profile"))

        val route = "_api/UserApp/Productreview/App_users/list_view"
        val real = TestApp.server.routes[route]!!
        // The list route answers with Raw(null, ""), and the review list shows the connection
        // error toast.
        TestApp.server.routes[route] = { Raw(null, "") }
        try {
            start(ViewProductReviewsListingActivity::class.java)
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "Something went wrong, please check your Internet connection" }
        } finally { TestApp.server.routes[route] = real }

        // User 3 has no product-review access, so the hub shows the refusal and finishes.
        signInAs(3)
        val hub = start(ProductReviewersActivity::class.java)
        TestApp.waitFor { hub.isFinishing }
        assertEquals("You do not have access to product reviews", ShadowToast.getTextOfLatestToast())
    }
}
