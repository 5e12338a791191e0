/*
 * Hosts the home screen: it shows the stored user's name, photo and profile status, and routes
 * taps on dashboard cards and bottom-navigation buttons to other screens. On creation it inflates
 * the view binding, wires every click listener, and starts background work. That work syncs new
 * entries, sends the push token, and loads home data for two modules. Once the product-review home
 * fetch calls back, a five-step tutorial highlights the dashboard cards in order. Each resume
 * re-reads preferences so the header reflects edits made on other screens.
 */
package com.elvavo.qa.HomePage

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.iid.FirebaseInstanceId
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Dashboard.DashboardProductCategoriesActivity
import com.elvavo.qa.ProductReviewModule.ProductReviewers.ProductReviewersActivity
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRNetworkHelper
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.activities.OtherMenuActivity
import com.elvavo.qa.counterfeit.network.CFNetworkHelper
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.database.DBHelper
import com.elvavo.qa.databinding.ActivityHomeBinding
import com.elvavo.qa.network.NetworkHelper
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.PROFILE_PIC_BASE_URL
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.shape.RectangleShape

class HomeActivity : AppCompatActivity() {
    private var presenter: HomePagePresenter? = null
    private var pd: ProgressDialog? = null
    /**
     * Assigned in onCreate before any other method runs; every method here reads views through it,
     * so touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHomeBinding

    /**
     * Fills the header from Preferences on every resume, replacing null or empty values with "" so
     * the text view and URL never receive null.
     */
    private fun fillData() {
        var userName=Preferences(this).name
        if (userName.isNullOrEmpty())
        {
            userName=""
        }
        var profilePic=Preferences(this).profilePic
        if(profilePic.isNullOrEmpty())
        {
            profilePic=""
        }
        binding.userNameTxt.setText(userName)
        // With an empty picture name the request is just the base URL; the placeholder shows while
        // loading and the error drawable replaces any failed load, so the default avatar appears
        // whenever no photo can be fetched.
        Glide.with(this)
            .load(PROFILE_PIC_BASE_URL + profilePic)
            .placeholder(R.drawable.ic_default_user)
            .error(R.drawable.ic_default_user)
            .into(binding.userProfilePic)
        // Progress is all-or-nothing here: the single profileUpdated flag picks either 0% with
        // "Update Profile" or 100% with "Profile Complete", with no partial values.
        if (!Preferences(this).profileUpdated) {
            binding.profileStatusTxt.setText("Update Profile")
            binding.profileCompletionPB.setProgress(0)
            binding.completionPercentTxt.setText("0%")
        } else {
            binding.profileStatusTxt.setText("Profile Complete")
            binding.profileCompletionPB.setProgress(100)
            binding.completionPercentTxt.setText("100%")
        }

    }

    /**
     * Starts the network and database work needed once per screen creation; none of these calls
     * block, and their results arrive through callbacks.
     */
    private fun initFirstScripts() {
        val daoLatest = AppDatabase.shared(this).entryDao()
        // Only entries newer than the stored last-entry timestamp for this designation are looked
        // up, and the detail fetch always begins with the first page (sort_type 1).
        DBHelper.fetchLatest(daoLatest, Preferences(this).designationId, Preferences(this).lastEntryTimestamp) { timestamp, entries ->
            NetworkHelper.fetchDetails(this@HomeActivity, true, timestamp, entries)
        }
        // Missing user id, auth token or push token each fall back to "", so updateFCMToken is
        // always called, even when some values are absent.
        var userId = Preferences(this).userId
        if (userId.isNullOrEmpty()) {
            userId = ""
        }
        var authToken = Preferences(this).authToken
        if (authToken.isNullOrEmpty()) {
            authToken = ""
        }
        var fcmToken = FirebaseInstanceId.getInstance().getToken()
        if (fcmToken.isNullOrEmpty()) {
            fcmToken = ""
        }
        NetworkHelper.updateFCMToken(userId, authToken,fcmToken)
        CFNetworkHelper.fetchHome(this)
        // The tutorial is started from this callback rather than from onCreate, so it runs only
        // after the product-review home fetch reports back.
        PRNetworkHelper.fetchHome(this){ initializeShowcaseTutorial()}
    }

    /**
     * Marks the home tab as active and gives it an empty listener, so tapping it stays on this
     * screen.
     */
    private fun initNavigatonViewListeners() {
        binding.bottomNavigationView.bottmNavHome.setImageResource(R.drawable.ic_icon_bottmnav_home_on)
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {   }
        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            val myIntent = Intent(this@HomeActivity, NotificationsActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target lower in the
            // task, closing screens above it instead of stacking a duplicate.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(myIntent)
        }
        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            val myIntent = Intent(this@HomeActivity, ProfileDetailsActivity::class.java)
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(myIntent)
        }
        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            val myIntent = Intent(this@HomeActivity, SettingsActivity::class.java)
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(myIntent)
        }
    }

    /**
     * Both report cards open the same menu screen; the boolean extra set on each intent tells that
     * screen which flow to run.
     */
    private fun initOnClickListeners() {
        binding.homeDashboardContents.productReviewCV.setOnClickListener {
            val myIntent = Intent(this@HomeActivity, ProductReviewersActivity::class.java)
            startActivity(myIntent)
        }
        binding.homeDashboardContents.reportMarkIntelCV.setOnClickListener {
            val myIntent = Intent(this, OtherMenuActivity::class.java)
            myIntent.putExtra("IS_MI_FLOW", true)
            startActivity(myIntent)
        }
        binding.homeDashboardContents.reportCounterfeitCV.setOnClickListener {
            val myIntent = Intent(this, OtherMenuActivity::class.java)
            myIntent.putExtra("IS_CF_FLOW", true)
            startActivity(myIntent)
        }
        binding.homeDashboardContents.marketAuditCV.setOnClickListener {
            Toast.makeText(this,"Coming Soon",Toast.LENGTH_SHORT).show()
        }
        binding.homeDashboardContents.dashBoardCV.setOnClickListener {
            openDashboardOptionsDialog()
        }
        // Bottom-navigation listeners are wired last, as part of the same setup called from
        // onCreate.
        initNavigatonViewListeners()
    }

    /**
     * Builds one sequence showing the five dashboard cards in order: product review, market intel,
     * counterfeit, market audit, then dashboard.
     */
    private fun initializeShowcaseTutorial() {
        val sequence = MaterialShowcaseSequence(this)


        // Width and height are read when this runs from the fetch callback, so each highlight
        // rectangle matches the card's laid-out size at that moment.
        var prCVWidth=binding.homeDashboardContents.productReviewCV.width
        var prCVHeight=binding.homeDashboardContents.productReviewCV.height
        sequence.addSequenceItem(MaterialShowcaseView.Builder(this)
            .setTarget(binding.homeDashboardContents.productReviewCV)
            .setSkipText("Skip Tutorial")
            .setDismissText("Got It")
            .setContentText(getString(R.string.product_reviews_showcase_message))
            .setContentTextColor(ContextCompat.getColor(this, R.color.white))
            .setShape(RectangleShape(prCVWidth,prCVHeight))
            .singleUse("1")
            .setDelay(1000)
            .setMaskColour(ContextCompat.getColor(this, R.color.showcase_overlay_color))
            .build()
        )

        var rmiCVWidth=binding.homeDashboardContents.reportMarkIntelCV.width
        var rmiCVHeight=binding.homeDashboardContents.reportMarkIntelCV.height
        sequence.addSequenceItem(MaterialShowcaseView.Builder(this)
            .setTarget(binding.homeDashboardContents.reportMarkIntelCV)
            .setSkipText("Skip Tutorial")
            .setDismissText("Got It")
            .setContentText(getString(R.string.report_market_intel_showcase_message))
            .setContentTextColor(ContextCompat.getColor(this, R.color.white))
            .setShape(RectangleShape(rmiCVWidth,rmiCVHeight))
            .singleUse("2")
            .setDelay(100)
            .setMaskColour(ContextCompat.getColor(this, R.color.showcase_overlay_color))
            .build()
        )

        var rcCVWidth=binding.homeDashboardContents.reportCounterfeitCV.width
        var rcCVHeight=binding.homeDashboardContents.reportCounterfeitCV.height
        sequence.addSequenceItem(MaterialShowcaseView.Builder(this)
            .setTarget(binding.homeDashboardContents.reportCounterfeitCV)
            .setSkipText("Skip Tutorial")
            .setDismissText("Got It")
            .setContentText(getString(R.string.report_counterfeits_showcase_message))
            .setShape(RectangleShape(rcCVWidth,rcCVHeight))
            .singleUse("3")
            .setDelay(100)
            .setMaskColour(ContextCompat.getColor(this, R.color.showcase_overlay_color))
            .build()
        )

        var maCVWidth=binding.homeDashboardContents.marketAuditCV.width
        var maCVHeight=binding.homeDashboardContents.marketAuditCV.height
        sequence.addSequenceItem(MaterialShowcaseView.Builder(this)
            .setTarget(binding.homeDashboardContents.marketAuditCV)
            .setSkipText("Skip Tutorial")
            .setDismissText("Got It")
            .setContentText(getString(R.string.market_audit_showcase_message))
            .setContentTextColor(ContextCompat.getColor(this, R.color.white))
            .setShape(RectangleShape(maCVWidth,maCVHeight))
            .singleUse("4")
            .setDelay(100)
            .setMaskColour(ContextCompat.getColor(this, R.color.showcase_overlay_color))
            .build()
        )

        var dCVWidth=binding.homeDashboardContents.dashBoardCV.width
        var dCVHeight=binding.homeDashboardContents.dashBoardCV.height
        sequence.addSequenceItem(MaterialShowcaseView.Builder(this)
            .setTarget(binding.homeDashboardContents.dashBoardCV)
            .setSkipText("Skip Tutorial")
            .setDismissText("Got It")
            .setContentText(getString(R.string.dashboard_showcase_message))
            .setContentTextColor(ContextCompat.getColor(this, R.color.white))
            .setShape(RectangleShape(dCVWidth,dCVHeight))
            .singleUse("5")
            .setDelay(100)
            .setMaskColour(ContextCompat.getColor(this, R.color.showcase_overlay_color))
            .build()
        )

        sequence.start()
    }
    /**
     * Shows a custom options dialog that cannot be cancelled by back press or an outside tap, so
     * only the close button or the product-review row dismisses it.
     */
    private fun openDashboardOptionsDialog(){
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.custom_dialog_dashboard_options,null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        val closeButton = dialogView.findViewById<ImageView>(R.id.closeButton)
        closeButton.setOnClickListener {
           dialog.dismiss()
        }
        val productReviewLL = dialogView.findViewById<LinearLayout>(R.id.productReviewLL)
        productReviewLL.setOnClickListener {
            var myIntent = Intent(this@HomeActivity,DashboardProductCategoriesActivity::class.java)
            startActivity(myIntent)
            dialog.dismiss()

        }
        val counterfeitLL = dialogView.findViewById<LinearLayout>(R.id.counterfeitLL)
        // The counterfeit and market-intelligence rows only show a toast and leave the dialog
        // open.
        counterfeitLL.setOnClickListener {
            Toast.makeText(this,"Coming Soon",Toast.LENGTH_SHORT).show()

        }
        val marketIntelligenceLL = dialogView.findViewById<LinearLayout>(R.id.marketIntelligenceLL)
        marketIntelligenceLL.setOnClickListener {
            Toast.makeText(this,"Coming Soon",Toast.LENGTH_SHORT).show()

        }
        // A transparent window background lets the inflated layout's own shape show, and a dim of
        // 0.7 darkens the screen behind it; the window exists once create() has returned.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setDimAmount(0.7f)
        dialog.show()

    }

    /**
     * Adds weighted steps to the bar's current value: date of birth 40, gender 30, city 30.
     * Example: starting from 0 with birth date and city set gives 0+40+30 = 70 and the text "70%".
     */
    private fun updateProfileProgressBar(){
        var cityName= Preferences(this).cityName
        if (cityName.isNullOrEmpty())
        {
            cityName=""
        }
        var dob= Preferences(this).dob
        if (dob.isNullOrEmpty())
        {
            dob=""
        }
        var gender=Preferences(this).genderId
        if (gender.isNullOrEmpty())
        {
            gender=""
        }

        if(dob.isNotEmpty())
        {
            // Each step adds to getProgress(), so the result depends on the value already in the
            // bar rather than starting from zero.
            binding.profileCompletionPB.setProgress(binding.profileCompletionPB.getProgress()+(0.4*100).toInt())
        }
        if(gender.isNotEmpty())
        {
            binding.profileCompletionPB.setProgress(binding.profileCompletionPB.getProgress()+(0.3*100).toInt())
        }
        if(cityName.isNotEmpty())
        {
            binding.profileCompletionPB.setProgress(binding.profileCompletionPB.getProgress()+(0.3*100).toInt())
        }
        if (!Preferences(this).profileUpdated) {
            binding.profileStatusTxt.setText("Profile complete")
        } else {
            binding.profileStatusTxt.setText("Update your profile")

        }
        // The label is taken from the bar after all additions, so it shows the value the bar
        // actually holds.
        binding.completionPercentTxt.setText(binding.profileCompletionPB.getProgress().toString()+"%")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before the listener and script setup
        // below, since both read views through it.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initOnClickListeners()
        initFirstScripts()
    }

    /**
     * Refreshing in onResume, not only onCreate, picks up name, photo or profile-flag changes
     * saved while another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        fillData()
    }
}
