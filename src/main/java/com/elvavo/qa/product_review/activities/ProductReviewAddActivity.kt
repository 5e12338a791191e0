/*
 * Lets the user create or edit one product review. The user picks a brand and then a product
 * through two autocomplete fields, chooses a SKU, sets a manufacture date and batch number, and
 * gives an overall rating plus ratings on three pages for product, packaging and other. Media is
 * attached through a separate editor screen. Save validates lightly, stores the review in the
 * local database and closes the screen. Submit validates fully, stores locally, posts the review
 * to the server, updates the local row from the reply and then posts each feedback row. Text
 * watchers on the brand and product fields reset the selections that depend on them, so any code
 * that sets those texts must assign the selected ids afterwards. In edit mode, the stored review
 * named by the PR_ID extra is loaded once, after the first product list arrives.
 */
package com.elvavo.qa.product_review.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRDataRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRDataRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRDataResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRDeleteRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRDeleteRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRDeleteResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PrDataDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.Product
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ReviewRating
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.SKUData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRNetworkHelper
import com.elvavo.qa.R
import com.elvavo.qa.activities.AddMediaActivity
import com.elvavo.qa.counterfeit.database.Brand
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.other.HorizontalSpacing
import com.elvavo.qa.other.ImageUplaodDialog
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.millisToSlashDate
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.hideKeyboardFrom
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import com.elvavo.qa.other.showConfirmationAlert
import com.elvavo.qa.other.showKeyboard
import com.elvavo.qa.other.REQUEST_ADD_MEDIA
import com.elvavo.qa.other.BAR_CODE_REQUEST_CODE
import com.elvavo.qa.product_review.adapters.BrandsAutoCompleteAdapter
import com.elvavo.qa.product_review.adapters.ImagesVideosPreviewAdapter
import com.elvavo.qa.product_review.adapters.ProductsAutoCompleteAdapter
import com.elvavo.qa.product_review.adapters.RatingsPagerAdapter
import com.elvavo.qa.product_review.adapters.SKUSpinnerAdapter
import com.elvavo.qa.product_review.database.DBHelper
import com.elvavo.qa.product_review.database.Feedback
import com.elvavo.qa.product_review.database.PRDatabase
import com.elvavo.qa.product_review.database.ProductReview
import com.elvavo.qa.product_review.fragments.OtherRatingFragment
import com.elvavo.qa.product_review.fragments.PackagingRatingFragment
import com.elvavo.qa.product_review.fragments.ProductRatingFragment
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date

/**
 * The fields below hold the form's selection state between callbacks. Database and network
 * callbacks write them back inside runOnUiThread blocks.
 */
class ProductReviewAddActivity : AppCompatActivity() {
    private var imagesVideoList: ArrayList<String> = arrayListOf("")
    /**
     * Replaced by fetchBrands only when the brand table returns at least one row. Otherwise it
     * stays the empty list it starts as.
     */
    private var brands: ArrayList<Brand> = ArrayList()
    private var products: ArrayList<Product> = ArrayList()
    /**
     * "0" is the brand id that the first fetchProducts call in initView sends. The brand text
     * watcher sets it to "", and picking a brand or product sets it to that item's server id.
     */
    private var selectedBrandId: String = "0"
    /**
     * Empty means no product was picked from the suggestions. Both validators reject that state
     * even when product text has been typed.
     */
    private var selectedProductId: String = ""
    private var selectedProductImage: String = ""
    /**
     * The chosen manufacture date as a millis string. It is empty until the picker is used or edit
     * mode loads a stored value, and it is what gets stored, not the text shown in mfdET.
     */
    private var mfdDateTimestamp: String = ""
    private lateinit var calendar: Calendar
    private lateinit var datePicker: DatePickerDialog
    private var noProductsForSelectedBrand = false
    private lateinit var prodRatingFrag: ProductRatingFragment
    /**
     * Read from the EDIT_MODE extra. It decides whether the first product fetch loads a stored
     * review, whether the delete menu item shows and whether the rating pages are prefilled.
     */
    private var editMode = false
    /**
     * Local row id from the PR_ID extra, looked up by setDataForEditMode. It is 0 when the extra
     * is absent.
     */
    private var prId: Long = 0
    /**
     * Null for a new review until a save or submit hands back the stored row. Its _id, prDataId
     * and per-type feedback ids are copied into the next save so that the same rows are updated.
     * fetchProducts also treats null as "edit data not yet loaded".
     */
    private var currentEntry: ProductReview? = null
    /**
     * Progress dialog shared by the product fetch, barcode lookup, submit and delete flows. onStop
     * dismisses it.
     */
    internal var pd: ProgressDialog? = null
    private lateinit var packagingRatingFrag: PackagingRatingFragment
    private lateinit var otherRatingFrag: OtherRatingFragment
    internal lateinit var imagesVideoAdapter: ImagesVideosPreviewAdapter
    internal var mpd: ImageUplaodDialog? = null
    /**
     * Progress dialog used only by the Save flow. saveEntryInDBFunctionality dismisses it and sets
     * it back to null.
     */
    private var pDialog: ProgressDialog? = null
    /**
     * The stored row's _id as a string, set in setDataForEditMode. deletePRFromDB parses it back
     * to a Long.
     */
    private var localId = ""
    /**
     * Index 0 always holds the placeholder SKUData("0", ""), and every rebuild re-adds it first.
     * Leaving the spinner on it gives an empty sku, which fails "Please select SKU". The same list
     * object is handed to the spinner adapter.
     */
    private var skuList: ArrayList<SKUData> = arrayListOf(SKUData("0", ""))
    private lateinit var skuDataAdapter: SKUSpinnerAdapter
    /**
     * Reset to the placeholder whenever the product changes. In edit mode it is set to the stored
     * SKU so the spinner position can be found.
     */
    private var selectedSku = SKUData("0", "")


    /**
     * One listener is shared by the five views wired in setClickListeners. It dispatches on the
     * view id, and any other id falls through without effect.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v?.id) {
            R.id.scanBarcodeBtn -> {
                // The scan button only shows a toast here. The BAR_CODE_REQUEST_CODE branch of
                // onActivityResult handles any result that arrives with that request code.
                Toast.makeText(applicationContext, "Coming Soon", Toast.LENGTH_SHORT).show()
            }
            R.id.mfdET -> {
                // mfdET is filled by the picker's listener in setMFDatePicker rather than by
                // typing.
                datePicker.show()
            }
            R.id.btnAddMore -> {
                // Passes null when there is no media yet, so the editor opens without a selected
                // item. Otherwise it opens on the first item.
                openEditor(if (imagesVideoAdapter.itemCount == 0) null else 0)
            }
            R.id.btnSubmit -> {
                // Submit runs the full validation and the server post.
                submitEntry()
            }
            R.id.btnSave -> {
                // Save checks only the product selection and stores locally.
                saveEntry()
            }
        }
    }

    /**
     * Server id of the review, set only from the loaded entry in setDataForEditMode. While it is
     * null, deletePR treats the review as local only and skips the server call.
     */
    private var prDataId: String? = null
    /**
     * Called once per stored feedback row after a successful submit. Each row is posted by
     * AddPRFeedbackRunnable; the last one goes on to the media upload or the final submit.
     */
    private fun addPRFeedbackData(
        feedbackData: String, localId: Long, feedbackType: String, feedbackName: String,
        prFeedbackId: String, prDataId: String, rating: String, sentiment: String, sentimentId: String,
        productReview: ProductReview, feedback: Feedback, finalCall: Boolean
    ) {
        // runOnUiThread runs the runnable at once when called on the main thread and queues it
        // otherwise. Each feedback row therefore gets its own runnable on the main thread.
        runOnUiThread(
            AddPRFeedbackRunnable(
                this, feedbackData, localId, feedbackType, feedbackName, prFeedbackId, prDataId,
                rating, sentiment, sentimentId, feedback, productReview, finalCall
            )
        )
    }

    /**
     * Reached only from the delete menu item, which is visible only in edit mode. With a server id
     * the server is asked first, and the local row is removed only on status "1". Other statuses
     * and failures keep the local row. Without a server id, the local row is removed at once.
     */
    private fun deletePR() {
        // The non-cancelable dialog blocks input until a callback dismisses it. Both callbacks
        // dismiss it.
        pd = ProgressDialog(this@ProductReviewAddActivity, R.style.ProgressDialogTheme)
        pd!!.setTitle("Saving Data")
        pd!!.setMessage("Please wait...")
        pd!!.setCancelable(false)
        pd!!.setCanceledOnTouchOutside(false)
        pd!!.show()
        if (prDataId != null) {
            // The body carries the local id, the auth token, the server id and the user id. A
            // missing token or user id is sent as "".
            val request = PRDeleteRequest(
                PRDeleteRequestDetails(
                    this@ProductReviewAddActivity.localId, Preferences(applicationContext).authToken
                        ?: "", prDataId ?: "0",
                    Preferences(applicationContext).userId ?: ""
                )
            ).toJson()
            PRClient.api.prDelete(request).enqueue(object : Callback<PRDeleteResponse> {
                override fun onResponse(call: Call<PRDeleteResponse>, response: Response<PRDeleteResponse>) {
                    Log.d(this@ProductReviewAddActivity.getTAG(), "onResponse ${response.body()?.toString()}")
                    runOnUiThread {
                        pd?.dismiss()
                        mpd?.dismiss()
                        val r = response.body()
                        // On success the review, its feedback and its media rows are all deleted
                        // locally before finish, so no local copy is left behind.
                        if (r?.response?.status == "1") {
                            deletePRFromDB()
                            Toast.makeText(applicationContext, r!!.response!!.message, Toast.LENGTH_SHORT).show()
                            finish()
                        } else if (r?.response?.status == "2") {
                            MyApp.app?.handleLogout(
                                this@ProductReviewAddActivity, r?.response?.status?.toInt(),
                                r?.response?.message
                            )
                            Log.d(
                                this@ProductReviewAddActivity.getTAG(),
                                Gson().toJson(r?.response)
                            )
                        } else {
                            // Any other status lands here, including a null body, which makes r
                            // null. A null message shows an empty toast.
                            Toast.makeText(
                                applicationContext, r?.response?.message
                                    ?: "", Toast.LENGTH_SHORT
                            ).show()
                        }
                        // The version check runs after every branch, including the logout one.
                        if (r?.response?.version != null) {
                            MyApp.app?.updateVersion(this@ProductReviewAddActivity, r.response!!.version)
                        }
                    }
                }

                override fun onFailure(call: Call<PRDeleteResponse>, t: Throwable) {
                    // On network failure the local row is kept and the screen stays open, so the
                    // user can press delete again.
                    Log.d(this@ProductReviewAddActivity.getTAG(), "onFailure ${t.message}")
                    runOnUiThread {
                        mpd?.dismiss()
                        pd?.dismiss()
                        Toast.makeText(
                            this@ProductReviewAddActivity,
                            "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            })
        } else {
            // A review without a server id exists only in the local database, so deleting it there
            // completes the delete.
            deletePRFromDB()
            Toast.makeText(applicationContext, "Data has been deleted", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Removes the review together with its feedback and media rows by local id. localId must parse
     * as a Long, which holds once setDataForEditMode has set it from the stored row.
     */
    private fun deletePRFromDB() {
        DBHelper.deleteEntry(
            PRDatabase.getShared(applicationContext).pRDao(),
            PRDatabase.getShared(applicationContext).feedbackDao(),
            PRDatabase.getShared(applicationContext).mediaDao(), localId.toLong()
        )
    }

    /**
     * Reads the brand list through the counterfeit module's DBHelper and CFDatabase rather than
     * the product-review database. The UI work is posted with runOnUiThread.
     */
    private fun fetchBrands() {
        com.elvavo.qa.counterfeit.database.DBHelper.allBrands(CFDatabase.getShared(this).brandDao()) { b ->
            runOnUiThread {
                if (b.isNotEmpty())
                    brands = b as ArrayList<Brand>
                Log.d(this.getTAG(), "Brands: $brands")
                // This is the only caller shown, so the brand adapter and both text watchers are
                // attached once, after brands are read.
                setAutoCompleteViewsData()
            }
        }
    }

    /**
     * showLoader shows a non-cancelable progress dialog and hideLoader dismisses it. onSuccess
     * receives the list. onFailure and otherStatusOnSuccess both clear the products and offer
     * Retry, which calls fetchProducts again, or Close, which finishes the screen.
     */
    private fun fetchProducts() {
        // selectedBrandId is read when the call is made. A Retry from either error alert therefore
        // asks for the same brand again.
        PRNetworkHelper.fetchMasterProducts(
            this@ProductReviewAddActivity, selectedBrandId,
            {
                pd = ProgressDialog(this@ProductReviewAddActivity, R.style.ProgressDialogTheme)
                pd?.setTitle("Fetching products")
                pd?.setMessage("Please wait...")
                pd?.setCancelable(false)
                pd?.setCanceledOnTouchOutside(false)
                pd?.show()
            }, {
                pd?.dismiss()
            }, { p ->

                this.products.clear()

                // A non-empty list moves focus to the product field and rebinds its suggestions to
                // the new list.
                if (p.isNotEmpty()) {
                    noProductsForSelectedBrand = false
                    this.products = p
                    findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV)?.requestFocus()
                    setProductAutoCompleteText()
                    // In edit mode only the first successful fetch loads the stored review,
                    // because afterwards currentEntry is no longer null. Later brand picks refresh
                    // the products without refilling the form.
                    if (editMode) {
                        if (currentEntry == null) setDataForEditMode(p)
                    } else {
                        // For a new review, each successful fetch rebuilds the rating pager with
                        // default ratings.
                        setViewPager()
                    }
                } else {
                    // With no products nothing can be selected. The alert offers only "Ok", which
                    // closes the screen.
                    noProductsForSelectedBrand = true
                    findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV)?.clearFocus()
                    hideKeyboardFrom(
                        findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV)
                    )
                    setProductAutoCompleteText()
                    showConfirmationAlert(
                        message = "No products available",
                        showNegativeBtn = false,
                        positiveBtnText = "Ok",
                        onPositiveBtnClick = {
                            finish()
                        })
                }
            }, {
                // Failure resets the product side the same way as an unexpected status. Retry
                // calls fetchProducts again and Close finishes the screen.
                this.products.clear()
                noProductsForSelectedBrand = false
                findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV)?.clearFocus()
                setProductAutoCompleteText()
                hideKeyboardFrom(
                    findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV)
                )
                showConfirmationAlert(
                    message = "There was some error while fetching products!!",
                    positiveBtnText = "Retry",
                    negativeBtnText = "Close",
                    onPositiveBtnClick = {
                        fetchProducts()
                    }, onNegativeBtnClick = {
                        finish()
                    })
            }, {
                // Unexpected status from the server. This is handled exactly like a failure.
                this@ProductReviewAddActivity.products.clear()
                noProductsForSelectedBrand = false
                findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV).clearFocus()
                setProductAutoCompleteText()
                hideKeyboardFrom(
                    findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV)
                )
                showConfirmationAlert(
                    message = "There was some error while fetching products!!",
                    positiveBtnText = "Retry",
                    negativeBtnText = "Close",
                    onPositiveBtnClick = {
                        fetchProducts()
                    }, onNegativeBtnClick = {
                        finish()
                    })
            })
    }

    private fun initSKUSpinner() {
        // The adapter keeps the skuList object. loadSKU passes the list again after each rebuild.
        skuDataAdapter = SKUSpinnerAdapter(this, R.layout.sku_spinner_item, skuList)
        skuDataAdapter.setDropDownViewResource(R.layout.sku_spinner_dropdown_item)
        val skuSpinner = findViewById<Spinner>(R.id.skuSpinner)
        skuSpinner.adapter = skuDataAdapter
    }

    private fun initView() {
        // A missing extra, or a null intent, gives false here and 0 for PR_ID.
        editMode = intent?.getBooleanExtra("EDIT_MODE", false) ?: false
        prId = intent?.getLongExtra("PR_ID", 0) ?: 0
        // The three fragments are created once and kept in fields. Validation and both save paths
        // read ratings and reviews from these instances, and every setViewPager call reuses them.
        prodRatingFrag = ProductRatingFragment()
        packagingRatingFrag = PackagingRatingFragment()
        otherRatingFrag = OtherRatingFragment()
        // The media adapter and SKU adapter are created before the fetches start, because fetch
        // callbacks later call loadSKU and imagesVideoAdapter.updateData.
        setRecyclerView()
        initSKUSpinner()
        // The brands come from the counterfeit brand table; the autocomplete views are set up once
        // they are read.
        fetchBrands()
        // The first fetch uses selectedBrandId "0". In edit mode its success is what triggers
        // setDataForEditMode.
        fetchProducts()
        // The picker is built before the click listeners are set, so a tap on mfdET always finds
        // datePicker initialised.
        setMFDatePicker()
        setClickListeners()
    }

    private fun loadSKU() {
        // Pushes the current skuList to the spinner adapter. Callers rebuild skuList, placeholder
        // first, before calling this.
        skuDataAdapter.updateList(skuList)
    }

    private fun openEditor(position: Int?) {
        // Focus is cleared so no text field keeps focus while the editor is open.
        currentFocus?.clearFocus()
        val intent = Intent(this, AddMediaActivity::class.java)
        intent.putExtra("VIEW_MODE", false)
        // The editor gets the whole current media list. It sends back a full list with result code
        // 1, which onActivityResult uses to replace the adapter data.
        intent.putParcelableArrayListExtra("IMAGES_DATA", imagesVideoAdapter.items)
        intent.putExtra("IMAGE_POSITION", position)
        intent.putExtra("FROM_PRODUCT_REVIEW", true)
        startActivityForResult(intent, REQUEST_ADD_MEDIA)
    }

    /**
     * Returns true when valid, or the message to toast. The caller branches on the result type.
     * Only the product is checked, because picking a product also sets the brand id. Example:
     * typing "Soap" without picking a suggestion leaves selectedProductId empty and returns the
     * second message.
     */
    private fun performValidationForSaveForLater(brand: String, product: String): Any {
        return if (product.isEmpty()) {
            "Please select product"
        } else if (selectedProductId.isEmpty()) {
            "Please select one of the available products"
        } else {
            true
        }
    }

    /**
     * Returns the first failing rule's message, or true. The checks run in this order: product
     * text, picked product, SKU, overall rating, product rating and review, then packaging rating
     * and review. Any rating below 0.5 counts as zero, so 0.0 fails and 0.5 passes. The other
     * page, mfd and batch number are not checked here.
     */
    private fun performValidations(
        brand: String,
        product: String,
        sku: String,
        mfd: String,
        batchNo: String,
        overallRatings: Float,
        productRatings: Float,
        productReview: String,
        packagingRatings: Float,
        packagingReview: String,
        otherRatings: Float,
        otherReview: String
    ): Any {
        // Example: a product is picked but the spinner is left on the placeholder. sku is then "",
        // and the result is "Please select SKU".
        return if (product.isEmpty()) {
            "Please select product"
        } else if (selectedProductId.isEmpty()) {
            "Please select one of the available products"
        } else if (sku.isEmpty()) {
            "Please select SKU"
        } else if (overallRatings < 0.5f) {
            "Overall ratings cannot be 0"
        } else if (productRatings < 0.5f) {
            // The pager switches to the product page (index 0) so the user sees the field that
            // failed.
            findViewById<View>(R.id.ratingLayout).findViewById<ViewPager>(R.id.viewPager).currentItem = 0
            "Product ratings cannot be 0"
        } else if (productReview.isEmpty()) {
            findViewById<View>(R.id.ratingLayout).findViewById<ViewPager>(R.id.viewPager).currentItem = 0
            // The review field gets focus first and then the keyboard opens, so typing goes
            // straight into the product review.
            prodRatingFrag.setFocus()
            showKeyboard()
            "Please enter product review"
        } else if (packagingRatings < 0.5f) {
            // Packaging checks switch to page index 1 instead.
            findViewById<View>(R.id.ratingLayout).findViewById<ViewPager>(R.id.viewPager).currentItem = 1
            "Packaging ratings cannot be 0"
        } else if (packagingReview.isEmpty()) {
            findViewById<View>(R.id.ratingLayout).findViewById<ViewPager>(R.id.viewPager).currentItem = 1
            packagingRatingFrag.setFocus()
            showKeyboard()
            "Please enter packaging review"
        } else {
            true
        }
    }

    /**
     * Reads every field, builds the feedback rows, runs the light validation, then stores the
     * review and closes the screen. All values are read before validation, so nothing is saved
     * when validation fails.
     */
    private fun saveEntry() {
        val brand = findViewById<AutoCompleteTextView>(R.id.brandAutoCompleteTV).text.toString()
        val product = findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV).text.toString()
        // The spinner always has at least the placeholder, so a selected item is present for this
        // cast.
        val sel = findViewById<Spinner>(R.id.skuSpinner).selectedItem as SKUData
        val sku = sel.sku
        val skuId = sel.id
        val mfd = findViewById<EditText>(R.id.mfdET).text.toString()
        val batchNo = findViewById<EditText>(R.id.batchNoET).text.toString()
        val overallRating =
            findViewById<View>(R.id.ratingLayout).findViewById<MaterialRatingBar>(R.id.overallRatingBar).rating
        val productRating = prodRatingFrag.getRatings()
        val productReview = prodRatingFrag.getReview()
        val packagingRating = packagingRatingFrag.getRatings()
        val packagingReview = packagingRatingFrag.getReview()
        val otherRating = otherRatingFrag.getRatings()
        val otherReview = otherRatingFrag.getReview()
        val mediaModelData = imagesVideoAdapter.items
        val createdBy = Preferences(this@ProductReviewAddActivity).name ?: ""
        val createdById = Preferences(this@ProductReviewAddActivity).userId ?: ""
        // A fresh timestamp is taken at each save, so saving an edited review stores the current
        // time.
        val createdTimeStamp = Date().time.toString()
        val feedbacksData = arrayListOf<Feedback>()
        // Types "1", "2" and "3" are product, packaging and other. Server ids are copied from the
        // loaded review's row of the same type, so updates reuse them. A new review gives null
        // ids.
        val productFeedbackData = Feedback(
            currentEntry?.feedback?.filter { it.feedbackType == "1" }?.firstOrNull()?.prFeedbackId,
            currentEntry?.feedback?.filter { it.feedbackType == "1" }?.firstOrNull()?.prDataId,
            productRating, productReview, "", "1", "Product", ""
        )

        val packagingFeedbackData = Feedback(
            currentEntry?.feedback?.filter { it.feedbackType == "2" }?.firstOrNull()?.prFeedbackId,
            currentEntry?.feedback?.filter { it.feedbackType == "2" }?.firstOrNull()?.prDataId,
            packagingRating, packagingReview, "", "2", "Packaging", ""
        )
        val otherFeedback = Feedback(
            currentEntry?.feedback?.filter { it.feedbackType == "3" }?.firstOrNull()?.prFeedbackId,
            currentEntry?.feedback?.filter { it.feedbackType == "3" }?.firstOrNull()?.prDataId,
            otherRating, otherReview, "", "3", "Other", ""
        )
        feedbacksData.add(productFeedbackData)
        feedbacksData.add(packagingFeedbackData)
        // The other row is stored only when its review text is non-blank. Example: other rating 4
        // with review "  " stores just two rows, and that rating is dropped.
        if (otherReview.isNotBlank())
            feedbacksData.add(otherFeedback)

        when (val valid = performValidationForSaveForLater(brand, product)) {
            is Boolean -> {
                // Called from a click handler, which already runs on the main thread, so this
                // block runs at once.
                runOnUiThread {
                    pDialog = ProgressDialog(this@ProductReviewAddActivity, R.style.ProgressDialogTheme)
                    pDialog!!.setTitle("Saving Data")
                    pDialog!!.setMessage("Please wait...")
                    pDialog!!.setCancelable(false)
                    pDialog!!.setCanceledOnTouchOutside(false)
                    pDialog!!.show()
                    Log.d(
                        this@ProductReviewAddActivity.getTAG(),
                        StringBuilder("Product Data").append("\nBrand Name: ").append(brand)
                            .append("\nBrand Id: ").append(selectedBrandId).append("\nProduct Name: ").append(product)
                            .append("\nProduct Id: ").append(selectedProductId).append("\nProduct Image: ")
                            .append(selectedProductImage).append("\nSku: ").append(sku).append("\nMfd: ")
                            .append(mfd).append("\nBatch No: ").append(batchNo).append("\n\nRatings Data")
                            .append("\nOverall Ratings: ").append(overallRating).append("\nProduct Rating: ")
                            .append(productRating).append("\nProduct Review: ").append(productReview)
                            .append("\nPackaging Rating: ").append(packagingRating).append("\nPackaging Review: ")
                            .append(packagingReview).append("\nOther Rating: ").append(otherRating)
                            .append("\nOther Review: ").append(otherReview).toString()
                    )

                    // isSubmit is left at its default of false, so the store ends by closing the
                    // screen instead of posting.
                    saveEntryInDBFunctionality(
                        brand,
                        product,
                        sku,
                        skuId,
                        batchNo,
                        overallRating,
                        createdBy,
                        createdById,
                        createdTimeStamp,
                        feedbacksData,
                        mediaModelData
                    )
                }
            }
            else -> {

                // Validation failed. The returned value is the message string.
                Toast.makeText(applicationContext, valid as String, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Builds a ProductReview from the arguments and the selected ids, then stores it together with
     * its feedback and media rows. mfd comes from mfdDateTimestamp, not from the field text. With
     * isSubmit false the screen finishes. With isSubmit true the stored row goes to callback
     * instead.
     */
    private fun saveEntryInDBFunctionality(
        brand: String,
        product: String,
        sku: String,
        skuId: String,
        batchNo: String,
        overallRating: Float,
        createdBy: String,
        createdById: String,
        createdTimeStamp: String,
        feedbacksData: ArrayList<Feedback>,
        mediaModelData: ArrayList<MediaModel>,
        isSubmit: Boolean = false,
        callback: (ProductReview) -> Unit = {}
    ) {
        // Copying prDataId means a review the server already holds keeps its server id after a
        // local save.
        val entry = ProductReview(
            prDataId = currentEntry?.prDataId,
            brandName = brand,
            brandId = selectedBrandId,
            productName = product,
            productId = selectedProductId,
            sku = sku,
            skuId = skuId,
            mfd = mfdDateTimestamp,
            batchNo = batchNo,
            overallRating = overallRating,
            createdBy = createdBy,
            createdUserId = createdById,
            createdTimeStamp = createdTimeStamp,
            0,
            productImage = selectedProductImage,
            // Sent as the new flow sends them: mode "1" for a new review, "2" for one the server has;
            // a product of this screen is what the new flow calls a variant.
            prDataMode = if (currentEntry?.prDataId == null) "1" else "2",
            brandVarientId = selectedProductId,
            overallProductRating = overallRating.toString()
        )
        // Reusing the loaded row's _id makes the save overwrite that row. A new review keeps the
        // default id set by ProductReview.
        entry._id = currentEntry?._id ?: entry._id

        DBHelper.saveProductReview(
            PRDatabase.getShared(this@ProductReviewAddActivity).pRDao(),
            PRDatabase.getShared(this@ProductReviewAddActivity).feedbackDao(),
            PRDatabase.getShared(this@ProductReviewAddActivity).mediaDao(), entry, feedbacksData, mediaModelData
        ) {
            if (!isSubmit) {
                // Save path: the stored row becomes currentEntry, the Save dialog is dismissed and
                // cleared, and the screen finishes.
                this@ProductReviewAddActivity.currentEntry = it
                Log.d(this@ProductReviewAddActivity.getTAG(), "From DB: ${it._id}  ${it.prDataId}")
                runOnUiThread {
                    if (pDialog != null) {
                        if (pDialog!!.isShowing) {
                            pDialog!!.dismiss()
                            pDialog = null
                        }
                    }
                    finish()
                }
            } else {
                // Submit path: the caller receives the stored row and posts it to the server.
                callback(it)
            }
        }
    }

    private fun setAutoCompleteViewsData() {
        val brandAutoCompleteTV = findViewById<AutoCompleteTextView>(R.id.brandAutoCompleteTV)
        val productAutoCompleteTV = findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV)
        val adapter = BrandsAutoCompleteAdapter(
            this,
            R.layout.brands_products_name_item,
            brands
        )
        brandAutoCompleteTV.setAdapter(adapter)
        // Suggestions appear after the first typed character.
        brandAutoCompleteTV.threshold = 1
        // A picked brand fetches its products; the brand watcher below has already cleared the
        // previous ones.
        brandAutoCompleteTV.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            selectedBrandId = (parent.getItemAtPosition(position) as Brand).serverId
            fetchProducts()
        }
        // Every brand text change, including setText from code, drops the product list and all
        // selected ids. Clearing the product text then fires the product watcher, which resets the
        // SKUs. Code that sets the brand text must therefore assign ids afterwards, as
        // setDataForEditMode and the barcode branch do.
        brandAutoCompleteTV.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val brandName = s?.toString() ?: ""
                products.clear()
                selectedBrandId = ""
                selectedProductId = ""
                selectedProductImage = ""
                noProductsForSelectedBrand = false
                // Rebinds the product suggestions to the now empty list.
                setProductAutoCompleteText()

                findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV)?.setText("")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Any product text change drops the picked product and reduces the SKU list to the
        // placeholder. When a suggestion is picked, AutoCompleteTextView replaces the text before
        // it calls the item click listener. This reset therefore runs first, and the listener then
        // sets the new values.
        productAutoCompleteTV.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val productName = s?.toString() ?: ""
                selectedProductId = ""
                selectedSku = SKUData("0", "")
                skuList.clear()
                skuList.add(SKUData("0", ""))
                loadSKU()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun setClickListeners() {
        val productReviewInputLayout = findViewById<View>(R.id.productReviewInputLayout)
        // The scan button and mfdET are looked up inside productReviewInputLayout, and the
        // add-more button inside imagesVideoLayout, because those views sit in included layouts.
        productReviewInputLayout.findViewById<LinearLayout>(R.id.scanBarcodeBtn).setOnClickListener(clickListener)
        productReviewInputLayout.findViewById<EditText>(R.id.mfdET).setOnClickListener(clickListener)
        findViewById<View>(R.id.imagesVideoLayout).findViewById<LinearLayout>(R.id.btnAddMore)
            .setOnClickListener(clickListener)
        findViewById<Button>(R.id.btnSubmit).setOnClickListener(clickListener)
        findViewById<Button>(R.id.btnSave).setOnClickListener(clickListener)
    }


    /**
     * Loads the stored review, with its feedback and media, by prId and fills the form on the UI
     * thread. Texts are set first and ids last, because the text watchers clear ids as each text
     * changes.
     */
    private fun setDataForEditMode(products: ArrayList<Product>) {
        DBHelper.entryFor(
            PRDatabase.getShared(this@ProductReviewAddActivity).pRDao(),
            PRDatabase.getShared(this@ProductReviewAddActivity).feedbackDao(),
            PRDatabase.getShared(this@ProductReviewAddActivity).mediaDao(), prId
        ) {
            // currentEntry is set before the UI block is posted. Later fetches then skip
            // reloading, and setViewPager can read the stored feedback.
            currentEntry = it
            runOnUiThread {
                // The copy is made first because products is the same list object as
                // this.products. fetchProducts assigned p and then passed it here, and the brand
                // setText below makes the watcher clear this.products, which would empty this list
                // too.
                val entryProducts = ArrayList(products)
                findViewById<AutoCompleteTextView>(R.id.brandAutoCompleteTV)?.setText(it.brandName)
                // Restores the product list after the brand watcher has cleared it.
                this@ProductReviewAddActivity.products = entryProducts
                // Setting the product text fires the product watcher, which resets skuList. The
                // list is rebuilt right after.
                findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV)?.setText(it.productName)
                skuList.clear()
                selectedSku = SKUData("0", "")
                skuList.add(SKUData("0", ""))
                // Only products whose id matches the stored productId add their SKUs. If none
                // match, only the placeholder remains.
                for (pr in entryProducts.filter { product -> product.id == it.productId }) {
                    skuList.addAll(pr.sku_data)
                }
                loadSKU()

                // The stored SKU's id and name are used to find its spinner position through the
                // adapter.
                selectedSku = SKUData(it.skuId, it.sku)
                findViewById<Spinner>(R.id.skuSpinner).setSelection(
                    skuDataAdapter.getPosition(
                        selectedSku
                    )
                )
                // mfd is stored as a millis string and shown as a slash date.
                findViewById<EditText>(R.id.mfdET)?.setText(it.mfd.millisToSlashDate())
                findViewById<EditText>(R.id.batchNoET)?.setText(it.batchNo)
                findViewById<MaterialRatingBar>(R.id.overallRatingBar).rating = it.overallRating
                // The ids are assigned after every setText above, so the watchers cannot wipe
                // them.
                selectedBrandId = it.brandId
                selectedProductId = it.productId
                selectedProductImage = it.productImage
                mfdDateTimestamp = it.mfd
                prDataId = it.prDataId
                localId = it._id.toString()
                // The pager is built here so the rating pages get the stored reviews and ratings
                // from currentEntry.
                setViewPager()
                findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV)?.clearFocus()
                hideKeyboardFrom(
                    findViewById<AutoCompleteTextView>(
                        R.id
                            .productAutoCompleteTV
                    )
                )
                // Rebinds the product suggestions to entryProducts. The brand watcher had left the
                // adapter on the cleared list.
                setProductAutoCompleteText()
            }
            // Media rows are read separately by the local id. The strip is shown only when some
            // exist.
            if (currentEntry != null) {
                DBHelper.getMedias(
                    PRDatabase.getShared(this@ProductReviewAddActivity).mediaDao(),
                    currentEntry!!._id.toString()
                ) {
                    runOnUiThread {
                        findViewById<View>(R.id.imagesVideoLayout).findViewById<RecyclerView>(R.id.rvImages)
                            .visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        imagesVideoAdapter.updateData(it)
                    }
                }
            }
        }
    }

    /**
     * The picker opens on today's date. The listener's Calendar.set changes only the date fields,
     * so the stored millis keep the current time of day. The month is zero-based in both the
     * picker and Calendar, so picking 5 March passes month 2.
     */
    private fun setMFDatePicker() {
        calendar = Calendar.getInstance()
        val datePickerListener =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val cal = Calendar.getInstance()
                cal.set(year, month, day)
                mfdDateTimestamp = cal.timeInMillis.toString()
                findViewById<EditText>(R.id.mfdET).setText(cal.timeInMillis.toString().millisToSlashDate())
            }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        datePicker = DatePickerDialog(
            this, R.style.DatePickerCustom, datePickerListener,
            year, month, day
        )
        // Dates after now cannot be chosen.
        datePicker.datePicker.maxDate = System.currentTimeMillis()
    }

    private fun setProductAutoCompleteText() {
        // A new adapter is built over the current products list on each call, so callers run this
        // after replacing or clearing products.
        val adapter = ProductsAutoCompleteAdapter(
            this,
            R.layout.brands_products_name_item,
            products
        )
        val productAutoCompleteTV = findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV)
        productAutoCompleteTV.setAdapter(adapter)
        productAutoCompleteTV.threshold = 1
        productAutoCompleteTV.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val product = parent.getItemAtPosition(position) as Product
                // A picked product also sets the brand id from the product itself. Its SKUs follow
                // the placeholder in the rebuilt list.
                selectedProductId = product.id
                selectedBrandId = product.brand_id
                selectedProductImage = product.product_image
                skuList.clear()
                selectedSku = SKUData("0", "")
                skuList.add(SKUData("0", ""))
                for (sku in product.sku_data) {
                    skuList.add(sku)
                }
                loadSKU()
                // Picking a product closes the keyboard and leaves the field.
                findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV)?.clearFocus()
                hideKeyboardFrom(
                    findViewById<AutoCompleteTextView>(
                        R.id
                            .productAutoCompleteTV
                    )
                )
            }
    }

    private fun setRecyclerView() {
        val imagesVideoLayout = findViewById<View>(R.id.imagesVideoLayout)
        val rvImages = imagesVideoLayout.findViewById<RecyclerView>(R.id.rvImages)
        // The strip stays hidden until there is media to show.
        rvImages.visibility = View.GONE
        // Tapping an item opens the editor at that item's position.
        imagesVideoAdapter = ImagesVideosPreviewAdapter(arrayListOf()) {
            openEditor(it)
        }
        rvImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvImages.adapter = imagesVideoAdapter
        rvImages.addItemDecoration(HorizontalSpacing(20))
    }

    private fun setViewPager() {
        val ratingLayout = findViewById<View>(R.id.ratingLayout)
        val viewPager = ratingLayout.findViewById<ViewPager>(R.id.viewPager)
        // There are three rating pages. A limit of 3 keeps every page's fragment alive while tabs
        // change.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = RatingsPagerAdapter(
            supportFragmentManager, prodRatingFrag, packagingRatingFrag, otherRatingFrag,
            if (editMode) ReviewRating(
                currentEntry?.feedback?.filter { it.feedbackType == "1" }?.firstOrNull()?.review
                    ?: "",
                currentEntry?.feedback?.filter { it.feedbackType == "2" }?.firstOrNull()?.review
                    ?: "", currentEntry?.feedback?.filter { it.feedbackType == "3" }?.firstOrNull()
                    ?.review
                        ?: "",
                currentEntry?.feedback?.filter { it.feedbackType == "1" }?.firstOrNull()?.ratings
                    ?: 3f,
                currentEntry?.feedback?.filter { it.feedbackType == "2" }?.firstOrNull()?.ratings
                    ?: 3f,
                currentEntry?.feedback?.filter { it.feedbackType == "3" }?.firstOrNull()?.ratings
                    ?: 3f
            ) else ReviewRating()
        )
        val tabLayout = ratingLayout.findViewById<TabLayout>(R.id.tabLayout)
        // The tab titles and their selection follow the pager.
        tabLayout.setupWithViewPager(ratingLayout.findViewById(R.id.viewPager))
    }

    /**
     * Submit validates every required field and saves locally first. Only then is the data posted.
     * On success the local entry is updated, its feedback rows are posted, and after the last one
     * the media upload or the final submit leads to SuccessActivity.
     */
    private fun submitEntry() {
        // Collects the same values as saveEntry, but validates them with the full rule set.
        val brand = findViewById<AutoCompleteTextView>(R.id.brandAutoCompleteTV).text.toString()
        val product = findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV).text.toString()
        val sel = findViewById<Spinner>(R.id.skuSpinner).selectedItem as SKUData
        val sku = sel.sku
        val skuId = sel.id
        val mfd = findViewById<EditText>(R.id.mfdET).text.toString()
        val batchNo = findViewById<EditText>(R.id.batchNoET).text.toString()
        val overallRating =
            findViewById<View>(R.id.ratingLayout).findViewById<MaterialRatingBar>(R.id.overallRatingBar).rating
        val productRating = prodRatingFrag.getRatings()
        val productReview = prodRatingFrag.getReview()
        val packagingRating = packagingRatingFrag.getRatings()
        val packagingReview = packagingRatingFrag.getReview()
        val otherRating = otherRatingFrag.getRatings()
        val otherReview = otherRatingFrag.getReview()
        val mediaModelData = imagesVideoAdapter.items
        val createdBy = Preferences(this@ProductReviewAddActivity).name ?: ""
        val createdById = Preferences(this@ProductReviewAddActivity).userId ?: ""
        val createdTimeStamp = Date().time.toString()
        val feedbacksData = arrayListOf<Feedback>()
        val productFeedbackData = Feedback(
            currentEntry?.feedback?.filter { it.feedbackType == "1" }?.firstOrNull()?.prFeedbackId,
            currentEntry?.feedback?.filter { it.feedbackType == "1" }?.firstOrNull()?.prDataId,
            productRating, productReview, "", "1", "Product", ""
        )

        val packagingFeedbackData = Feedback(
            currentEntry?.feedback?.filter { it.feedbackType == "2" }?.firstOrNull()?.prFeedbackId,
            currentEntry?.feedback?.filter { it.feedbackType == "2" }?.firstOrNull()?.prDataId,
            packagingRating, packagingReview, "", "2", "Packaging", ""
        )
        val otherFeedback = Feedback(
            currentEntry?.feedback?.filter { it.feedbackType == "3" }?.firstOrNull()?.prFeedbackId,
            currentEntry?.feedback?.filter { it.feedbackType == "3" }?.firstOrNull()?.prDataId,
            otherRating, otherReview, "", "3", "Other", ""
        )
        feedbacksData.add(productFeedbackData)
        feedbacksData.add(packagingFeedbackData)
        // As in saveEntry, the other row is included only when its review text is non-blank.
        if (otherReview.isNotBlank())
            feedbacksData.add(otherFeedback)
        when (
            val valid = performValidations(
                brand,
                product,
                sku,
                mfd,
                batchNo,
                overallRating,
                productRating,
                productReview,
                packagingRating,
                packagingReview,
                otherRating,
                otherReview
            )) {
            is Boolean -> {
                runOnUiThread {
                    pd = ProgressDialog(this@ProductReviewAddActivity, R.style.ProgressDialogTheme)
                    pd!!.setTitle("Submitting Data")
                    pd!!.setMessage("Please wait...")
                    pd!!.setCancelable(false)
                    pd!!.setCanceledOnTouchOutside(false)
                    pd!!.show()
                    Log.d(
                        this@ProductReviewAddActivity.getTAG(),
                        StringBuilder("Product Data").append("\nBrand Name: ").append(brand)
                            .append("\nBrand Id: ").append(selectedBrandId).append("\nProduct Name: ").append(product)
                            .append("\nProduct Id: ").append(selectedProductId).append("\nProduct Image: ")
                            .append(selectedProductImage).append("\nSku: ").append(sku).append("\nMfd: ")
                            .append(mfd).append("\nBatch No: ").append(batchNo).append("\n\nRatings Data")
                            .append("\nOverall Ratings: ").append(overallRating).append("\nProduct Rating: ")
                            .append(productRating).append("\nProduct Review: ").append(productReview)
                            .append("\nPackaging Rating: ").append(packagingRating).append("\nPackaging Review: ")
                            .append(packagingReview).append("\nOther Rating: ").append(otherRating)
                            .append("\nOther Review: ").append(otherReview).toString()
                    )
                    // isSubmit true means the stored row comes back through callback instead of
                    // the screen finishing.
                    saveEntryInDBFunctionality(
                        brand = brand,
                        product = product,
                        sku = sku,
                        skuId = skuId,
                        batchNo = batchNo,
                        overallRating = overallRating,
                        createdBy = createdBy,
                        createdById = createdById,
                        createdTimeStamp = createdTimeStamp,
                        feedbacksData = feedbacksData,
                        mediaModelData = mediaModelData,
                        isSubmit = true,
                        callback = {
                            this@ProductReviewAddActivity.currentEntry = it
                            val request = AddPRDataRequest(
                                AddPRDataRequestDetails(
                                    login_token = Preferences(this@ProductReviewAddActivity).authToken ?: "",
                                    pr_data = PrDataDetailsRequest.fromProductReview(it, it.prDataId),
                                    user_id = Preferences(this@ProductReviewAddActivity).userId ?: ""
                                )
                            ).toJson()
                            PRClient.api.addPRData(request)
                                .enqueue(object : Callback<AddPRDataResponse> {
                                    // On network failure the review stays stored locally and the
                                    // screen stays open.
                                    override fun onFailure(call: Call<AddPRDataResponse>?, t: Throwable?) {
                                        Log.d(this@ProductReviewAddActivity.getTAG(), "onFailure ${t?.message}")
                                        runOnUiThread {
                                            mpd?.dismiss()
                                            pd?.dismiss()
                                            Toast.makeText(
                                                this@ProductReviewAddActivity,
                                                "Something went wrong, please check your Internet connection",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }

                                    override fun onResponse(
                                        call: Call<AddPRDataResponse>?,
                                        response: Response<AddPRDataResponse>?
                                    ) {
                                        Log.d(
                                            this@ProductReviewAddActivity.getTAG(),
                                            "onResponse ${response?.body()?.toString()}"
                                        )
                                        runOnUiThread {
                                            mpd?.dismiss()
                                            val r = response?.body()
                                            // The server's pr_details are merged with the stored
                                            // row into a ProductReview. If the reply has no
                                            // pr_details, this is null.
                                            val review = r?.response?.pr_details?.toProductReview(it)
                                            // Status "1" with no pr_details does not match here or
                                            // in the "2" branch. It falls to the last branch,
                                            // which dismisses pd and shows the message.
                                            if (r?.response?.status == "1" && review != null) {
                                                // The local row is updated with the server values,
                                                // then its feedback rows are read back and each is
                                                // posted. pd stays open in this branch. Example:
                                                // with three rows at indices 0, 1 and 2, only index
                                                // 2 is sent with finalCall true. A null prFeedbackId
                                                // or prDataId is sent as "0".
                                                DBHelper.updateProductReview(
                                                    PRDatabase.getShared(this@ProductReviewAddActivity).pRDao(),
                                                    review
                                                ) { productReview ->
                                                    DBHelper.getFeedbacks(
                                                        PRDatabase.getShared(this@ProductReviewAddActivity)
                                                            .feedbackDao(),
                                                        productReview._id
                                                    ) { feedbackList ->
                                                        feedbackList.forEachIndexed { index, feedback ->
                                                            addPRFeedbackData(
                                                                feedback.review,
                                                                feedback._id,
                                                                feedback.feedbackType,
                                                                feedback.feedbackName,
                                                                feedback.prFeedbackId ?: "0",
                                                                review.prDataId ?: "0",
                                                                feedback.ratings.toString(),
                                                                feedback.sentiment,
                                                                feedback.sentimentId, productReview, feedback,
                                                                index == feedbackList.size - 1
                                                            )
                                                        }
                                                    }
                                                }
                                            } else if (r?.response?.status == "2") {
                                                // Status "2" dismisses pd and hands the status and
                                                // message to handleLogout.
                                                pd?.dismiss()
                                                MyApp.app?.handleLogout(
                                                    this@ProductReviewAddActivity, r?.response?.status?.toInt(),
                                                    r?.response?.message
                                                )
                                                Log.d(
                                                    this@ProductReviewAddActivity.getTAG(),
                                                    Gson().toJson(r?.response)
                                                )
                                            } else {
                                                // Any other status, or a null body, dismisses pd and
                                                // shows the server message, or an empty toast.
                                                pd?.dismiss()
                                                Toast.makeText(
                                                    applicationContext, r?.response?.message
                                                        ?: "", Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                            // The version check runs after every branch.
                                            if (r?.response?.version != null) {
                                                MyApp.app?.updateVersion(
                                                    this@ProductReviewAddActivity, r.response!!.version
                                                )
                                            }
                                        }
                                    }

                                })
                        })
                }
            }
            else -> {

                // Validation failed. The returned value is the message string.
                Toast.makeText(applicationContext, valid as String, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Barcode result with RESULT_OK. The scanned text is looked up on the server.
        if (resultCode == Activity.RESULT_OK && requestCode == BAR_CODE_REQUEST_CODE) {
            val barcodeData = data?.getStringExtra("BARCODE_DATA") ?: ""
            // showLoader shows a blocking progress dialog and hideLoader dismisses it. A null
            // product, onFailure and otherStatusOnSuccess all clear both fields and every selected id.
            PRNetworkHelper.fetchProductDetailsFromBarCode(this@ProductReviewAddActivity, barcodeData,
                {
                    pd = ProgressDialog(this@ProductReviewAddActivity, R.style.ProgressDialogTheme)
                    pd?.setTitle("Fetching products")
                    pd?.setMessage("Please wait...")
                    pd?.setCancelable(false)
                    pd?.setCanceledOnTouchOutside(false)
                    pd?.show()
                }, {
                    pd?.dismiss()
                }, { p ->
                    if (p != null) {
                        // Setting the brand text fires the brand watcher, which clears the product
                        // text and ids. Setting the product text then fires the product watcher.
                        // The ids are assigned after both, so they are kept. The SKU list is left
                        // as only the placeholder.
                        findViewById<AutoCompleteTextView>(R.id.brandAutoCompleteTV).setText(p.brand_name)
                        findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV).setText(p.name)
                        selectedBrandId = p.brand_id
                        selectedProductId = p.id
                        selectedProductImage = p.product_image
                    } else {
                        findViewById<AutoCompleteTextView>(R.id.brandAutoCompleteTV).setText("")
                        findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV).setText("")
                        selectedBrandId = ""
                        selectedProductId = ""
                        selectedProductImage = ""
                        Toast.makeText(
                            applicationContext, "Product details not available",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, {
                    findViewById<AutoCompleteTextView>(R.id.brandAutoCompleteTV).setText("")
                    findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV).setText("")
                    selectedBrandId = ""
                    selectedProductId = ""
                    selectedProductImage = ""
                }, {
                    findViewById<AutoCompleteTextView>(R.id.brandAutoCompleteTV).setText("")
                    findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTV).setText("")
                    selectedBrandId = ""
                    selectedProductId = ""
                    selectedProductImage = ""
                })
        } else if (requestCode == REQUEST_ADD_MEDIA && resultCode == 1) {
            if (data != null) {
                // The returned list replaces the adapter data as a whole. The strip is hidden when
                // the list is empty.
                data.getParcelableArrayListExtra<MediaModel>("IMAGES_DATA")?.let {
                    findViewById<View>(R.id.imagesVideoLayout).findViewById<RecyclerView>(R.id.rvImages)
                        .visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    imagesVideoAdapter.updateData(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, which looks up its views.
        setContentView(R.layout.activity_product_review_add)
        setOrientation()
        setupToolbar(findViewById<Toolbar>(R.id.toolbar2), "Product Review")
        initView()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return if (menu != null) {
            menuInflater.inflate(R.menu.product_review_menu, menu)
            // Delete is offered only for a stored review opened in edit mode.
            menu.findItem(R.id.menu_delete).isVisible = editMode
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Delete is the only item this handler reacts to.
        if (item.itemId == R.id.menu_delete) {
            deletePR()
        }
        return false
    }

    override fun onStop() {
        // Both dialogs are dismissed when the screen stops, so none stays attached to a screen
        // that is no longer visible.
        pd?.dismiss()
        mpd?.dismiss()
        super.onStop()
    }

}
