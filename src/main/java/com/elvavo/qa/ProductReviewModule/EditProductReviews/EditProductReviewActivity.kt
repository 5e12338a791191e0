/*
 * Loads one stored product review from the local database by the id passed in the launching
 * intent, asks the server for that product's master details, and then fills the edit form with the
 * stored values. The activity is the view for EditProductReviewPresenter: onCreate builds every
 * widget and adapter first, then getDataForEditMode reads the entry into currentEntry,
 * getMasterProductDetails sends the request, and onGetMasterProductDetailsResponse appends the SKU
 * and outlet lists before calling fillData. Save and submit run the same seven validations and
 * both write through saveEntryInDBFunctionality. Save then returns to the listing, while submit
 * reads the stored parameters back and posts the review through AddPRDataCallback, which is handed
 * openFeedbackDialog. Media are edited in AddMediaActivity and come back through onActivityResult.
 */
package com.elvavo.qa.ProductReviewModule.EditProductReviews

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.elvavo.qa.R
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Adapters.OutletSpinnerAdapter
import com.elvavo.qa.ProductReviewModule.Adapters.ProductSkuSpinnerAdapter
import com.elvavo.qa.ProductReviewModule.Adapters.RatingAttributesAdapter
import com.elvavo.qa.ProductReviewModule.AddProductReview.AddPRDataCallback
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRDataRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRDataRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductDataDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductOutlet
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductRatingParameters
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PrDataDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductSKUData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.ViewOtherSections.VisitOtherSectionsActivity
import com.elvavo.qa.activities.AddMediaActivity
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.databinding.ActivityEditProductReviewBinding
import com.elvavo.qa.other.HorizontalSpacing
import com.elvavo.qa.other.ImageUplaodDialog
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.PRODUCT_IMAGE_BASE_URL
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.millisToSlashDate
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.VERSION_CODE
import com.elvavo.qa.other.REQUEST_ADD_MEDIA
import com.elvavo.qa.product_review.adapters.ImagesVideosPreviewAdapter
import com.elvavo.qa.product_review.database.PRDBHelper
import com.elvavo.qa.product_review.database.PRDatabase
import com.elvavo.qa.product_review.database.ParameterVarient
import com.elvavo.qa.product_review.database.ProductReview

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class EditProductReviewActivity : AppCompatActivity(),EditProductReviewView {
    private lateinit var binding: ActivityEditProductReviewBinding
    private lateinit var presenter:EditProductReviewPresenter
    private var getMasterProductResponse: GetMasterProductResponse?=null
    private lateinit var ratingAttributesAdapter:RatingAttributesAdapter
    /**
     * Holds one row per stored parameter, followed by a final "Overall Rating" row whose
     * parameterId is empty. saveEntry and submitEntry use that empty id to split the overall
     * rating from the parameter rows.
     */
    private var ratingAttributesList:ArrayList<ProductRatingParameters> = ArrayList<ProductRatingParameters>()
    private lateinit var selectedOutlet:ProductOutlet
    private lateinit var selectedSku: ProductSKUData
    /**
     * Position 0 is a placeholder with id "0". Server outlets are appended after it, so it stays
     * first, and validateOutlet rejects any selection still at position 0.
     */
    private var outletList:ArrayList<ProductOutlet> = arrayListOf(ProductOutlet("0","-- Select Outlet--"))
    /**
     * Same layout as outletList: a placeholder at position 0, which validateSku rejects, followed
     * by the SKUs from the master response.
     */
    private var skuList:ArrayList<ProductSKUData> = arrayListOf(ProductSKUData("0","-- Select SKU --"))
    private lateinit var datePicker: DatePickerDialog
    private lateinit var calendar: Calendar
    private lateinit var outletDataAdapter: OutletSpinnerAdapter
    private lateinit var skuDataAdapter: ProductSkuSpinnerAdapter
    /**
     * Kept in yyyy-MM-dd form for saving, while the screen shows dd/MM/yyyy. It is set by fillData
     * from the stored entry and by formatDate from the picker; validateMfd rejects it while it is
     * still empty.
     */
    private var mfdDate:String = ""
    /**
     * Starts as an empty object and is replaced by the response's productDataDetails, which can be
     * null. The save paths then fall back to a new ProductDataDetails().
     */
    private var productInfo: ProductDataDetails? = ProductDataDetails()
    private var mediaModels :ArrayList<MediaModel> = ArrayList<MediaModel>()
    lateinit var imagesVideoAdapter: ImagesVideosPreviewAdapter
    lateinit var mpd: ImageUplaodDialog
    /**
     * Shared loader for the master request and for submit. The presenter hides it through
     * hideProgressBar, submit hands it to AddPRDataCallback, and onDestroy dismisses it.
     */
    lateinit var pd: ProgressDialog
    /**
     * Read from the "PR_ID" extra, or 0 when that key is absent. getDataForEditMode requires it to
     * be set.
     */
    private var prId:Long?=null
    /**
     * Checked before currentEntry's prDataId in saveEntryInDBFunctionality. Nothing in this class
     * assigns it, so the loaded entry's value is used unless a caller sets it.
     */
    var prDataId:String?=null
    /**
     * The review being edited. Its _id is reused on every save, so the write targets the same row,
     * and a plain save replaces it with the saved result.
     */
    var currentEntry: ProductReview? = null
    /**
     * Dialog used only by saveEntry. The non-submit branch of saveEntryInDBFunctionality dismisses
     * it and resets it to null.
     */
    private var pDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProductReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = EditProductReviewPresenter(this)
        val extras = intent.extras
        // Without extras prId stays null.
        if(extras!=null) {
            prId = extras.getLong("PR_ID", 0)
        }
        // Every adapter, spinner and the date picker are set up before getDataForEditMode. Its
        // callback chain ends in fillData, which uses outletDataAdapter, skuDataAdapter,
        // ratingAttributesAdapter and imagesVideoAdapter.
        setupToolbar()
        initProgressLoader()
        initOnClickListeners()
        initRatingAttributesRV()
        setMediaRecyclerView()
        initSKUSpinner()
        initOuletAdapter()
        setMFDDatePicker()
        // The loader stays up through the database read, and getMasterProductDetails shows it
        // again before the request goes out.
        showProgressBar()
        getDataForEditMode()
    }

    /**
     * Every field is filled from currentEntry, so this must run after getDataForEditMode has set
     * it and after the SKU and outlet lists have been appended.
     */
    private fun fillData(data : GetMasterProductResponse){
        // The image URL is the base URL plus the stored productImage, or the base URL alone when
        // that is null. Both the loading and failure states show the default product image.
        Glide.with(this)
            .load(PRODUCT_IMAGE_BASE_URL+(currentEntry?.productImage ?: ""))
            .placeholder(R.drawable.default_product_image)
            .error(R.drawable.default_product_image)
            .into(binding.productAttributesCV.productIV)
        val productName = currentEntry?.productName.toString()
        binding.productAttributesCV.productNameTxt.text = productName

        // getPosition looks up this newly built object in the adapter. Whether the stored outlet
        // gets selected therefore depends on how ProductOutlet compares with the appended entries.
        selectedOutlet = ProductOutlet(currentEntry?.channelId, currentEntry?.channelName)
        binding.productAttributesCV.outletSpinner.setSelection(outletDataAdapter!!.getPosition(selectedOutlet));
        binding.productAttributesCV.outletNameET.setText(currentEntry?.outletName ?:"")

        binding.productAttributesCV.batchNoET.setText(currentEntry?.batchNo.toString())
        // Same lookup as the outlet: the selection depends on how ProductSKUData compares with the
        // list entries.
        selectedSku = ProductSKUData(currentEntry?.skuId, currentEntry?.sku)
        binding.productAttributesCV.skuSpinner.setSelection(skuDataAdapter!!.getPosition(selectedSku));
       mfdDate = currentEntry?.mfd.toString()
       // The stored yyyy-MM-dd string is parsed, then shown day first with slashes and a
       // four-digit year. mfdDate itself keeps the dash form for saving.
       val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
       val mf = SimpleDateFormat("dd/MM/yyyy")
       binding.productAttributesCV.mfdDateValue.setText(mf.format(formatter.parse(mfdDate))?.toString())



        // Each stored parameter becomes a rating row, with null fields turned into empty strings.
        currentEntry?.parameterVarient?.forEach{
            val parameterVarient = ProductRatingParameters(it?.parameterId ?:"",it?.parameterName ?:"",it?.rating ?:"")
            ratingAttributesList.add(parameterVarient)

        }
        // Appended after the parameters with an empty parameterId. That empty id is the marker
        // saveEntry and submitEntry use to find the overall rating.
        val ratingProductObject = ProductRatingParameters("","Overall Rating",currentEntry?.overallProductRating ?:"")
        ratingAttributesList.add(ratingProductObject)
        ratingAttributesAdapter.updateList(ratingAttributesList)
        binding.yourRatingAttributesCV.addFeedbackET.setText(currentEntry?.productFeedback ?:"")
        val feedbackLength = binding.yourRatingAttributesCV.addFeedbackET.text.length
        // Remaining count is the feedback_max_characters resource minus the current length. With a
        // limit of 500 and 120 characters of stored feedback, it shows "380 Characters Remaining".
        val remainingCharacters = resources.getInteger(R.integer.feedback_max_characters) - feedbackLength
        binding.yourRatingAttributesCV.charactersLeftTxt.text = "$remainingCharacters Characters Remaining"
        // A missing media list becomes an empty one, and the preview row is hidden whenever the
        // list is empty.
        mediaModels = currentEntry?.medias?: arrayListOf<MediaModel>()
        imagesVideoAdapter.updateData(mediaModels)
        binding.addMediaCV.editReviewMediaRV.visibility = if(mediaModels.isEmpty()) View.GONE else View.VISIBLE

    }
    private fun formatDate(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val format = Calendar.getInstance()
        // Sets year, month and day on the current calendar and keeps the current time of day. The
        // month here is zero-based, as the picker delivers it.
        format[year, month] = dayOfMonth
        val strDate: String = format.timeInMillis.toString().millisToSlashDate()
        binding.productAttributesCV.mfdDateValue.setText(strDate)
        // Builds yyyy-MM-dd with the month shifted by one and both parts zero-padded. For example,
        // month 2 and day 7 give "-03-07" after the year.
        mfdDate =
            year.toString() + "-" + (if ((month + 1) < 10) "0" + (month + 1) else (month + 1).toString()).toString() + "-"+if(dayOfMonth<10) "0"+dayOfMonth else dayOfMonth.toString()
        }


    private fun getDataForEditMode(){
        val dao = PRDatabase.getShared(this)!!.pRDao()
        val parameterVarientsDao= PRDatabase.getShared(this)!!.parameterVarientsDao()
        val mediaDao = PRDatabase.getShared(applicationContext).mediaDao()

        // The helper returns the entry through a callback. The request is wrapped in runOnUiThread
        // so it starts on the main thread whatever thread the callback runs on.
        PRDBHelper.entryFor(dao,parameterVarientsDao,mediaDao, prId!!){
            currentEntry = it
            runOnUiThread {

                    // Missing product or variant ids are sent as empty strings.
                    getMasterProductDetails(it.productId ?: "",it.brandVarientId ?: "")

            }
        }
    }
    /**
     * Builds the request from the product id, variant id, "1", the stored auth token, user id and
     * VERSION_CODE. The presenter answers through onGetMasterProductDetailsResponse,
     * onGetMasterProductDetailsFailure or onPerformLogout.
     */
    private fun getMasterProductDetails(productId:String,variantId:String){
        runOnUiThread {
            val getMasterProductRequestObj =
                GetMasterProductDetailsRequest(productId ?:"",variantId?: "",
                    "1",
                    Preferences(this).authToken ?: "",
                    Preferences(this).userId  ?:"",
                    VERSION_CODE)
            val getMasterProductRequest =
                GetMasterProductRequest(getMasterProductRequestObj)
            showProgressBar()
            presenter.getMasterProductDetails(getMasterProductRequest)
        }
    }
    /**
     * Each of the four bottom buttons starts its screen with CLEAR_TOP and SINGLE_TOP. If that
     * screen is already in the back stack, it is brought forward and the activities above it, this
     * one included, are finished.
     */
    private fun initNavigatonViewListeners(){
        binding.bottomNavigationView.bottmNavHome.setOnClickListener{
            val intent = Intent(this,HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP  or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            val intent = Intent(this,NotificationsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP  or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            val intent = Intent(this,ProfileDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP  or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            val intent = Intent(this,SettingsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP  or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }
    }
    /**
     * Both buttons run the same chain. && stops at the first failing check, so only that check's
     * toast appears, in the order SKU, date, batch, outlet, outlet name, ratings, feedback.
     */
    private fun initOnClickListeners(){
        binding.submitBtn.setOnClickListener {
            if (
                validateSku() &&
                validateMfd() &&
                validateBatchNumber() &&
                validateOutlet() &&
                validateOutletName() &&
                validateProductParameters() &&
                validateFeedback()
                    ){
                submitEntry()
            }
        }
        binding.saveAndSubmitBtn.setOnClickListener {
            if (
                validateSku() &&
                validateMfd() &&
                validateBatchNumber() &&
                validateOutlet() &&
                validateOutletName() &&
                validateProductParameters() &&
                validateFeedback()
            ){
                saveEntry()
            }

        }
        // The picker opens on today's date, not on the stored mfd.
        binding.productAttributesCV.manufaturedDateCL.setOnClickListener {
            datePicker.show()
        }
        binding.yourRatingAttributesCV.addFeedbackET.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Recomputed on every edit with the same formula fillData uses, so the counter and the
            // field stay in step.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val feedbackLength = binding.yourRatingAttributesCV.addFeedbackET.text.length
                val remainingCharacters = resources.getInteger(R.integer.feedback_max_characters) - feedbackLength
                binding.yourRatingAttributesCV.charactersLeftTxt.text = "$remainingCharacters Characters Remaining"
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        // With existing media the editor opens at index 0; with none it gets a null position.
        binding.addMediaCV.btnAddMoreLL.setOnClickListener {
            openEditor(if (imagesVideoAdapter.itemCount==0) null else 0)
        }
        initNavigatonViewListeners()

    }



    private fun initOuletAdapter(){
        outletDataAdapter = OutletSpinnerAdapter(this@EditProductReviewActivity,R.layout.sku_spinner_item,outletList)
        outletDataAdapter.setDropDownViewResource(R.layout.sku_spinner_dropdown_item)
        binding.productAttributesCV.outletSpinner.adapter = outletDataAdapter
        // Keeps selectedOutlet in step with the spinner, placeholder included. validateOutlet
        // checks the spinner position, not this field.
        binding.productAttributesCV.outletSpinner.onItemSelectedListener = object  : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                selectedOutlet = binding.productAttributesCV.outletSpinner.getItemAtPosition(p2) as ProductOutlet
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
    }
    private fun initProgressLoader(){
        // Not cancellable by back or an outside touch, so it only closes when the code dismisses
        // it.
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }
    private fun initRatingAttributesRV(){
        binding.yourRatingAttributesCV.ratingsAttributeRV.layoutManager = LinearLayoutManager(this)
        // Copies the chosen emojiRating onto every list entry that shares the selected
        // parameterId. It then redraws only the row at parentAdapterPosition.
        ratingAttributesAdapter = RatingAttributesAdapter(this@EditProductReviewActivity) { selectedItem, parentAdapterPosition->
            ratingAttributesList.filter{it.parameterId == selectedItem.parameterId}.map {
                it.emojiRating = selectedItem.emojiRating
            }

            ratingAttributesAdapter.notifyItemChanged(parentAdapterPosition)

        }
        binding.yourRatingAttributesCV.ratingsAttributeRV.adapter = ratingAttributesAdapter

    }
    private fun initSKUSpinner(){
        skuDataAdapter = ProductSkuSpinnerAdapter(this@EditProductReviewActivity,R.layout.sku_spinner_item,skuList)
        skuDataAdapter.setDropDownViewResource(R.layout.sku_spinner_dropdown_item)
        binding.productAttributesCV.skuSpinner.adapter = skuDataAdapter
        // Keeps selectedSku in step with the spinner, placeholder included. validateSku checks the
        // position instead.
        binding.productAttributesCV.skuSpinner.onItemSelectedListener = object  : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                selectedSku = binding.productAttributesCV.skuSpinner.getItemAtPosition(p2) as ProductSKUData
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
    }
    private fun openEditor(position: Int?){
        // Clears focus before leaving, so any open text edit is ended.
        currentFocus?.clearFocus()
        val intent = Intent(this, AddMediaActivity::class.java)
        intent.putExtra("VIEW_MODE", false)
        // Sends the current adapter items, the tapped position (null for a new item), edit mode
        // and the product-review flag. The answer arrives in onActivityResult under
        // REQUEST_ADD_MEDIA.
        intent.putParcelableArrayListExtra("IMAGES_DATA", imagesVideoAdapter.items)
        intent.putExtra("IMAGE_POSITION", position)
        intent.putExtra("FROM_PRODUCT_REVIEW", true)
        startActivityForResult(intent, REQUEST_ADD_MEDIA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 (Activity.RESULT_FIRST_USER) with data is handled. Any other result
        // leaves the media as they were.
        if (requestCode == REQUEST_ADD_MEDIA && resultCode == 1 && data != null) {
            data.getParcelableArrayListExtra<MediaModel>("IMAGES_DATA")?.let {
                // The returned list replaces the media entirely. An empty list also clears them
                // and hides the preview row.
                mediaModels = it
                if (it.isEmpty()) {
                    binding.addMediaCV.editReviewMediaRV.visibility = View.GONE
                } else {
                    mediaModels = it
                    binding.addMediaCV.editReviewMediaRV.visibility = View.VISIBLE
                }
                imagesVideoAdapter.updateData(mediaModels)
            }
        }
    }


        /**
         * Passed to AddPRDataCallback by reference after a submit. The dialog can't be cancelled,
         * so the close button, which dismisses it and goes home with CLEAR_TOP, is the way out.
         */
        fun openFeedbackDialog() {
            val dialogBuilder = AlertDialog.Builder(this)

            // Inflate the custom dialog layout
            val inflater: LayoutInflater = LayoutInflater.from(this)
            val dialogView: View = inflater.inflate(R.layout.custom_dialog_feedback, null)
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)

            // Create the dialog
            val alertDialog = dialogBuilder.create()

            // Set up the close button
            val closeButton = dialogView.findViewById<ImageView>(R.id.closeButton)

            closeButton.setOnClickListener {

                    alertDialog.dismiss()
                    val intent = Intent(this,HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP  or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)




            }
            // Set up the button to open another activity
            val viewOtherSectionsButton = dialogView.findViewById<ConstraintLayout>(R.id.viewOtherSectionsBtn)
            // Starts VisitOtherSectionsActivity without dismissing the dialog.
            viewOtherSectionsButton.setOnClickListener {
                // Open another activity
                val intent = Intent(this, VisitOtherSectionsActivity::class.java)
                startActivity(intent)
            }

            // Make the dialog background transparent
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Show the dialog
            alertDialog.show()
        }

    private fun saveEntry(){
        // The overall rating is taken from the row with an empty parameterId, or "" when there is
        // none.
        productInfo?.overallRating = ratingAttributesList.find{it.parameterId.isNullOrEmpty()}?.emojiRating ?:""
        val parameterVarientArrayList:ArrayList<ParameterVarient> = arrayListOf<ParameterVarient>()
        ratingAttributesList.filter {
            !it.parameterId.isNullOrEmpty()
        }.map {
            // Each real parameter row becomes a ParameterVarient with a null first field and "0"
            // as its last.
            val parameterVarientObject = ParameterVarient(null,it.parameterId.toString(),it.emojiRating ?:"",it.parameterName ?:"","0")
            parameterVarientArrayList.add(parameterVarientObject)

        }
        // Snapshots every form value before the dialog appears. createdDate is the current time in
        // milliseconds, so each save stamps a new creation time.
        val selectedSKUData = selectedSku
        val finalMfdDate = mfdDate
        val finalbatchNo = binding.productAttributesCV.batchNoET.text.toString().trim()
        val selectedOutlet = selectedOutlet
        val finalRatingAttributeList = parameterVarientArrayList
        val productFeedback = binding.yourRatingAttributesCV.addFeedbackET.text.toString().trim()
        val selectedMedia = imagesVideoAdapter.items
        val createdBy = Preferences(this).name ?: ""
        val createdId = Preferences(this).userId ?: ""
        val createdDate = Date().time.toString()
        runOnUiThread {
            // A fresh dialog is made for each save. The non-submit branch of
            // saveEntryInDBFunctionality dismisses it on completion.
            pDialog = ProgressDialog(this, R.style.ProgressDialogTheme)
            pDialog!!.setTitle("Saving Data")
            pDialog!!.setMessage("Please wait...")
            pDialog!!.setCancelable(false)
            pDialog!!.setCanceledOnTouchOutside(false)
            pDialog!!.show()
            // No callback is given and isFromSubmit stays false, so the database helper's
            // completion shows the toast and opens the listing.
            saveEntryInDBFunctionality(
                productInfo ?: ProductDataDetails(),
                selectedSKUData,
                finalMfdDate,
                finalbatchNo,
                selectedOutlet,
                binding.productAttributesCV.outletNameET.text.toString().trim(),
                finalRatingAttributeList,
                selectedMedia,
                productFeedback,createdBy,createdId,createdDate)

        }


    }
    /**
     * It passes isFromSubmit = true, so after the database write the entry is sent the way the add
     * screen sends it, and the feedback dialog follows the upload instead of going to the listing.
     */
    private fun submitEntry(){
        // Builds the overall rating and parameter list the same way saveEntry does.
        productInfo?.overallRating = ratingAttributesList.find{it.parameterId.isNullOrEmpty()}?.emojiRating ?:""
        val parameterVarientArrayList:ArrayList<ParameterVarient> = arrayListOf<ParameterVarient>()
        ratingAttributesList.filter {
            !it.parameterId.isNullOrEmpty()
        }.map {
            val parameterVarientObject = ParameterVarient(null,it.parameterId.toString(),it.emojiRating ?:"",it.parameterName ?:"","0")
            parameterVarientArrayList.add(parameterVarientObject)

        }
        val selectedSKUData =selectedSku
        val finalMfdDate = mfdDate
        val finalbatchNo = binding.productAttributesCV.batchNoET.text.toString().trim()
        val selectedOutlet = selectedOutlet
        val finalOutletName = binding.productAttributesCV.outletNameET.text.toString().trim()
        val finalRatingAttributeList = parameterVarientArrayList
        val productFeedback = binding.yourRatingAttributesCV.addFeedbackET.text.toString().trim()
        val selectedMedia = imagesVideoAdapter.items
        val createdBy = Preferences(this).name ?: ""
        val createdId = Preferences(this).userId ?: ""
        val createdDate = Date().time.toString()
        runOnUiThread {
            // pd is shown here and handed to AddPRDataCallback along with the stored review.
            pd.show()
            saveEntryInDBFunctionality(
                productInfo ?: ProductDataDetails(),
                selectedSKUData,
                finalMfdDate,
                finalbatchNo,
                selectedOutlet,
                finalOutletName,
                finalRatingAttributeList,
                selectedMedia,
                productFeedback,createdBy,createdId,createdDate,
                true
            ) {
                    Log.d(getTAG(), "From Submit:  ${it._id}  ${it.prDataId}")
                    // The parameter rows are read back by the saved _id and put on the review
                    // before the request is built, so the request carries what the database holds.
                    PRDBHelper.getParameterVarients(PRDatabase.getShared(this).parameterVarientsDao(), it._id) { list -> it.parameterVarient = list
                        // The request wraps the auth token, the details built from the saved
                        // review and its prDataId, and the user id, then is turned into JSON.
                        val request = AddPRDataRequest(AddPRDataRequestDetails(Preferences(this).authToken ?: "", PrDataDetailsRequest.fromProductReview(it, it.prDataId), Preferences(this).userId ?: "")).toJson()
                        // The callback learns whether media were attached and gets
                        // openFeedbackDialog to show once the upload finishes.
                        PRClient.api.addPRData(request).enqueue(AddPRDataCallback(this, pd, it, selectedMedia.isNotEmpty(), ::openFeedbackDialog))
                    }


            }


        }

    }

    /**
     * prDataMode is "1" or "2" depending on tempPRDataId, which falls back to currentEntry when
     * the prDataId property is null. When isFromSubmit is false the callback is never called:
     * this method shows the toast and opens the listing itself.
     */
    fun saveEntryInDBFunctionality(
        productDataDetails: ProductDataDetails?,
        productSKUData: ProductSKUData?,
        manufacturedDate: String?,
        productBatchNo: String?,
        productOutlet: ProductOutlet?,
        outletName:String?,
        parameterVarients: ArrayList<ParameterVarient>,
        medias: ArrayList<MediaModel>,
        productFeedback: String?,
        createdBy: String?,
        createdId: String?,
        createdTimestamp: String?,
        isFromSubmit: Boolean = false,
        callback: (ProductReview) -> Unit = {}
    ) {
        // A non-null value makes prDataMode "2"; a null one makes it "1".
        val tempPRDataId = prDataId ?: currentEntry?.prDataId
        val productReview = ProductReview(
            prDataId =  tempPRDataId,
            "",
            "",
            productName = productDataDetails?.fullName ?: "",
            productId = productDataDetails?.productId ?: "",
            sku = productSKUData?.skuName ?: "",
            skuId = productSKUData?.skuId ?: "",
            mfd = manufacturedDate ?: "",
            batchNo = productBatchNo  ?: "",
            0f,
            createdBy = createdBy ?: "",
            createdUserId = createdId ?: "",
            createdTimeStamp = createdTimestamp ?: "",
            0,
            productImage = productDataDetails?.productImg300 ?: "",
            prDataMode = if(tempPRDataId==null)"1" else "2",
            brandVarientId = productDataDetails?.productVarientId ?:"",
            productFeedback = productFeedback ?:"",
            channelId =  productOutlet?.id ?: "",
            channelName =  productOutlet?.name ?: "",
            overallProductRating =  productDataDetails?.overallRating ?: "",
            outletName = outletName ?: "",

        )
        // Reusing the loaded entry's _id makes the save target the row being edited. Without an
        // entry the review keeps its default _id.
        productReview._id = if(currentEntry!=null)currentEntry!!._id else productReview._id
        // The helper writes the review, its parameters and its media, then calls back with the
        // saved review.
        PRDBHelper.saveProductReview(PRDatabase.getShared(this)!!.pRDao(),PRDatabase.getShared(this)!!.parameterVarientsDao(),PRDatabase.getShared(this)!!.mediaDao(), productReview,parameterVarients,medias){
           if(!isFromSubmit){
               // Storing the saved review lets a later save reuse its _id and prDataId.
               currentEntry = it
               Log.d(getTAG(),"From DB: ${it._id}  ${it.prDataId}")
               // The callback may run off the main thread, so dialog, toast and navigation work is
               // posted to it.
               runOnUiThread {
                   pDialog?.let {
                       // Dismisses only a dialog that is still showing, then drops the reference
                       // so a later save creates a new one.
                       if(it.isShowing){
                           it.dismiss()
                           pDialog = null
                       }
                   }
                   Toast.makeText(this,"Data saved successfully",Toast.LENGTH_SHORT).show()
                   // CLEAR_TOP with SINGLE_TOP returns to an existing listing instance and
                   // finishes the screens above it.
                   val intent = Intent(this, EditProductReviewsListingActivity::class.java)
                   intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                   startActivity(intent)
               }
           }else{
               callback(it)

           }

        }
    }



    private fun setMFDDatePicker(){
        calendar = Calendar.getInstance()
        val startDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth -> formatDate(view,year,month,dayOfMonth)  }
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        datePicker = DatePickerDialog(this@EditProductReviewActivity, R.style.DatePickerCustom,startDateSetListener, year, month, day)
        val datePicker = datePicker.datePicker

        // Capping the picker at the current time keeps future manufacture dates out.
        datePicker.maxDate = System.currentTimeMillis()
    }
    private fun setMediaRecyclerView(){
        // Starts empty and hidden; fillData and onActivityResult later supply the real list.
        mediaModels  = arrayListOf<MediaModel>()
        binding.addMediaCV.editReviewMediaRV.visibility = View.GONE
        // Tapping a preview opens the editor at that item's index.
        imagesVideoAdapter = ImagesVideosPreviewAdapter(mediaModels){
            openEditor(it)
        }
        binding.addMediaCV.editReviewMediaRV.also {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            it.adapter = imagesVideoAdapter
            it.addItemDecoration(HorizontalSpacing(20))
        }

    }
    private fun setupToolbar(){
        setSupportActionBar(binding.toolbar)
        // The built-in title is hidden, and the back icon goes through onBackPressed.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white);
        binding.toolbar.setNavigationOnClickListener{
            onBackPressed()
        }
    }


    private fun validateBatchNumber():Boolean{
        val string = binding.productAttributesCV.batchNoET.text.toString().trim()

        // Regex to check if the string contains at least one letter or digit
        val regex = "^.*[a-zA-Z0-9]+.*$"
        val pattern = Pattern.compile(regex)

        return if (string.isEmpty()) {
            Toast.makeText(this,"Batch number cannot be empty", Toast.LENGTH_SHORT).show()
            false
        }else if (pattern.matcher(string).matches()) {
            true

        } else {
            Toast.makeText(this,"Invalid batch number", Toast.LENGTH_SHORT).show()
            false
        }
    }
    private fun validateFeedback():Boolean{
        val feedbackMessage = binding.yourRatingAttributesCV.addFeedbackET.text.toString().trim()
        // The text is trimmed first, so whitespace-only feedback counts as empty.
        if(feedbackMessage.isEmpty()){
            Toast.makeText(this,"Feedback field cannot be empty", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
    private fun validateMfd():Boolean{
        // Only checks that a date was set. The picker's maxDate already keeps out future dates.
        if(mfdDate.isEmpty()){
            Toast.makeText(this,"Manufactured date cannot be empty", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
    private fun validateOutlet():Boolean{
        // Position 0 is the "-- Select Outlet--" placeholder.
        if(binding.productAttributesCV.outletSpinner.selectedItemPosition==0){
            Toast.makeText(this,"Outlet field cannot be empty.", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
    private fun validateOutletName():Boolean{
        val outletName = binding.productAttributesCV.outletNameET.text.toString().trim()
        if(outletName.isEmpty()){
            Toast.makeText(this,"Outlet name cannot be empty", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
    private fun validateProductParameters():Boolean{
        // Every row, including the overall rating, must have a non-empty emojiRating.
        if(ratingAttributesList.filter {it.emojiRating.isEmpty()}.isNotEmpty()){
            Toast.makeText(this,"Please choose a rating for each parameter", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
    private fun validateSku():Boolean{
        // Position 0 is the "-- Select SKU --" placeholder.
        if(binding.productAttributesCV.skuSpinner.selectedItemPosition==0){
            Toast.makeText(this,"SKU field cannot be empty.", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun onDestroy() {
        // Dismisses the loader before the window goes away, then detaches this view from the
        // presenter after super.onDestroy.
        pd.dismiss()
        super.onDestroy()
        presenter.dropView()
    }

    override fun onPerformLogout(response: GetMasterProductResponse) {
        // Hands the response's status, converted to Int, and its message to the app's logout
        // handling, then logs the response as JSON.
        MyApp.app?.handleLogout(this,response.response?.status?.toInt(),response.response?.message)
        Log.d(getTAG(),Gson().toJson(response.response))
    }

    override fun hideProgressBar() {
        // Called by the presenter once the master request has been answered.
        pd.dismiss()
    }

    override fun showProgressBar() {

        pd.show()
    }

    override fun onGetMasterProductDetailsFailure(msg: String) {
        // Shows the message passed in by the presenter.
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }

    /**
     * The SKU and outlet lists are appended before fillData runs, because fillData finds the
     * stored SKU and outlet by getPosition in these lists. A list missing from the response adds
     * nothing.
     */
    override fun onGetMasterProductDetailsResponse(response: GetMasterProductResponse) {
        getMasterProductResponse = response
        // May become null here, and the save paths then substitute an empty ProductDataDetails.
        productInfo = response.response?.masterProductDetails?.productDataDetails
        skuList.addAll(response.response?.masterProductDetails?.productSKUData ?: arrayListOf())
        skuDataAdapter.updateList(skuList)
        outletList.addAll(response.response?.masterProductDetails?.productOutlet ?: arrayListOf())
        outletDataAdapter.updateList(outletList)
        // Runs last, once both adapters hold the server lists its getPosition lookups depend on.
        fillData(response)


    }
}
