/*
 * Lists the product reviews stored in PRDatabase that can be edited, and opens one for editing
 * when it is tapped. onCreate builds the toolbar, the progress dialog, the RecyclerView with an
 * empty list and the bottom navigation, so the dialog exists before onResume shows it. Each resume
 * shows the dialog and asks PRDBHelper for edit entries. Its callback replaces the list, then on
 * the UI thread dismisses the dialog, refreshes the adapter and shows the empty-state text when
 * nothing came back.
 */
package com.elvavo.qa.ProductReviewModule.EditProductReviews

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Adapters.EditProductReviewsListingAdapter
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityEditProductReviewsListingBinding
import com.elvavo.qa.product_review.database.PRDBHelper
import com.elvavo.qa.product_review.database.PRDatabase
import com.elvavo.qa.product_review.database.ProductReview

import java.util.ArrayList

class EditProductReviewsListingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEditProductReviewsListingBinding
    private lateinit var editProductReviewsAdapter: EditProductReviewsListingAdapter
    private lateinit var pd: ProgressDialog
    /**
     * Starts empty so the adapter can be filled in onCreate before the database answers, and each
     * load replaces it wholesale.
     */
    private var editProductReviewsList = arrayListOf<ProductReview>()

    private fun getProductsList()  {
        PRDBHelper.getEditEntries(
            PRDatabase.getShared(applicationContext).pRDao(),
            PRDatabase.getShared(applicationContext).parameterVarientsDao(),
            PRDatabase.getShared(applicationContext).mediaDao()
        ) {
            // The cast holds only if the helper delivers a java.util.ArrayList; any other List
            // type throws ClassCastException here.
            editProductReviewsList = it as ArrayList<ProductReview>
            // The callback's thread is not assumed, so dialog and view changes are posted to the
            // main thread.
            runOnUiThread {
                pd.dismiss()
                editProductReviewsAdapter.updateList(editProductReviewsList)
                binding.noEditReviewsTxt.visibility = if(editProductReviewsList.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    private fun initEditProductReviewsRV() {
        binding.editProductReviewsRV.layoutManager = LinearLayoutManager(this)
        // Taps on a row arrive as the clicked ProductReview and go to onItemClick.
        editProductReviewsAdapter = EditProductReviewsListingAdapter(this){
            onItemClick(it)
        }
        binding.editProductReviewsRV.adapter = editProductReviewsAdapter
        editProductReviewsAdapter.updateList(editProductReviewsList)
    }

    private fun initNavigatonViewListeners() {
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            val intent = Intent(this@EditProductReviewsListingActivity, HomeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the back stack and
            // finishes the screens above it, instead of stacking a new copy; the other tabs do the
            // same.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            val intent = Intent(this, NotificationsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            val intent = Intent(this@EditProductReviewsListingActivity, ProfileDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            val intent = Intent(this@EditProductReviewsListingActivity, SettingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    private fun initOnClickListeners() {
        initNavigatonViewListeners()
    }

    private fun initProgressLoader() {
        pd = ProgressDialog(this, R.style.ProgressDialogTheme)
        pd.setTitle("Loading")
        pd.setMessage("Please wait...")
        // It cannot be cancelled by back or by an outside touch, so it closes only through dismiss
        // in getProductsList.
        pd.setCancelable(false)
        pd.setCanceledOnTouchOutside(false)
    }

    private fun onItemClick(item: ProductReview) {
        startActivity(Intent(this, EditProductReviewActivity::class.java).putExtra("EDIT_MODE", true).putExtra("PR_ID", item._id))
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The toolbar was just installed as the action bar, so the !! holds.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProductReviewsListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        initProgressLoader()
        initEditProductReviewsRV()
        initOnClickListeners()
    }

    /**
     * Reloading on every resume keeps the list in step with the database each time the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        runOnUiThread {
            pd.show()
            getProductsList()
        }
    }


}
