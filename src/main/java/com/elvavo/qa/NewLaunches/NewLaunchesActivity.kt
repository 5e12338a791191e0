/*
 * Shows a vertical list of new-launch banners fetched from the server. onCreate inflates the
 * layout, creates the presenter, and sets up the toolbar, progress dialog, click listeners and
 * adapter before calling getBannersScript, because that call shows the dialog and its callbacks
 * fill the adapter. The presenter reports back through NewLaunchesView: it hides the dialog, then
 * calls either onGetNewLaunchesResponse or onGetNewLaunchesFailure. fillData turns the response
 * into rows, with one row per main banner and one carousel row placed third or last.
 */
package com.elvavo.qa.NewLaunches

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.ProductCategories.ProductCategoriesActivity
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.CarousalBanner
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetNewLaunchesDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetNewLaunchesRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.GetNewLaunchesResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MainBanner
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityNewLaunchesBinding
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.VERSION_CODE

class NewLaunchesActivity : AppCompatActivity(), NewLaunchesView {

    private lateinit var binding : ActivityNewLaunchesBinding
    private lateinit var presenter : NewLaunchesPresenter

    private lateinit var newProductLaunchesAdapter : MainBannersAdapter

    private lateinit var pd : ProgressDialog

    /**
     * Rows built by fillData; the whole list is handed to the adapter once it is built.
     */
    private var newLaunchesList = ArrayList<NewLaunchesBannerItems>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewLaunchesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter keeps a reference to this activity and calls back into it from the network
        // callback.
        presenter = NewLaunchesPresenter(this)

        setupToolbar()
        initProgressLoader()
        initOnClickListeners()
        initNewLaunchesRV()
        getBannersScript()
    }

    private fun setupToolbar(){
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar has just set the bar, so the non-null assertion holds here.
        supportActionBar!!.setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

    }

    private fun initProgressLoader(){
        // The dialog cannot be dismissed by the user, so it stays up until the presenter calls
        // hideProgressBar.
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }


    private fun initOnClickListeners(){
        binding.backToProductCategoryBtn.setOnClickListener {
            Intent(this, ProductCategoriesActivity::class.java).let {
                // CLEAR_TOP with SINGLE_TOP reuses an existing categories screen on the stack and
                // removes the screens above it, instead of stacking a new copy.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(it)
                // Unlike the bottom-nav targets, this button also finishes this screen.
                finish()
            }
        }

        initNavigatonViewListeners()
    }

    private fun initNavigatonViewListeners(){
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            Intent(this, HomeActivity::class.java).let {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(it)
            }
        }

        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            Intent(this, NotificationsActivity::class.java).let {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(it)
            }
        }

        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            Intent(this, ProfileDetailsActivity::class.java).let {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(it)
            }

        }

        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            Intent(this, SettingsActivity::class.java).let {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(it)
            }

        }
    }

    private fun getBannersScript(){
        // A missing token or user id is sent as an empty string rather than null.
        val request = GetNewLaunchesRequest(request = GetNewLaunchesDetailsRequest(
            deviceType = "1",
            loginToken = Preferences(this).authToken ?: "",
            userId = Preferences(this).userId ?: "",
            versionNumber = VERSION_CODE,
        ))
        // Shown before the call; both presenter callbacks hide it.
        showProgressBar()
        presenter.getNewLaunches(request)
    }

    private fun initNewLaunchesRV(){
        binding.newProductLaunchesRV.layoutManager = LinearLayoutManager(this)
        newProductLaunchesAdapter  = MainBannersAdapter(this)
        binding.newProductLaunchesRV.adapter = newProductLaunchesAdapter
    }

    override fun showProgressBar() {
        pd.show()
    }

    override fun hideProgressBar() {
        pd.dismiss()
    }

    /**
     * msg is the server's message, the throwable's message, or the presenter's fallback text.
     */
    override fun onGetNewLaunchesFailure(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onGetNewLaunchesResponse(response: GetNewLaunchesResponse) {
        fillData(response)
    }

    private fun fillData(data : GetNewLaunchesResponse?){
        try {
            // A missing banner list throws here and ends in the error toast below
            if(data?.response?.bannerDetails?.mainBanner?.isNotEmpty()!!)
            {
                // Null entries in the list become empty MainBanner rows, so the count of rows
                // matches the size of the server list.
                data?.response?.bannerDetails?.mainBanner?.forEach {
                    newLaunchesList.add(
                        NewLaunchesBannerItems(
                            mainBanner = it ?: MainBanner(),
                            carousalBanner = arrayListOf(),
                            itemViewType = MAIN_BANNER_TYPE
                        )
                    )
                }
            }

            // A null carousel list also throws here. By then the main-banner rows are already
            // added, but updateList is skipped and the toast shows.
            if(data?.response?.bannerDetails?.carousalBanner?.isNotEmpty()!!){
                // Elvis binds tighter than >=, so a missing list counts as 0. With 5 main banners
                // the rows are M0, M1, carousel, M2, M3, M4; with 2 they are M0, M1, carousel.
                if(data?.response?.bannerDetails?.mainBanner?.size ?: 0 >= 3) {
                    // All carousel banners share this single row, which is why its mainBanner is
                    // an empty placeholder.
                    newLaunchesList.add(2,
                        NewLaunchesBannerItems(
                            mainBanner = MainBanner(),
                            carousalBanner = data?.response?.bannerDetails?.carousalBanner ?: arrayListOf(),
                            itemViewType = CAROUSAL_BANNER_TYPE
                        )
                    )
                }else{
                    newLaunchesList.add(
                        NewLaunchesBannerItems(
                            mainBanner = MainBanner(),
                            carousalBanner = data?.response?.bannerDetails?.carousalBanner ?: arrayListOf(),
                            itemViewType = CAROUSAL_BANNER_TYPE
                        )
                    )
                }
            }

            // Runs only if no step above threw.
            newProductLaunchesAdapter.updateList(newLaunchesList)
        } catch (e : Exception){
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }


}
