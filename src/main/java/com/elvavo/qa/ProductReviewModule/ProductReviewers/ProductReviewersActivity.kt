/*
 * Shows a product-reviewer leaderboard: onCreate builds the views, hides the podium and sends a
 * dashboard request built from stored preferences through ProductReviewersPresenter. The overrides
 * of ProductReviewersView are the callbacks through which the presenter reports the result. On
 * success with permission "1" and a non-empty list, showReviewers reveals everything and fillData
 * puts ranks 1 to 3 on the podium and ranks above 3 into the RecyclerView adapter. A floating
 * button toggles a three-action menu whose open state lives in shouldShowFabMenu, and the progress
 * dialog in pd must be created before any call that shows or dismisses it.
 */
package com.elvavo.qa.ProductReviewModule.ProductReviewers

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Adapters.ProductReviewersAdapter
import com.elvavo.qa.ProductReviewModule.EditProductReviews.EditProductReviewsListingActivity
import com.elvavo.qa.ProductReviewModule.ProductCategories.ProductCategoriesActivity
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetUserDashboardDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetUserDashboardRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetUserDashboardResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.TopReviewer
import com.elvavo.qa.ProductReviewModule.ViewProductReviews.ViewProductReviewsListingActivity
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityProductReviewersBinding
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.PROFILE_PIC_BASE_URL
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.VERSION_CODE

class ProductReviewersActivity : AppCompatActivity(), ProductReviewersView {
    private lateinit var productReviewersAdapter: ProductReviewersAdapter
    private lateinit var presenter: ProductReviewersPresenter
    private lateinit var binding: ActivityProductReviewersBinding
    /**
     * Created in initProgressLoader; being lateinit, showProgressBar, hideProgressBar and
     * onDestroy throw if they run before it.
     */
    private lateinit var pd : ProgressDialog
    /**
     * True while the action menu is expanded; the openFabButton listener reads it to decide
     * whether to collapse or expand.
     */
    private var shouldShowFabMenu = false
    /**
     * Only appended to, never cleared in this class, so it holds every rank-above-3 entry from
     * each fillData call and is passed whole to the adapter.
     */
    private val otherReviewersList: ArrayList<TopReviewer> = arrayListOf()

    /**
     * Reverses showFABMenu: buttons and labels slide back to zero offset, labels are removed from
     * layout, and the main button gets its primary tint and open icon back; the obstructor overlay
     * is handled by the caller.
     */
    private fun closeFABMenu() {
        shouldShowFabMenu = false
        binding.viewReviewFabButton.animate().translationY(0F)
        binding.editReviewFabButton.animate().translationY(0F)
        binding.addReviewFabButton.animate().translationY(0F)
        binding.viewReviewTxt.animate().translationY(0F)
        binding.editReviewTxt.animate().translationY(0F)
        binding.addReviewTxt.animate().translationY(0F)

        binding.viewReviewTxt.visibility= View.GONE
        binding.editReviewTxt.visibility= View.GONE
        binding.addReviewTxt.visibility= View.GONE

        binding.openFabButton.backgroundTintList =
            AppCompatResources.getColorStateList(this, R.color.colorPrimary)
        binding.openFabButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_icon_addreview_open
            )
        )
    }

    private fun fillData(data : GetUserDashboardResponse?){
        // A null at any level yields an empty list, so all three podium lookups fall back to a
        // blank TopReviewer and every slot is hidden below.
        val topReviewers = data?.response?.userDashboard?.topReviewersList ?: arrayListOf()

        // Takes the first entry with rank 1; a blank TopReviewer stands in when none matches, and
        // the checks below treat any reviewer without a userId as absent.
        val topReviewer = topReviewers.firstOrNull{
            it.rank == 1
        } ?: TopReviewer()

        val secondRank = topReviewers.firstOrNull{
            it.rank == 2
        } ?: TopReviewer()

        val thirdRank = topReviewers.firstOrNull{
            it.rank == 3
        } ?: TopReviewer()

        // Elvis binds tighter than the comparison, so this is (rank ?: 0) > 3 and a null rank is
        // excluded; for ranks 1, 2, 3, 4, 5, null the result holds 4 and 5.
        val otherReviewers = topReviewers.filter{
            it.rank ?: 0 > 3
        }.toList()


        // A podium slot is filled only when its reviewer has a userId; otherwise its views are
        // hidden, leaving the other slots in place.
        if(topReviewer.userId!=null){
            val firstReviewerName = "${topReviewer.userName}"
            binding.topReviewerNameTxt.text = firstReviewerName


            // A missing picture leaves just the base URL; Glide shows the default user drawable
            // while loading and again if the load fails.
            var imageUrl =  PROFILE_PIC_BASE_URL+(topReviewer.userPic200 ?: "")

            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .into(binding.topReviewerPic)
            // A null count becomes an empty string so the label shows nothing rather than stale
            // text.
            binding.numberOfReviewsTxt.text = topReviewer.prCount ?: ""
        }else{
            // The rays decoration belongs only to the first-place slot, so it is hidden along with
            // that slot.
            binding.rays.visibility = View.INVISIBLE
            binding.topReviewerPic.visibility = View.INVISIBLE
            binding.topReviewerNameTxt.visibility = View.INVISIBLE
            binding.numberOfReviewsTxt.visibility = View.INVISIBLE

            binding.rankOneIV.visibility = View.INVISIBLE
        }

        // Same fill-or-hide pattern as rank 1, applied to the second-place views.
        if(secondRank.userId!=null){
            val secondRankName = "${secondRank.userName}"
            binding.secondReviewerNameTxt.text = secondRankName

            val imageUrl = PROFILE_PIC_BASE_URL+(secondRank.userPic200 ?: "")
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .into(binding.secondReviewerPic)
            binding.numberOfReviewsTxt2.text = secondRank.prCount ?: ""
        }else{
            binding.secondReviewerPic.visibility = View.INVISIBLE
            binding.secondReviewerNameTxt.visibility = View.INVISIBLE
            binding.numberOfReviewsTxt2.visibility = View.INVISIBLE

            binding.rankTwoIV.visibility  = View.INVISIBLE
        }

        // Same fill-or-hide pattern again, for the third-place views.
        if(thirdRank.userId!=null){
            val thirdRankName = "${thirdRank.userName}"
            binding.thirdReviewerNameTxt.text = thirdRankName

            val imageUrl = PROFILE_PIC_BASE_URL+(thirdRank.userPic200 ?: "")
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .into(binding.thirdReviewerPic)
            binding.numberOfReviewsTxt3.text = thirdRank.prCount ?: ""
        }else{
            binding.thirdReviewerPic.visibility = View.INVISIBLE
            binding.thirdReviewerNameTxt.visibility = View.INVISIBLE
            binding.numberOfReviewsTxt3.visibility = View.INVISIBLE

            binding.rankThreeIV.visibility = View.INVISIBLE
        }



        // GONE collapses the whole others section so it takes no space, unlike the INVISIBLE used
        // for podium slots.
        if(otherReviewers.isEmpty()){
            binding.otherReviwersContentCL.visibility = View.GONE
        }else{

            // Appends to the shared list and hands the full list to the adapter.
            otherReviewersList.addAll(otherReviewers)
            productReviewersAdapter.updateList(otherReviewersList)

        }
    }

    /**
     * Builds the dashboard request from saved preferences with a fixed device type of "1", then
     * shows the progress dialog; it stays up until hideProgressBar or onDestroy dismisses it.
     */
    private fun getTopReviwersScript(){
        val request = GetUserDashboardRequest(GetUserDashboardDetailsRequest(
            deviceType = "1",
            lastTimestamp = Preferences(this).lastTimestamp.toString(),
            loginToken = Preferences(this).authToken,
            userId = Preferences(this).userId,
            versionNumber = VERSION_CODE
        ))

        showProgressBar()
        presenter.getTopReviewers(request)
    }

    /**
     * INVISIBLE keeps each view's layout space, so the podium does not shift when showReviewers
     * later makes it visible; used at startup and when the list comes back empty.
     */
    private fun hideReviewers(){
        run {
            binding.rays.visibility = View.INVISIBLE
            binding.topReviewerPic.visibility = View.INVISIBLE
            binding.topReviewerNameTxt.visibility = View.INVISIBLE
            binding.numberOfReviewsTxt.visibility = View.INVISIBLE

            binding.rankOneIV.visibility = View.INVISIBLE

            binding.secondReviewerPic.visibility = View.INVISIBLE
            binding.secondReviewerNameTxt.visibility = View.INVISIBLE
            binding.numberOfReviewsTxt2.visibility = View.INVISIBLE

            binding.rankTwoIV.visibility = View.INVISIBLE

            binding.thirdReviewerPic.visibility = View.INVISIBLE
            binding.thirdReviewerNameTxt.visibility = View.INVISIBLE
            binding.numberOfReviewsTxt3.visibility = View.INVISIBLE

            binding.rankThreeIV.visibility = View.INVISIBLE
            binding.otherReviwersContentCL.visibility = View.INVISIBLE
        }
    }

    /**
     * Each bottom-nav item starts its screen with CLEAR_TOP and SINGLE_TOP, so an existing
     * instance in the back stack is brought forward and the activities above it are finished
     * instead of a new copy being stacked.
     */
    private fun initNavigatonViewListeners(){
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            val intent = Intent(this@ProductReviewersActivity, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            val intent = Intent(this@ProductReviewersActivity, NotificationsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            val intent = Intent(this@ProductReviewersActivity, ProfileDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            val intent = Intent(this@ProductReviewersActivity, SettingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    private fun initOnClickListeners(){
        // The obstructor overlay is shown or hidden here, not inside showFABMenu or closeFABMenu,
        // so both paths must keep setting it.
        binding.openFabButton.setOnClickListener {
            if (shouldShowFabMenu) {
                binding.obstructor.visibility= View.GONE
                closeFABMenu()
            } else{
                binding.obstructor.visibility= View.VISIBLE
                showFABMenu()
            }
        }

        // Menu actions start their screens without changing shouldShowFabMenu, so the menu keeps
        // its state when the user returns.
        binding.viewReviewFabButton.setOnClickListener {
            val intent = Intent(this@ProductReviewersActivity, ViewProductReviewsListingActivity::class.java)
            startActivity(intent)
        }

        binding.editReviewFabButton.setOnClickListener {
            val intent = Intent(this@ProductReviewersActivity, EditProductReviewsListingActivity::class.java)
            startActivity(intent)
        }


        binding.addReviewFabButton.setOnClickListener {
            val intent = Intent(this@ProductReviewersActivity, ProductCategoriesActivity::class.java)
            startActivity(intent)
        }

        // Bottom-nav listeners are wired from here, so onCreate only needs this one call.
        initNavigatonViewListeners()
    }

    private fun initProgressLoader(){

        // Non-cancelable, and not closed by an outside touch, so the user cannot dismiss it while
        // the request is pending.
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }

    /**
     * The adapter starts empty and receives data only through updateList in fillData; this must
     * run before any response arrives, since the adapter is lateinit.
     */
    private fun initReviewersRV(){
        binding.otherReviewersRV.layoutManager = LinearLayoutManager(this)
        productReviewersAdapter = ProductReviewersAdapter(this)
        binding.otherReviewersRV.adapter = productReviewersAdapter
    }


    private fun openTopReviewerDialog(){

        val dialog: AlertDialog
        val builder = AlertDialog.Builder(this)
        // Set the custom layout as alert dialog view
        val dialogView:View = LayoutInflater.from(this).inflate(R.layout.custom_dialog_top_reviewer,null)
        builder.setView(dialogView)
        builder.setCancelable(false)

        // Initialize the alert dialog
        dialog = builder.create()
        dialogView.findViewById<ImageView>(R.id.closeButton)
            .setOnClickListener {
                dialog.dismiss()
            }

        // Set the dialog window gravity to center
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setDimAmount(.7f)
        // Set the dialog window background color
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // Display the custom alert dialog on interface
        dialog.show()
    }


    /**
     * The non-null assertion holds because setSupportActionBar runs just before; the title is
     * hidden and the back icon routes to onBackPressed.
     */
    private fun setupToolbar(){
        setSupportActionBar(binding.toolbar)

        supportActionBar!!.setDisplayShowTitleEnabled(false)

        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Buttons slide upward by the 70, 140 and 210 dimensions, stacking above the main button; each
     * label gets the same offset as its button so it stays beside it. The main button turns red
     * and shows the close icon.
     */
    private fun showFABMenu(){
        shouldShowFabMenu = true
        binding.viewReviewFabButton.animate().translationY(-resources.getDimension(R.dimen.standard_70))
        binding.editReviewFabButton.animate().translationY(-resources.getDimension(R.dimen.standard_140))
        binding.addReviewFabButton.animate().translationY(-resources.getDimension(R.dimen.standard_210))
        binding.viewReviewTxt.visibility= View.VISIBLE
        binding.editReviewTxt.visibility= View.VISIBLE
        binding.addReviewTxt.visibility= View.VISIBLE

        binding.viewReviewTxt.animate().translationY(-resources.getDimension(R.dimen.standard_70))
        binding.editReviewTxt.animate().translationY(-resources.getDimension(R.dimen.standard_140))
        binding.addReviewTxt.animate().translationY(-resources.getDimension(R.dimen.standard_210))


        binding.openFabButton.backgroundTintList =
            AppCompatResources.getColorStateList(this, R.color.cardColorRed)
        binding.openFabButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_icon_addreview_close
            )
        )
    }

    /**
     * Makes every leaderboard view visible; fillData, called right after, re-hides any podium slot
     * that has no reviewer.
     */
    private fun showReviewers(){
        binding.rays.visibility = View.VISIBLE
        binding.topReviewerPic.visibility = View.VISIBLE
        binding.topReviewerNameTxt.visibility = View.VISIBLE
        binding.numberOfReviewsTxt.visibility = View.VISIBLE

        binding.rankOneIV.visibility = View.VISIBLE

        binding.secondReviewerPic.visibility = View.VISIBLE
        binding.secondReviewerNameTxt.visibility = View.VISIBLE
        binding.numberOfReviewsTxt2.visibility = View.VISIBLE

        binding.rankTwoIV.visibility = View.VISIBLE

        binding.thirdReviewerPic.visibility = View.VISIBLE
        binding.thirdReviewerNameTxt.visibility = View.VISIBLE
        binding.numberOfReviewsTxt3.visibility = View.VISIBLE

        binding.rankThreeIV.visibility = View.VISIBLE
        binding.otherReviwersContentCL.visibility = View.VISIBLE
    }
    override fun hideProgressBar() {
        pd.dismiss()
    }

    /**
     * Order matters: the binding comes first, pd must exist before getTopReviwersScript shows it,
     * the adapter must exist before a response reaches fillData, and hideReviewers keeps the
     * podium empty until data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductReviewersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = ProductReviewersPresenter(this)

        initProgressLoader()
        setupToolbar()
        initReviewersRV()
        initOnClickListeners()
        hideReviewers()

        getTopReviwersScript()
    }

    /**
     * The dialog is dismissed before the activity goes away so its window is not left attached to
     * a destroyed activity; the presenter's view is dropped afterwards.
     */
    override fun onDestroy() {
        pd.dismiss()
        super.onDestroy()
        presenter.dropView()
    }

    /**
     * Permission "0" shows the message and closes the screen; any other value shows the message
     * and keeps the screen open. A null message falls back to the connection hint.
     */
    override fun onGetTopReviewersFailure(response: GetUserDashboardResponse) {

        if(response.response.prPermission == "0"){
            val errMsg = response.response?.message ?: "Something went wrong, please check your Internet connection"
            Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show()
            finish()
        }else{
            val errMsg = response.response?.message ?: "Something went wrong, please check your Internet connection"
            Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * A plain message failure only shows a toast and leaves the screen as it is.
     */
    override fun onGetTopReviewersFailure(msg: String) {
        Toast.makeText(this@ProductReviewersActivity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only permission "1" shows data; any other value, including null, toasts and closes. For
     * example, "1" with an empty list hides the podium and shows noReviewersTxt.
     */
    override fun onGetTopReviewersResponse(response: GetUserDashboardResponse) {

        if(response.response.prPermission == "1"){

            val userdashboard = response.response.userDashboard

            // A missing dashboard or list counts as size 0 and takes the empty branch.
            val reviewersListSize = userdashboard?.topReviewersList?.size ?: 0
            if(reviewersListSize > 0){
                showReviewers()
                fillData(response)
            }else{
                hideReviewers()
                binding.noReviewersTxt.visibility = View.VISIBLE
            }
        }else {
            val msg = response.response?.message ?: "Something went wrong"
            Toast.makeText(this@ProductReviewersActivity, msg, Toast.LENGTH_SHORT).show()
            finish()
        }

    }

    /**
     * Passes the status and message to the app-level logout handler, which is skipped if MyApp.app
     * is null, then logs the response as JSON.
     */
    override fun onPerformLogoutResponse(response: GetUserDashboardResponse) {
        MyApp.app?.handleLogout(this, response.response?.status, response.response?.message)
        Log.d(getTAG(), Gson().toJson(response.response))
    }

    override fun showProgressBar() {
        pd.show()
    }

}
