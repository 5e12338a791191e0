/*
 * Runs a form for reviewing one product. On creation it reads the product and variant ids from the
 * launching intent, sets up the spinners, rating list, media strip and date picker, then asks the
 * presenter for the master product details. Those details arrive through the AddProductReviewView
 * callbacks, and fillData appends them to the same lists the adapters already hold. Both action
 * buttons first check that the profile is updated, then run one validation chain. After that,
 * submit hands the collected values to SubmitEntryRunnable, while save writes a ProductReview with
 * its parameter varients and media through PRDBHelper and then opens the categories screen. The
 * media list is edited in AddMediaActivity, and its result replaces the list shown here.
 */
package com.elvavo.qa.ProductReviewModule.AddProductReview

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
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
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Adapters.OutletSpinnerAdapter
import com.elvavo.qa.ProductReviewModule.Adapters.ProductSkuSpinnerAdapter
import com.elvavo.qa.ProductReviewModule.Adapters.RatingAttributesAdapter
import com.elvavo.qa.ProductReviewModule.ProductCategories.ProductCategoriesActivity
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetMasterProductResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductDataDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductOutlet
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductRatingParameters
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductSKUData
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.ViewOtherSections.VisitOtherSectionsActivity
import com.elvavo.qa.activities.AddMediaActivity
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.databinding.ActivityAddProductReviewBinding
import com.elvavo.qa.other.PRODUCT_IMAGE_BASE_URL
import com.elvavo.qa.other.millisToSlashDate
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.HorizontalSpacing
import com.elvavo.qa.other.ImageUplaodDialog
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.VERSION_CODE
import com.elvavo.qa.other.REQUEST_ADD_MEDIA
import com.elvavo.qa.product_review.adapters.ImagesVideosPreviewAdapter
import com.elvavo.qa.product_review.database.PRDBHelper
import com.elvavo.qa.product_review.database.PRDatabase
import com.elvavo.qa.product_review.database.ParameterVarient
import com.elvavo.qa.product_review.database.ProductReview
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * Implements AddProductReviewView, so the presenter drives the loader through showProgressBar and
 * hideProgressBar. It also delivers the details response, a failure message or a logout response
 * through the matching override methods.
 */
class AddProductReviewActivity : AppCompatActivity(),AddProductReviewView {
    private lateinit var binding: ActivityAddProductReviewBinding
    /**
     * Stays empty when the intent carries no extras, and is then sent as an empty string in the
     * details request.
     */
    private var productId=""
    private var productVarientId=""
    /**
     * fillData overwrites this with the response's product details, which may be null. submitEntry
     * and saveEntry dereference it with !!, so both need a response that carried product details.
     */
    private var productInfo: ProductDataDetails?=ProductDataDetails()
    private lateinit var presenter: AddProductReviewPresenter
    lateinit var pd: ProgressDialog
    private lateinit var calendar: Calendar
    private lateinit var datePicker: DatePickerDialog
    /**
     * Assigned only by the SKU spinner listener. The submit paths read it after validateSku has
     * rejected position 0.
     */
    private lateinit var selectedSku: ProductSKUData
    private lateinit var selectedOutlet: ProductOutlet
    private lateinit var ratingAttributesAdapter: RatingAttributesAdapter
    /**
     * Shared by reference with ratingAttributesAdapter. After fillData its last element is the
     * "Overall Rating" row with an empty parameterId, and that empty id is how the submit paths
     * tell the overall rating apart from the parameters.
     */
    private var ratingAttributesList=ArrayList<ProductRatingParameters>()
    private lateinit var  skuDataAdapter:ProductSkuSpinnerAdapter
    private lateinit var  outletDataAdapter:OutletSpinnerAdapter
    /**
     * Index 0 is a placeholder that validateSku rejects by position. fillData appends the response
     * SKUs after it, so real SKUs start at index 1.
     */
    private var skuList= arrayListOf(ProductSKUData("0","-- Select SKU --"))
    /**
     * Index 0 is a placeholder rejected by validateOutlet. Response outlets are appended after it.
     */
    private var outletList= arrayListOf(ProductOutlet("0","-- Select Outlet--"))
    /**
     * Stays empty until a date is picked, which makes validateMfd fail. formatDate stores it as
     * yyyy-MM-dd.
     */
    private var mfdDate:String=""
    /**
     * Replaced, not cleared, both in setMediaRecyclerView and in onActivityResult.
     */
    private var mediaModels: ArrayList<MediaModel> = ArrayList()
    lateinit var imagesVideoAdapter: ImagesVideosPreviewAdapter
    /**
     * When non-null, saveEntryInDBFunctionality uses it as the record's prDataId and picks status
     * "2" instead of "1".
     */
    var prDataId:String?=null
    /**
     * Holds the ProductReview returned by the last local save. Its _id and prDataId are reused on
     * the next save from this screen.
     */
    var currentEntry:ProductReview? =null

    /**
     * Created by saveEntry and dismissed and nulled in the save callback.
     */
    private var pDialog: ProgressDialog? = null
    var mpd:ImageUplaodDialog?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityAddProductReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras?.let {
            productId=it.getString("PRODUCT_ID","")
            productVarientId=it.getString("PRODUCT_VARIENT_ID","")
        }
        // The setup order matters. The loader must exist before getMasterProductDetails shows it,
        // and the spinner and rating adapters must exist before fillData updates them. datePicker
        // is only read when a click arrives, so it may be built after the listeners.
        presenter=AddProductReviewPresenter(this)
        initProgressLoader()
        setupToolbar()
        initOnClickListeners()
        initToolTips()
        initRatingAttributesRV()
        setMediaRecyclerView()
        initSKUSpinner()
        initOuletAdapter()
        setMFDDatePicker()
        getMasterProductDetails()
    }

    /**
     * pd is lateinit and is built in onCreate, so it is always initialized by the time onDestroy
     * runs.
     */
    override fun onDestroy() {
        pd.dismiss()
        super.onDestroy()
        presenter.dropView()
    }

    /**
     * Reads the auth token and user id from Preferences, each defaulting to "", and wraps them
     * with the product and variant ids in the request body.
     */
    private fun getMasterProductDetails() {
        val auth = Preferences(this).authToken ?: ""
        val userId = Preferences(this).userId ?: ""
        val req = GetMasterProductDetailsRequest(productId,productVarientId , "1", auth, userId ,VERSION_CODE)
        val reqBody=GetMasterProductRequest(req)

        // The loader is shown before the request. Only hideProgressBar or onDestroy dismiss it,
        // and it cannot be cancelled by the user.
        showProgressBar()
        presenter.getMasterProductDetails(reqBody)
    }

    private fun initOuletAdapter(){
        outletDataAdapter= OutletSpinnerAdapter(this,R.layout.sku_spinner_item,outletList)
        outletDataAdapter.setDropDownViewResource(R.layout.sku_spinner_dropdown_item)
        binding.productAttributesCV.outletSpinner.adapter=outletDataAdapter
        // Picking the placeholder at position 0 also assigns selectedOutlet, which is why
        // validateOutlet checks the position rather than this field.
        binding.productAttributesCV.outletSpinner.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                selectedOutlet=binding.productAttributesCV.outletSpinner.getItemAtPosition(p2) as ProductOutlet
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }
    /**
     * Works like initOuletAdapter. selectedSku takes whatever row is chosen, placeholder included.
     */
    private fun initSKUSpinner(){
        skuDataAdapter= ProductSkuSpinnerAdapter(this,R.layout.sku_spinner_item,skuList)
        skuDataAdapter.setDropDownViewResource(R.layout.sku_spinner_dropdown_item)
        binding.productAttributesCV.skuSpinner.adapter=skuDataAdapter
        binding.productAttributesCV.skuSpinner.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                selectedSku=binding.productAttributesCV.skuSpinner.getItemAtPosition(p2) as ProductSKUData

            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

    }

    /**
     * The strip stays hidden until onActivityResult receives a non-empty list. Tapping a thumbnail
     * opens the editor at that item's position.
     */
    private fun setMediaRecyclerView() {
        mediaModels=ArrayList()
        binding.addMediaCV.addReviewMediaRV.visibility = View.GONE
        imagesVideoAdapter = ImagesVideosPreviewAdapter(mediaModels) {
            openEditor(it)
        }
        binding.addMediaCV.addReviewMediaRV.layoutManager=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.addMediaCV.addReviewMediaRV.adapter=imagesVideoAdapter
        binding.addMediaCV.addReviewMediaRV.addItemDecoration(HorizontalSpacing(20))
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar has just installed the toolbar, so the action bar is present for the
        // !! here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
    private fun initRatingAttributesRV(){
        binding.yourRatingAttributesCV.ratingsAttributeRV.setLayoutManager(LinearLayoutManager(this))
        // The callback receives the changed item and its adapter position. It copies the item's
        // emojiRating to every entry in ratingAttributesList with the same parameterId and redraws
        // that row.
        ratingAttributesAdapter= RatingAttributesAdapter(
            this
        ) { it, pos ->
            val newList=ArrayList(ratingAttributesList.filter { it1->it1.parameterId==it.parameterId })
            newList.forEach {it1->
                it1.emojiRating=it.emojiRating
            }
            ratingAttributesAdapter.notifyItemChanged(pos)
        }
        binding.yourRatingAttributesCV.ratingsAttributeRV.setAdapter(ratingAttributesAdapter)
        // The list is still empty here. fillData later adds to this same list and calls updateList
        // again.
        ratingAttributesAdapter.updateList(ratingAttributesList)
    }
    /**
     * Each of the four info icons builds a fresh tooltip on every tap, with the same styling,
     * anchored to its own icon.
     */
    private fun initToolTips(){
        binding.productAttributesCV.skuInfoIcon.setOnClickListener {
            val tooltip = SimpleTooltip.Builder(this)
                .backgroundColor(Color.parseColor("#444444"))
                .textColor(Color.parseColor("#FFFFFF"))
                .arrowColor(Color.parseColor("#444444"))
                .showArrow(true)
                .anchorView(binding.productAttributesCV.skuInfoIcon)
                .text("You can choose grammage of the product.")
                .gravity(Gravity.TOP)
                .transparentOverlay(true)
                .build()
            tooltip.show()
        }
        binding.productAttributesCV.mfdInfoIcon.setOnClickListener {
            val tooltip = SimpleTooltip.Builder(this)
                .backgroundColor(Color.parseColor("#444444"))
                .textColor(Color.parseColor("#FFFFFF"))
                .arrowColor(Color.parseColor("#444444"))
                .showArrow(true)
                .anchorView(binding.productAttributesCV.mfdInfoIcon)
                .text("Manufacturing Date. If date format is mm/yy please put the 1st day of the Month i.e if 12/09 select mfd 01/12/2009")
                .gravity(Gravity.TOP)
                .transparentOverlay(true)
                .build()
            tooltip.show()

        }
        binding.productAttributesCV.batchNoInfoIcon.setOnClickListener {
            val tooltip = SimpleTooltip.Builder(this)
                .backgroundColor(Color.parseColor("#444444"))
                .textColor(Color.parseColor("#FFFFFF"))
                .arrowColor(Color.parseColor("#444444"))
                .showArrow(true)
                .anchorView(binding.productAttributesCV.batchNoInfoIcon)
                .text("Alphanumeric & character field to identify the products uniquely.")
                .gravity(Gravity.TOP)
                .transparentOverlay(true)
                .build()
            tooltip.show()
        }
        binding.productAttributesCV.outletInfoIcon.setOnClickListener {
            val tooltip = SimpleTooltip.Builder(this)
                .backgroundColor(Color.parseColor("#444444"))
                .textColor(Color.parseColor("#FFFFFF"))
                .arrowColor(Color.parseColor("#444444"))
                .showArrow(true)
                .anchorView(binding.productAttributesCV.outletInfoIcon)
                .text("Channel of purchase")
                .gravity(Gravity.TOP)
                .transparentOverlay(true)
                .build()
            tooltip.show()
        }
    }

    private fun initOnClickListeners(){

        binding.productAttributesCV.manufaturedDateCL.setOnClickListener {
            // Opens the dialog built in setMFDDatePicker. Its listener writes both the shown date
            // and mfdDate.
            datePicker.show()
        }
        binding.yourRatingAttributesCV.addFeedbackET.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Reads the field's current text rather than p0. For example, if the resource were
                // 500 and 120 characters were typed, the label would read "380 Characters
                // Remaining".
                val currentLength=binding.yourRatingAttributesCV.addFeedbackET.text.length
                val charactersLeft=resources.getInteger(R.integer.feedback_max_characters) - currentLength
                binding.yourRatingAttributesCV.charactersLeftTxt.text="$charactersLeft Characters Remaining"
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.submitBtn.setOnClickListener {
            // Without an updated profile, no validation runs and the update-profile dialog is
            // shown instead.
            if(Preferences(this).profileUpdated) {
                // The && chain stops at the first failing check, so the user sees only that
                // check's toast, and the order here decides which message comes first.
                if(validateSku() && validateMfd() && validateBatchNumber() && validateOutlet() && validateOutletName() && validateProductParameters() && validateFeedback()) {
                    submitEntry()
                }
            }else{
                showUpdateProfileDialog()
            }
        }
        binding.saveAndSubmitBtn.setOnClickListener {
            if(Preferences(this).profileUpdated) {
                // Uses the same validation chain as submit. The two buttons differ only in calling
                // saveEntry instead of submitEntry.
                if (validateSku() && validateMfd() && validateBatchNumber() && validateOutlet() && validateOutletName() && validateProductParameters() && validateFeedback()) {
                    saveEntry()
                }
            }else{
                showUpdateProfileDialog()
            }
        }
        binding.addMediaCV.btnAddMoreLL.setOnClickListener {
            // With no media, the editor opens with a null position. Otherwise it opens at the
            // first item.
            openEditor(if (imagesVideoAdapter.itemCount==0) null else 0)
        }

        initNavigatonViewListeners()
    }
    /**
     * Every step is null-safe, so a missing response section simply adds nothing. The lists are
     * appended to rather than replaced, so a second call would duplicate SKUs, outlets and rating
     * rows.
     */
    private fun fillData(data: GetMasterProductResponse?){
        productInfo=data?.response?.masterProductDetails?.productDataDetails
        val productImageUrl= data?.response?.masterProductDetails?.productDataDetails?.productImg300 ?: ""
        val productName=  data?.response?.masterProductDetails?.productDataDetails?.fullName ?: ""
        val productSKU= data?.response?.masterProductDetails?.productSKUData
        val productOutletList= data?.response?.masterProductDetails?.productOutlet
        val rateAttributesList=  data?.response?.masterProductDetails?.productRatingParameters


        // An empty image path loads the base URL alone. A failed load falls back to the default
        // product image.
        Glide.with(this)
            .load(PRODUCT_IMAGE_BASE_URL + productImageUrl)
            .placeholder(R.drawable.default_product_image)
            .error(R.drawable.default_product_image)
            .into(binding.productAttributesCV.productIV)
        binding.productAttributesCV.productNameTxt.setText(productName)
        skuList.addAll(productSKU ?: arrayListOf())
        skuDataAdapter.updateList(skuList)

        outletList.addAll(productOutletList ?: arrayListOf())
        outletDataAdapter.updateList(outletList)

        ratingAttributesList.addAll(rateAttributesList ?: arrayListOf())
        // The synthetic overall row has an empty parameterId. validateProductParameters requires
        // it to be rated, and the submit paths move its rating into productInfo.overallRating and
        // leave it out of parameterVarients.
        ratingAttributesList.add(ProductRatingParameters("","Overall Rating",""))
        ratingAttributesAdapter.updateList(ratingAttributesList)
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task and finishes
     * the activities above it, this form included.
     */
    private fun initNavigatonViewListeners(){
        binding.bottomNavigationView.apply {
            bottmNavHome.setOnClickListener {
                val intent = Intent(this@AddProductReviewActivity, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
            bottmNavNoification.setOnClickListener {
                val intent = Intent(this@AddProductReviewActivity, NotificationsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
            bottmNavProfile.setOnClickListener {
                val intent = Intent(this@AddProductReviewActivity, ProfileDetailsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
            bottmNavSettings.setOnClickListener {
                val intent = Intent(this@AddProductReviewActivity, SettingsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
    }
    private fun openEditor(position:Int?){
        currentFocus?.clearFocus()
        val intent = Intent(this, AddMediaActivity::class.java)
        intent.putExtra("VIEW_MODE", false)
        // Sends the adapter's current items. AddMediaActivity's result is read back under the same
        // "IMAGES_DATA" key in onActivityResult.
        intent.putParcelableArrayListExtra(
            "IMAGES_DATA",
            imagesVideoAdapter.items
        )
        // A nullable Int cannot use the Int overload, so it is stored as a Serializable extra and
        // null stays null.
        intent.putExtra("IMAGE_POSITION",position)
        intent.putExtra("FROM_PRODUCT_REVIEW",true)
        startActivityForResult(intent, REQUEST_ADD_MEDIA)
    }
    /**
     * Shows a dialog that cannot be cancelled by back or an outside tap. The close button
     * dismisses it and returns to HomeActivity, and the other button opens
     * VisitOtherSectionsActivity without dismissing it.
     */
    fun openFeedbackDialog()
    {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.custom_dialog_feedback, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val b = dialogBuilder.create()
        dialogView.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            b.dismiss()
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
        dialogView.findViewById<ConstraintLayout>(R.id.viewOtherSectionsBtn).setOnClickListener {
            val intent = Intent(this, VisitOtherSectionsActivity::class.java)
            startActivity(intent)
        }
        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        b.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        b.show()


    }



    private fun initProgressLoader(){
        // This single dialog is shared by showProgressBar, hideProgressBar and onDestroy.
        pd=ProgressDialog(this,R.style.ProgressDialogTheme)
        pd.apply {
            setTitle("Loading")
            setMessage("Please wait...")
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
    private fun setMFDDatePicker(){
        // The dialog opens on today's date, read once when the screen is created.
        calendar= Calendar.getInstance()
        val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
            formatDate(datePicker,year,monthOfYear,dayOfMonth)
        }
        val currentYear=calendar.get(Calendar.YEAR)
        val currentMonth=calendar.get(Calendar.MONTH)
        val currentDay=calendar.get(Calendar.DAY_OF_MONTH)
        datePicker= DatePickerDialog(
            this,
            R.style.DatePickerCustom, dateSetListener,
            currentYear,
            currentMonth,
            currentDay)
        // maxDate is fixed at the moment of creation, so no later date can be picked, even if the
        // screen stays open past midnight.
        datePicker.datePicker.maxDate = System.currentTimeMillis()
    }

    override fun showProgressBar() {
        pd.show()
    }
    /**
     * Builds two forms of the picked date. The label shows it through millisToSlashDate, and
     * mfdDate stores yyyy-MM-dd from the raw picker fields. Because monthOfYear is zero-based,
     * year 2021, month 0, day 5 gives "2021-01-05".
     */
    private fun formatDate(view: DatePicker, year:Int,monthOfYear:Int,dayOfMonth:Int){
        val formattedCalendar=Calendar.getInstance()
        // set() keeps the time of day taken from getInstance(), so the millis passed to
        // millisToSlashDate carry the current hours and minutes.
        formattedCalendar.set(year,monthOfYear,dayOfMonth)
        val formattedDate=formattedCalendar.timeInMillis
        binding.productAttributesCV.mfdDateValue.setText(formattedDate.toString().millisToSlashDate())

        val currentYear=calendar.get(Calendar.YEAR)
        val changeMonth=monthOfYear +1
        // stored as yyyy-MM-dd
        val date=
            "$year" +
                "-" + (if (changeMonth <10) ("0$changeMonth") else (changeMonth)) +
                "-" + (if (dayOfMonth <10) ("0$dayOfMonth") else (dayOfMonth))
        mfdDate=date
    }

    override fun onGetMasterProductDetailsResponse(response: GetMasterProductResponse) {
        fillData(response)
    }

    override fun onGetMasterProductDetailsFailure(msg: String) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }

    /**
     * The status string is converted with toInt, so a null status passes null, but a non-numeric
     * status throws NumberFormatException.
     */
    override fun onPerformLogout(response: GetMasterProductResponse) {
        MyApp.app?.handleLogout(this,response.response?.status?.toInt(),response.response?.message)

        Log.d(getTAG(),Gson().toJson(response.response))
    }

    override fun hideProgressBar() {
        pd.dismiss()
    }
    /**
     * Gathers the same values in the same way as saveEntry, then passes them to
     * SubmitEntryRunnable.
     */
    private fun submitEntry(){
        val productInfo=productInfo
        // Finds the overall row by its empty parameterId. If that row is missing, the overall
        // rating is "".
        val emojiRating=ratingAttributesList.firstOrNull { it.parameterId.isNullOrEmpty() }?.emojiRating ?: ""
        // This changes the same object the productInfo field holds, not a copy.
        productInfo!!.overallRating=emojiRating

        val parameterVarients=ArrayList<ParameterVarient>().apply {
            // Only real parameters become ParameterVarient entries. The overall row is excluded by
            // its empty parameterId.
            addAll(ratingAttributesList.filter { !it.parameterId.isNullOrEmpty() }.map {
                ParameterVarient(
                    null,
                    it.parameterId.toString(),
                    it.emojiRating ?: "",
                    it.parameterName ?: "",
                    "0")
            })
        }
        val productSKaData=selectedSku
        val productManufacturedDate=mfdDate
        // The values are trimmed exactly as the validators trimmed them, so what is stored matches
        // what was checked.
        val productBatchNo=binding.productAttributesCV.batchNoET.text.toString().trim()
        val productOutlet=selectedOutlet
        val outletName=binding.productAttributesCV.outletNameET.text.toString().trim()
        val productFeedback=binding.yourRatingAttributesCV.addFeedbackET.text.toString().trim()
        // Passes the adapter's own item list.
        val medias=imagesVideoAdapter.items
        val createdBy=Preferences(this).name ?: ""
        val createdId=Preferences(this).userId ?: ""
        // The creation time is stored as epoch milliseconds in a string.
        val createdTimestamp=Date().time.toString()
        // runOnUiThread runs the Runnable at once when called on the main thread, and this click
        // path is on the main thread. So SubmitEntryRunnable runs synchronously here and is not
        // queued.
        runOnUiThread(SubmitEntryRunnable(
            this,productInfo,
            productSKaData,
            productManufacturedDate,
            productBatchNo,
            productOutlet,
            outletName,
            parameterVarients,
            medias,
            productFeedback,
            createdBy,
            createdId,
            createdTimestamp
        ))

    }
    /**
     * Shows the saving dialog, then saves locally with isPosted left false. The save callback
     * dismisses that dialog and leaves this screen.
     */
    private fun saveEntry() {
        val productInfo = productInfo
        val emojiRating = ratingAttributesList.firstOrNull { it.parameterId.isNullOrEmpty() }?.emojiRating ?: ""
        productInfo!!.overallRating = emojiRating

        val parameterVarients = ArrayList<ParameterVarient>().apply {
            addAll(ratingAttributesList.filter { !it.parameterId.isNullOrEmpty() }.map {
                ParameterVarient(
                    null,
                    it.parameterId.toString(),
                    it.emojiRating ?: "",
                    it.parameterName ?: "",
                    "0"
                )
            })
        }
        val productSKaData = selectedSku
        val productManufacturedDate = mfdDate
        val productBatchNo = binding.productAttributesCV.batchNoET.text.toString().trim()
        val productOutlet = selectedOutlet
        val outletName = binding.productAttributesCV.outletNameET.text.toString().trim()
        val productFeedback = binding.yourRatingAttributesCV.addFeedbackET.text.toString().trim()
        val medias = imagesVideoAdapter.items
        val createdBy = Preferences(this).name ?: ""
        val createdId = Preferences(this).userId ?: ""
        val createdTimestamp = Date().time.toString()
        // Like submitEntry, this runs at once on the click's main thread, so pDialog is set before
        // saveEntryInDBFunctionality starts.
        runOnUiThread {
            pDialog = ProgressDialog(this, R.style.ProgressDialogTheme)
            pDialog!!.apply {
                setTitle("Saving Data")
                setMessage("Please wait...")
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
            }
            saveEntryInDBFunctionality(productInfo, productSKaData, productManufacturedDate, productBatchNo, productOutlet, outletName, parameterVarients, medias, productFeedback, createdBy, createdId, createdTimestamp)

        }
    }

    /**
     * Builds a ProductReview from the arguments, carries over the previous row id, and saves it
     * with its varients and media through PRDBHelper. With isPosted false, the saved record
     * becomes currentEntry and the screen moves on. With isPosted true, the record only goes to
     * postedDataCallback.
     */
    fun saveEntryInDBFunctionality(
        productDataDetails: ProductDataDetails?,
        productSKUData: ProductSKUData?,
        manufacturedDate: String?,
        productBatchNo: String?,
        productOutlet: ProductOutlet?,
        outletName: String?,
        parameterVarients: ArrayList<ParameterVarient>,
        medias: java.util.ArrayList<MediaModel>,
        productFeedback: String?,
        createdBy: String?,
        createdId: String?,
        createdTimestamp: String?,
        isPosted: Boolean = false,
        postedDataCallback: (ProductReview) -> Unit = {}
    ) {
        // Prefers the prDataId field, and falls back to the one on the last saved entry.
        val existingPrDataId: String? = this.prDataId ?: this.currentEntry?.prDataId

        // Arguments are positional. The status argument is "1" whenever this.prDataId is null,
        // even when existingPrDataId was taken from currentEntry.
        val currentEntry = ProductReview(
            existingPrDataId,
            "",
            "",
            productDataDetails?.fullName?:"",
            productDataDetails?.productId?:"",
            productSKUData?.skuName?:"",
            productSKUData?.skuId?:"",
            manufacturedDate?:"",
            productBatchNo?:"",
            0f,
            createdBy?:"",
            createdId?:"",
            createdTimestamp?:"",
            0,
            productDataDetails?.productImg300?:"",
            if (this.prDataId==null) "1" else "2",
            productDataDetails?.productVarientId?:"",
            productFeedback?:"",
            productOutlet?.id?:"",
            productOutlet?.name?:"",
            productDataDetails?.overallRating?:"",
            outletName?:""
        )
        // Reuses the _id of the entry saved earlier from this screen, so a repeat save carries the
        // same row id. With nothing saved yet, the new object's own _id is kept.
        currentEntry._id = this.currentEntry?._id ?: currentEntry._id
        // All three DAOs come from the same shared database instance.
        val prDB = PRDatabase.getShared(this).pRDao()
        val prVarientDB = PRDatabase.getShared(this).parameterVarientsDao()
        val mediaDB = PRDatabase.getShared(this).mediaDao()
        PRDBHelper.saveProductReview(
            prDB,
            prVarientDB,
            mediaDB,
            currentEntry, parameterVarients, medias
        ) { prd ->
            if(!isPosted) {
                // "this." is needed because the local val currentEntry shadows the field.
                this.currentEntry = prd
                Log.d(getTAG(), "From DB: ${prd._id}  ${prd.prDataId}")
                // The dialog, toast and navigation are posted to the main thread whatever thread
                // PRDBHelper calls back on.
                runOnUiThread {
                    // The check guards the case where no saving dialog is open or it has already
                    // been closed.
                    if (pDialog != null && pDialog!!.isShowing) {
                        pDialog!!.dismiss()
                        pDialog = null
                    }
                    Toast.makeText(this, "Data saved successfully", Toast.LENGTH_SHORT).show()
                    val intent =
                        Intent(this, ProductCategoriesActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                }
            }else{
                postedDataCallback(prd)
            }
        }
    }
    /**
     * The user can only leave this dialog through its buttons. "Update Now" opens the profile
     * screen and leaves this form in the back stack.
     */
    private fun showUpdateProfileDialog(){
        val alertDialog = AlertDialog.Builder(this, R.style.ProgressDialogTheme)

        alertDialog.setCancelable(false)
        alertDialog.setTitle("Update Profile")
        alertDialog.setMessage("You cannot submit a review unless you update your profile. Would you like to update now?")
        alertDialog.setPositiveButton(
            "Update Now"
        ) { _, _ ->
            val intent = Intent(this, ProfileDetailsActivity::class.java)
            startActivity(intent)
        }

        alertDialog.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.dismiss() }
        alertDialog.show()

    }


    private fun validateSku(): Boolean {
        // Position 0 is the "-- Select SKU --" placeholder.
        if(binding.productAttributesCV.skuSpinner.selectedItemPosition==0){
            Toast.makeText(this,"SKU field cannot be empty.",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun validateMfd(): Boolean {
        if(mfdDate.isEmpty()){
            Toast.makeText(this,"Manufactured date cannot be empty",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
    private fun validateBatchNumber():Boolean{
        //batch number must contain at least one letter or digit
        val batchNumber=binding.productAttributesCV.batchNoET.text.toString().trim()
        // Passes if any letter or digit appears anywhere in the text. "A-1" passes and "-/-"
        // fails.
        val pattern = Pattern.compile("^.*[a-zA-Z0-9]+.*\$")
        val matcher = pattern.matcher(batchNumber)
        when {
            batchNumber.isEmpty() -> {
                Toast.makeText(this,"Batch number cannot be empty",Toast.LENGTH_SHORT).show()
                return false
            }
            !matcher.matches() -> {
                Toast.makeText(this,"Invalid batch number",Toast.LENGTH_SHORT).show()
                return false
            }
            else -> {
                return true
            }
        }
    }

    private fun validateOutlet(): Boolean {
        if(binding.productAttributesCV.outletSpinner.selectedItemPosition==0){
            Toast.makeText(this,"Outlet field cannot be empty.",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun validateOutletName(): Boolean {
        if(binding.productAttributesCV.outletNameET.text.toString().trim().isEmpty()){
            Toast.makeText(this,"Outlet name cannot be empty",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun  validateProductParameters():Boolean{
        // This list includes the synthetic "Overall Rating" row, so that row must be rated too.
        val invalidRatings=ratingAttributesList.filter { it.emojiRating.isEmpty() }
        if(invalidRatings.isNotEmpty()){
            Toast.makeText(this,"Please choose a rating for each parameter",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
    private fun validateFeedback():Boolean{
        if(binding.yourRatingAttributesCV.addFeedbackET.text.toString().trim().isEmpty()){
            Toast.makeText(this,"Feedback field cannot be empty",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 is accepted. RESULT_OK is -1, so a standard OK result is ignored
        // here.
        if (requestCode == REQUEST_ADD_MEDIA && resultCode == 1 && data != null) {
            val mediaModels1: ArrayList<MediaModel>? =
                data.getParcelableArrayListExtra<MediaModel>("IMAGES_DATA")
            if (mediaModels1 != null) {
                // The result replaces the list wholesale, even when empty, and the adapter is
                // handed the new list.
                this.mediaModels = mediaModels1
                if (mediaModels1.isEmpty()) {
                    binding.addMediaCV.addReviewMediaRV.visibility = View.GONE
                } else {
                    binding.addMediaCV.addReviewMediaRV.visibility = View.VISIBLE
                }
                // The adapter gets the new list, so later calls to openEditor and the submit paths
                // read these items.
                this.imagesVideoAdapter.updateData(mediaModels)
            }
        }
    }
}
