/*
 * Lets a signed-in user edit date of birth, gender, city and profile picture, and saves them
 * through ProfileDetailsPresenter, which answers through the ProfileDetailsView callbacks.
 * onCreate sets up the views and asks for the city list, and fillData prefills the form from
 * Preferences only once that list arrives, because the saved city is looked up in it. A picture
 * comes from the camera or the gallery, passes through the crop screen and is copied to a local
 * file, with onActivityResult routing each step by request code. Saving checks age, gender and
 * city, sends a text-only update, and only after that succeeds sends a second update carrying the
 * image, if one was picked. Each server reply is written back to Preferences.
 */
package com.elvavo.qa.Profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Adapters.CitiesAutocompleteAdapter
import com.elvavo.qa.ProductReviewModule.Adapters.GenderSpinnerAdapter
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.CityDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GenderData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetCitiesRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetCitiesResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetCityDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.UpdateProfileDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.UpdateProfileRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.UpdateProfileResponse
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityProfileDetailsBinding
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.PROFILE_PIC_BASE_URL
import com.elvavo.qa.other.millisToSlashDate
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.hideKeyboardFrom
import com.elvavo.qa.other.VERSION_CODE
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ProfileDetailsActivity : AppCompatActivity(), ProfileDetailsView {

    /**
     * Request codes must stay distinct: onActivityResult and onRequestPermissionsResult tell the
     * flows apart only by these values.
     */
    private val REQUEST_PERMISSION_SETTING = 200
    private val PERMISSION_CALLBACK_CONSTANT = 100
    private val CAMERA_REQUEST = 101
    private val GALLERY_REQUEST = 102
    private val CROP_REQUEST = 103
    private lateinit var binding: ActivityProfileDetailsBinding
    private lateinit var calendar: Calendar
    /**
     * Age in whole years, set by the date picker or by fillData and read only by validateAge. It
     * starts at 0, so saving fails the age check until a birth date is picked or loaded.
     */
    private var currentAge: Int = 0

    private var dateOfBirth = ""
    /**
     * Birth date as yyyy-MM-dd, sent as dob in both update requests, and empty until a date is
     * picked or loaded.
     */
    private var selectedDOB = ""
    private var selectedGender: GenderData? = GenderData()
    private var citiesList = arrayListOf<CityDetails>()
    /**
     * Set only by tapping an autocomplete suggestion or by fillData. validateCity requires its
     * cityId to match the city named by the typed text.
     */
    private var selectedCityDetails: CityDetails? = CityDetails()
    /**
     * True only between a successful crop and either a save or removeProfilePic. While it is true,
     * filePath is non-null, which callUpdateProfileWithImageScript relies on with its non-null
     * assertion.
     */
    private var isProfilePicChanged = false
    private lateinit var presenter: ProfileDetailsPresenter
    private lateinit var pd: ProgressDialog
    private lateinit var datePicker: DatePickerDialog
    private var filePath: File? = null
    /**
     * The order matters: checkPermission, onRequestPermissionsResult and onActivityResult read
     * these by index 0 to 2.
     */
    internal var permissionsRequired: Array<String> = arrayOf<String>(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private lateinit var genderSpinnerAdapter: GenderSpinnerAdapter
    private lateinit var citiesAutocompleteAdapter: CitiesAutocompleteAdapter
    /**
     * Each id equals its list index, so fillData can use a stored gender id directly as the
     * spinner position. Position 0 is the placeholder that validateGender rejects.
     */
    private var genderList = arrayListOf<GenderData>(
        GenderData("0", "Select your gender"),
        GenderData("1", "Male"),
        GenderData("2", "Female"),
        GenderData("3", "Transgender")
    )
    /**
     * Holds the camera output URI, then the gallery URI, then the cropped result URI, depending on
     * which step of the picture flow ran last.
     */
    private var mTempFilePath: Uri? = null
    private var fileName = ""

    /**
     * Age is the difference between the current year and the birth year, less one when the
     * birthday has not yet come this year.
     */
    private fun calculateAgeAndDOB(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // A fresh calendar for the picked date, while this.calendar, created in setDOBDatePicker,
        // stands for today in the age comparison.
        val calendar = Calendar.getInstance()
        calendar.set(year, monthOfYear, dayOfMonth)
        dateOfBirth = calendar.timeInMillis.toString()
        binding.dateOfBirthValue.text = calendar.timeInMillis.toString().millisToSlashDate()
        val currentYear = this.calendar.get(Calendar.YEAR)
        val month = monthOfYear + 1
        this.currentAge = currentYear - year
        // Calendar months are 0-based on both sides, so they compare directly. For example, a year
        // difference of 30 with today in month index 2 and birth in month index 4 gives 29.
        if (this.calendar.get(Calendar.MONTH) < monthOfYear || (this.calendar.get(Calendar.MONTH) == monthOfYear && this.calendar.get(Calendar.DAY_OF_MONTH) < dayOfMonth)) this.currentAge--
        binding.ageValue.text = "$currentAge years"
        // Zero-pads month and day. For example, monthOfYear 0 and day 5 in year Y give Y-01-05,
        // matching the yyyy-MM-dd form that fillData reads back from Preferences.
        selectedDOB = "$year-" + (if (month < 10) "0$month" else "$month") + "-" + (if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth")
    }

    private fun callGetCitiesScript() {
        val authToken = Preferences(this).authToken ?: ""
        val userId = Preferences(this).userId ?: ""
        val getCityDetailsRequest = GetCityDetailsRequest("", "1", authToken, userId, VERSION_CODE)
        val getCitiesRequest = GetCitiesRequest(getCityDetailsRequest)
        // The progress dialog must already exist, so initProgressLoader has to run before this in
        // onCreate.
        showProgressBar()
        presenter.getCityDetails(getCitiesRequest)
    }

    /**
     * Text-only update with update type "1". The save button always sends this first. The image upload,
     * with update type "2", follows only from onProfileUpdateResponse.
     */
    private fun callUpdateProfileScript() {
        val userId = Preferences(this).userId ?: ""
        val authToken = Preferences(this).authToken ?: ""
        val deviceType = "1"
        val versionNumber = VERSION_CODE
        val name = Preferences(this).name ?: ""
        val dob = selectedDOB
        val gender = selectedGender?.id ?: ""
        val cityId = selectedCityDetails?.cityId ?: ""
        val cityName = selectedCityDetails?.cityName ?: ""
        val updateType = "1"
        val updateProfileDetailsRequest = UpdateProfileDetailsRequest(userId, authToken, deviceType, versionNumber, name, dob, gender, cityId, cityName, updateType)
        val updateProfileRequest = UpdateProfileRequest(updateProfileDetailsRequest)
        showProgressBar()
        presenter.updateProfile(updateProfileRequest)
    }

    /**
     * Sends update type "2" with the same fields plus the cropped file. It is reached only from
     * onProfileUpdateResponse when isProfilePicChanged is true, which guarantees filePath is set.
     */
    private fun callUpdateProfileWithImageScript() {
        val userId = Preferences(this).userId ?: ""
        val authToken = Preferences(this).authToken ?: ""
        val deviceType = "1"
        val versionNumber = VERSION_CODE
        val name = Preferences(this).name ?: ""
        val dob = selectedDOB
        val gender = selectedGender?.id ?: ""
        val cityId = selectedCityDetails?.cityId ?: ""
        val cityName = selectedCityDetails?.cityName ?: ""
        val updateType = "2"
        val updateProfileDetailsRequest = UpdateProfileDetailsRequest(userId, authToken, deviceType, versionNumber, name, dob, gender, cityId, cityName, updateType)
        val updateProfileRequest = UpdateProfileRequest(updateProfileDetailsRequest)
        showProgressBar()
        presenter.updateProfileWithImage(updateProfileRequest, this.filePath!!)
    }

    /**
     * Clears earlier temp files first, then asks a camera app to write its full-size photo
     * straight into a FileProvider URI, not return a thumbnail.
     */
    private fun cameraIntent() {
        deleteImages()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri = createImageUri()
        mTempFilePath = uri
        // If the FileProvider URI cannot be built, createImageUri returns null and no camera is
        // launched.
        if (uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            val resInfoList: MutableList<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            // Each app that can handle the capture intent is granted read and write access to the
            // content URI, so whichever camera the user picks can write the photo there.
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(packageName, mTempFilePath, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivityForResult(intent, CAMERA_REQUEST)
        }
    }

    /**
     * File.createTempFile puts a generated part between the prefix and suffix, so each capture
     * gets a new file inside TEMP_FILES.
     */
    private fun createImageUri(): Uri? {
        val storageDir = this.getExternalFilesDir("TEMP_FILES")
        println("storageDir $storageDir")
        val image = File.createTempFile("image_", ".png", storageDir)
        if (image != null) {
            // This raw path is replaced by the content URI in cameraIntent right after this
            // returns.
            mTempFilePath = Uri.parse(image.absolutePath)
            return try {
                // The authority string must match the FileProvider declared for the app. If the
                // file lies outside its configured paths, getUriForFile throws, and this returns
                // null.
                FileProvider.getUriForFile(this, "com.elvavo.qa.fileprovider", image)
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    /**
     * Empties the TEMP_FILES directory, which holds camera captures and the copies made by
     * getFilePathFromUri. It throws NullPointerException when external files storage is
     * unavailable.
     */
    private fun deleteImages() {
        val storageDir = this.getExternalFilesDir("TEMP_FILES")
        println("storageDir $storageDir")
        val dir = storageDir ?: throw NullPointerException()
        if (dir.isDirectory) {
            val children = dir.list()
            if (children != null && children.isNotEmpty()) {
                for (i in children.indices) {
                    File(dir, children[i]).delete()
                }
            }
        }
    }

    /**
     * Same clearing as deleteImages, applied to the "profile images" directory.
     */
    private fun deleteProfileImages() {
        val storageDir = this.getExternalFilesDir("profile images")
        println("storageDir $storageDir")
        val dir = storageDir ?: throw NullPointerException()
        if (dir.isDirectory) {
            val children = dir.list()
            if (children != null && children.isNotEmpty()) {
                for (i in children.indices) {
                    File(dir, children[i]).delete()
                }
            }
        }
    }

    private fun fillData() {
        val userName = Preferences(this).name ?: ""
        val profilePic = Preferences(this).profilePic ?: ""
        binding.userNameTxt.text = userName
        // Shows the server-side picture, with the default avatar while loading or when the load
        // fails, for example when no picture name is stored.
        Glide.with(this)
            .load(PROFILE_PIC_BASE_URL + profilePic)
            .placeholder(R.drawable.ic_default_user)
            .error(R.drawable.ic_default_user)
            .into(binding.profileImage)
        // The completion bar is all or nothing: 0 or 100 based on the stored profileUpdated flag.
        if (!Preferences(this).profileUpdated) {
            binding.completionStatusTxt.text = "Update Profile"
            binding.profileCompletionPB.progress = 0
        } else {
            binding.completionStatusTxt.text = "Profile Complete"
            binding.profileCompletionPB.progress = 100
        }
        val genderId = Preferences(this).genderId ?: ""
        // Only a non-empty stored id selects a gender. The id is parsed as an Int and used as the
        // spinner position, so it must be numeric.
        if (genderId.isNotEmpty()) {
            val genderId = Preferences(this).genderId?.toInt() ?: 0
            binding.genderSpinner.setSelection(genderId)
            selectedGender = genderSpinnerAdapter.getItem(genderId)!!
        }
        val dob = Preferences(this).dob ?: ""
        // "0000-00-00" is treated the same as no stored birth date, and the form is left blank.
        if (dob.isNotEmpty() && dob != "0000-00-00") {
            val dfDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val dfDate2 = SimpleDateFormat("dd/MM/yyyy")
            // Parsed in English locale so the digits and pattern do not depend on the device
            // locale, then shown as dd/MM/yyyy.
            val d: Date = dfDate.parse(Preferences(this).dob)
            binding.dateOfBirthValue.text = dfDate2.format(d)

            val yy: Int = Calendar.getInstance().get(Calendar.YEAR)

            val calendar = Calendar.getInstance()
            calendar.time = d
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // currentAge, which validateAge checks, is recomputed from the birth date against today
            // (the calendar field). The label shows the server-stored age instead, so the two can differ.
            currentAge = yy - year
            // Unlike calculateAgeAndDOB, month here is 1-based, hence the month - 1 in both
            // comparisons.
            if (this.calendar.get(Calendar.MONTH) < month - 1 || (this.calendar.get(Calendar.MONTH) == month - 1 && this.calendar.get(Calendar.DAY_OF_MONTH) < day)) currentAge--
            binding.ageValue.text = "${Preferences(this).age} years"
            selectedDOB = Preferences(this).dob ?: ""
        }
        val cityId = Preferences(this).cityId ?: ""
        // A city id of "0" counts as no saved city.
        if (cityId.isNotEmpty() && cityId != "0") {
            val cityId = Preferences(this).cityId ?: ""
            val cityName = Preferences(this).cityName ?: ""
            val cityDetails = CityDetails(cityId, cityName)
            // Looked up in the freshly loaded citiesList so selectedCityDetails carries the
            // server's display name and matches what validateCity compares against.
            selectedCityDetails = citiesList.filter { it.cityId == cityDetails.cityId }[0]
            binding.cityValueAutocomplete.setText(selectedCityDetails?.cityDisplayName ?: "")
        }
    }

    /**
     * Clears TEMP_FILES before picking, then opens the system picker limited to images. The chosen
     * URI comes back in onSelectFromGalleryResult.
     */
    private fun galleryIntent() {
        deleteImages()
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"

        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(intent, GALLERY_REQUEST)
    }

    private fun initGenderSpinner() {
        genderSpinnerAdapter = GenderSpinnerAdapter(this, R.layout.gender_spinner_item, genderList)
        genderSpinnerAdapter.setDropDownViewResource(R.layout.gender_spinner_dropdown_item)
        // The adapter must exist before fillData runs, since fillData reads items back from it.
        binding.genderSpinner.setAdapter(genderSpinnerAdapter)
        genderSpinnerAdapter.updateList(genderList)
        binding.genderSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // Picking the placeholder at position 0 also lands here, so selectedGender can hold id
            // "0". validateGender checks the spinner position, not this field.
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                selectedGender = binding.genderSpinner.getItemAtPosition(position) as GenderData
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }
        })
    }

    private fun initNavigatonViewListeners() {
        // Highlights the profile tab. The profile tab's own click does nothing because this screen
        // is already showing.
        binding.bottomNavigationView.bottmNavProfile.setImageResource(R.drawable.ic_icon_bottmnav_profile_on)
        binding.bottomNavigationView.bottmNavHome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val homeActivityIntent = Intent(this@ProfileDetailsActivity, HomeActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity forward and closes the
                // activities above it, including this one, not stacking a new copy. The same holds
                // for the other tabs below.
                homeActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(homeActivityIntent)
            }
        })
        binding.bottomNavigationView.bottmNavNoification.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val notficationActivityIntent = Intent(this@ProfileDetailsActivity, NotificationsActivity::class.java)
                notficationActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(notficationActivityIntent)
            }
        })
        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {}
        binding.bottomNavigationView.bottmNavSettings.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val settingsActivityIntent = Intent(this@ProfileDetailsActivity, SettingsActivity::class.java)
                settingsActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(settingsActivityIntent)
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initOnClickListeners() {
        binding.profileImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Checks permissions first, and the photo option dialog opens only once all three
                // are granted.
                checkPermission()
            }
        })
        binding.saveBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The checks run in order and stop at the first failure, so only that check's
                // toast appears. Only callUpdateProfileScript is called here, and the image upload
                // follows from its response.
                if (validateAge() && validateGender() && validateCity()) {
                    callUpdateProfileScript()
                }
            }
        })
        binding.dateOfBirthCL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The dialog is built once in setDOBDatePicker, which runs after this listener is
                // set but before any click can happen.
                datePicker.show()
            }
        })
        binding.discardChangesBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Leaves without saving. Edits live only in fields of this activity, so nothing is
                // kept.
                finish()
            }
        })
        initNavigatonViewListeners()
    }

    private fun initProgressLoader() {
        // Not cancellable by back or outside touch, so it stays up until hideProgressBar or
        // onDestroy dismisses it.
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }

    /**
     * The intent data is ignored: with EXTRA_OUTPUT set, the camera writes the photo into
     * mTempFilePath, and that URI is handed to the crop screen.
     */
    private fun onCaptureImageResult(data: Intent?) {

        println("path onCaptureImageResult " + mTempFilePath)
        // Crops to a square, resized to fit within 400 by 400 pixels, and saved as PNG. The result
        // returns under CROP_REQUEST.
        startActivityForResult(
            CropImage.activity(mTempFilePath)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .setRequestedSize(400, 400, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                .setOutputCompressFormat(Bitmap.CompressFormat.PNG).getIntent(this),
            CROP_REQUEST
        )
    }

    private fun onCropImageResult(resultUri: Uri) {
        // The crop result URI is copied into a new file in TEMP_FILES, and that file, not the URI,
        // is what gets uploaded.
        val path = getFilePathFromUri(this, resultUri)
        // A failed copy keeps the previous picture, so no empty file is uploaded.
        if (path.isEmpty()) return
        this.isProfilePicChanged = true
        this.mTempFilePath = resultUri
        this.filePath = File(path)
        Glide.with(this)
            .load(mTempFilePath)
            .error(R.drawable.ic_default_user)
            .into(this.binding.profileImage)
        println("resultUri $mTempFilePath")
    }

    /**
     * The picked URI is passed to the same square crop as the camera flow. With no URI returned,
     * nothing happens.
     */
    private fun onSelectFromGalleryResult(data: Intent?) {
        val uri = data?.data
        mTempFilePath = uri
        if (uri != null) {
            startActivityForResult(
                CropImage.activity(uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAspectRatio(1, 1)
                    .setRequestedSize(400, 400, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                    .setOutputCompressFormat(Bitmap.CompressFormat.PNG).getIntent(this),
                CROP_REQUEST
            )
        }
    }

    /**
     * Labels are matched by text, so any wording change here has to be made in both the array and
     * the comparisons below.
     */
    private fun proceedAfterPermission() {
        try {
            val items = if (!isProfilePicChanged) {
                arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")
            } else {
                arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Remove Profile Photo", "Cancel")
            }
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Select Option")
            builder.setItems(items) { dialog, item ->
                if (items[item] == "Take Photo") {
                    dialog.dismiss()
                    cameraIntent()
                } else if (items[item] == "Choose From Gallery") {
                    dialog.dismiss()
                    galleryIntent()
                } else if (items[item] == "Remove Profile Photo") {
                    dialog.dismiss()
                    removeProfilePic()
                } else if (items[item] == "Cancel") {
                    dialog.dismiss()
                }
            }
            builder.show()
        } catch (e: Exception) {
            // Any exception while building or showing the dialog is reported with this message,
            // whatever its cause.
            Toast.makeText(this, "Camera Permission not given", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Drops the pending picture so the save sends no image request, and reloads the picture stored
     * in Preferences.
     */
    private fun removeProfilePic() {
        isProfilePicChanged = false
        mTempFilePath = null
        fileName = ""
        filePath = null
        Glide.with(this)
            .load(PROFILE_PIC_BASE_URL + Preferences(this).profilePic)
            .placeholder(R.drawable.ic_default_user)
            .error(R.drawable.ic_default_user)
            .into(this.binding.profileImage)
    }

    private fun setCitiesAutocomplete() {
        // Built from the list just received, so this must run after citiesList is replaced in
        // onGetCitiesResponse.
        citiesAutocompleteAdapter = CitiesAutocompleteAdapter(this, R.layout.autocomplete_cities_name_item, citiesList)
        binding.cityValueAutocomplete.setAdapter(citiesAutocompleteAdapter)
        // Suggestions appear after one typed character.
        binding.cityValueAutocomplete.threshold = 1
        binding.cityValueAutocomplete.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Tapping a suggestion is the only user action that sets selectedCityDetails.
                // Typing a name without tapping leaves the previous value.
                selectedCityDetails = parent.getItemAtPosition(position) as CityDetails
                binding.cityValueAutocomplete.clearFocus()
                hideKeyboardFrom(binding.cityValueAutocomplete)
            }
        })
    }

    private fun setDOBDatePicker() {
        // Captures "today" once. Both age calculations compare against this instance, not the
        // current time at the moment of picking.
        calendar = Calendar.getInstance()
        val datePickerListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calculateAgeAndDOB(view, year, monthOfYear, dayOfMonth)
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(this, R.style.DatePickerCustom, datePickerListener, year, month, day)
        datePicker = datePickerDialog
        val picker = datePickerDialog.datePicker
        // The picker opens on today and cannot go past it, so the computed age is never negative.
        picker.maxDate = System.currentTimeMillis()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Throws if no action bar is set, which setSupportActionBar on the line above prevents.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    private fun validateAge(): Boolean {
        // Under 18 fails with a toast. An age of exactly 18 passes.
        return if (currentAge < 18) {
            Toast.makeText(this, "Minimum age must be atleast 18 years", Toast.LENGTH_SHORT).show()
            false
        } else true
    }

    private fun validateCity(): Boolean {
        var isValid = false
        // Validation works on the visible text, not only on the tapped suggestion.
        val selectedCityName = binding.cityValueAutocomplete.text.toString().trim()
        var copySelectedCityDetails = CityDetails("0", "", "", "", "")
        // Match is case-insensitive on cityDisplayName, and the first match wins. Each city must
        // have a non-null display name, or the non-null assertion throws.
        if (citiesList.filter { it.cityDisplayName!!.equals(selectedCityName, ignoreCase = true) }.isNotEmpty()) {
            copySelectedCityDetails = citiesList.filter { it.cityDisplayName!!.equals(selectedCityName, ignoreCase = true) }[0]
        }
        return if (selectedCityName.isEmpty()) {
            Toast.makeText(this, "City field cannot be empty", Toast.LENGTH_SHORT).show()
            isValid
        } else {
            if (citiesList.filter { it.cityDisplayName!!.equals(selectedCityName, ignoreCase = true) }.isNotEmpty()) {
                // Elvis binds tighter than ==, so a null selection compares against "". For
                // example, text matching a city with id "7" passes only if selectedCityDetails
                // also has id "7". Text left over from an earlier tap that names a different city
                // fails.
                isValid = copySelectedCityDetails.cityId == selectedCityDetails?.cityId ?: ""
            }
            if (!isValid) Toast.makeText(this, "Please select a city from the list provided.", Toast.LENGTH_SHORT).show()
            isValid
        }
    }

    private fun validateGender(): Boolean {
        var isValid = true
        // Position 0 is the "Select your gender" placeholder.
        if (binding.genderSpinner.selectedItemPosition == 0) {
            isValid = false
            Toast.makeText(this, "Gender field cannot be empty.", Toast.LENGTH_SHORT).show()
        }
        return isValid
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun checkPermission() {
        // Only when any one of the three permissions is missing is the request made. Otherwise the
        // option dialog opens at once.
        if (ContextCompat.checkSelfPermission(
                this,
                permissionsRequired[0]
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                permissionsRequired[1]
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                permissionsRequired[2]
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Both branches make the same request, and the outcome is handled in
            // onRequestPermissionsResult.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[0])
                || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[1])
                || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[2])
            ) {
                requestPermissions(permissionsRequired, PERMISSION_CALLBACK_CONSTANT)
            } else {
                requestPermissions(permissionsRequired, PERMISSION_CALLBACK_CONSTANT)
            }
        } else {
            proceedAfterPermission()
        }
    }

    /**
     * Has the side effect of setting fileName to a timestamp-based PNG name. Returns an empty
     * string when the descriptor cannot be opened or the copy fails.
     */
    fun getFilePathFromUri(context: Context, srcUri: Uri): String {
        var file: File? = null
        fileName = "${System.currentTimeMillis()}.png"
        try {
            // openFileDescriptor returns null for some providers, and that case returns "" with no
            // file created.
            val pfdDescriptor = context.contentResolver.openFileDescriptor(srcUri, "r", null) ?: return ""
            // copy the content into a local temp file
            file = File(context.getExternalFilesDir("TEMP_FILES"), fileName)
            // The use blocks close the descriptor and both streams even when the copy throws.
            pfdDescriptor.use { pfd ->
                FileInputStream(pfd.fileDescriptor).use { input ->
                    FileOutputStream(file).use { output -> input.copyTo(output) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Deletes a partly written copy so no truncated file remains to be uploaded.
            file?.delete()
            file = null
        }
        return file?.path ?: ""
    }

    /**
     * Dismisses the dialog opened by showProgressBar.
     */
    override fun hideProgressBar() {
        pd.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera and gallery results are acted on only on RESULT_OK. Cancelling either leaves the
        // current picture and state unchanged.
        if (requestCode == GALLERY_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                onSelectFromGalleryResult(data)
            }
        } else if (requestCode == CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                onCaptureImageResult(data)
            }
        } else if (requestCode == CROP_REQUEST) {
            // The crop library packs its result in the intent. A cancelled crop matches neither
            // branch below and is ignored.
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                onCropImageResult(resultUri)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                println("Image error $error")
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == REQUEST_PERMISSION_SETTING) {
            if (ActivityCompat.checkSelfPermission(this, permissionsRequired[0]) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this,
                    permissionsRequired[1]
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, permissionsRequired[2]) == PackageManager.PERMISSION_GRANTED
            ) {
                proceedAfterPermission()
            }
        }
    }

    /**
     * Back goes to HomeActivity instead of the previous screen, while the toolbar arrow and the
     * discard button just finish.
     */
    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set first, because every later setup step reads views from it.
        binding = ActivityProfileDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = ProfileDetailsPresenter(this)
        setupToolbar()
        // The order matters: the gender adapter, progress dialog and calendar must all exist
        // before callGetCitiesScript, whose response triggers fillData, which uses all three.
        initGenderSpinner()
        initOnClickListeners()
        initProgressLoader()
        setDOBDatePicker()
        callGetCitiesScript()
    }

    override fun onDestroy() {
        // Dismissed before the activity is destroyed so the progress dialog is not left attached
        // to a dead window.
        pd.dismiss()
        super.onDestroy()
        // The presenter is told the view is going, after the activity's own teardown.
        presenter.dropView()
    }

    override fun onGetCitiesFailure(msg: String?) {
        // On failure citiesList stays empty and fillData never runs, so the form is not prefilled.
        Toast.makeText(this, msg ?: "Something went wrong", Toast.LENGTH_SHORT).show()
    }

    override fun onGetCitiesResponse(response: GetCitiesResponse) {
        // Replaces the list, then rebuilds the autocomplete, then prefills, in that order, because
        // both later steps read the new list.
        citiesList = response.cityDetailsResponse.citiesList
        setCitiesAutocomplete()
        fillData()
    }

    override fun onPerformLogoutResponse(response: GetCitiesResponse) {
        // The status string is parsed to an Int and passed with the server message to the app-wide
        // logout handler. The raw response is logged as JSON.
        MyApp.app?.handleLogout(this, response.cityDetailsResponse?.status?.toInt(), response.cityDetailsResponse?.message ?: "")
        Log.d(getTAG(), Gson().toJson(response.cityDetailsResponse))
    }

    override fun onProfileUpdateFailure(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Stores the server's copy of the profile fields in Preferences before deciding what comes
     * next.
     */
    override fun onProfileUpdateResponse(response: UpdateProfileResponse) {
        Preferences(this).cityId = response.updateProfileDetailsResponse.updateProfileUserDetails.cityId
        Preferences(this).cityName = response.updateProfileDetailsResponse.updateProfileUserDetails.cityName
        Preferences(this).genderId = response.updateProfileDetailsResponse.updateProfileUserDetails.gender
        Preferences(this).profilePic = response.updateProfileDetailsResponse.updateProfileUserDetails.profilePic
        Preferences(this).profileUpdated = response.updateProfileDetailsResponse.updateProfileUserDetails.profileUpdated
        Preferences(this).age = response.updateProfileDetailsResponse.updateProfileUserDetails.age
        Preferences(this).dob = response.updateProfileDetailsResponse.updateProfileUserDetails.dob
        // A pending picture chains the second request, and the screen stays open with the progress
        // dialog shown again. Without one, the save is complete and the screen closes.
        if (this.isProfilePicChanged) {
            callUpdateProfileWithImageScript()
        } else {
            Toast.makeText(this, "Profile updated successfully", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onProfileUpdateWithImageFailure(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The final step when a picture was included: stores the returned fields, including the new
     * profilePic name, and closes.
     */
    override fun onProfileUpdateWithImageResponse(response: UpdateProfileResponse) {
        Preferences(this).cityId = response.updateProfileDetailsResponse.updateProfileUserDetails.cityId
        Preferences(this).cityName = response.updateProfileDetailsResponse.updateProfileUserDetails.cityName
        Preferences(this).genderId = response.updateProfileDetailsResponse.updateProfileUserDetails.gender
        Preferences(this).profilePic = response.updateProfileDetailsResponse.updateProfileUserDetails.profilePic
        Preferences(this).profileUpdated = response.updateProfileDetailsResponse.updateProfileUserDetails.profileUpdated
        Preferences(this).age = response.updateProfileDetailsResponse.updateProfileUserDetails.age
        Preferences(this).dob = response.updateProfileDetailsResponse.updateProfileUserDetails.dob
        Toast.makeText(this, "Profile updated successfully", Toast.LENGTH_SHORT).show()
        finish()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            // Starts false, so an empty grantResults, as when the request is interrupted, counts
            // as not granted. The loop stops at the first denial.
            var allgranted = false
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true
                } else {
                    allgranted = false
                    break
                }
            }
            if (allgranted) {
                proceedAfterPermission()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[0])
                || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[1])
                || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[2])
            ) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Need Multiple Permissions")
                builder.setMessage("This app needs Camera and Read-Write permissions.")
                builder.setPositiveButton("Grant", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.cancel()
                        requestPermissions(permissionsRequired, PERMISSION_CALLBACK_CONSTANT)
                    }
                })
                builder.setNegativeButton("Cancel", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.cancel()
                    }
                })
                builder.show()
            } else {
                // With no rationale available, further prompts are blocked, so the only route is
                // the app settings screen. Its return is handled under REQUEST_PERMISSION_SETTING
                // in onActivityResult.
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Need Multiple Permissions")
                builder.setMessage("This app needs Camera and Read-Write permissions.")
                builder.setPositiveButton("Grant", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.cancel()
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", getPackageName(), null)
                        intent.setData(uri)
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
                        Toast.makeText(this@ProfileDetailsActivity, "Go to Permissions to Grant Camera and Read-Write", Toast.LENGTH_LONG)
                            .show()
                    }
                })
                builder.setNegativeButton("Cancel", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.cancel()
                    }
                })
                builder.show()
            }
        }
    }

    /**
     * Called before every request this screen sends.
     */
    override fun showProgressBar() {
        pd.show()
    }
}
