/*
 * Presents a menu of further sections: cards that open the new-launches screen or show a
 * placeholder toast, a button back to the product categories, and a bottom bar leading to home,
 * notifications, profile and settings. onCreate inflates the binding before anything else, because
 * both the toolbar setup and the listener wiring read their views from it.
 */
package com.elvavo.qa.ViewOtherSections

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.NewLaunches.NewLaunchesActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.ProductCategories.ProductCategoriesActivity
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityVisitOtherSectionsBinding

class VisitOtherSectionsActivity : AppCompatActivity() {
    private lateinit var binding : ActivityVisitOtherSectionsBinding
    private var isAddReviewFlow = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitOtherSectionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras
        setupToolbar()
        initOnClicklisteners()
    }

    /**
     * Hides the default title and makes the navigation icon behave like the system Back action.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }


    /**
     * Wires the card and button clicks, then hands off to the bottom-bar wiring, so every listener
     * is in place once onCreate returns.
     */
    private fun initOnClicklisteners() {
        binding.newLaunchesCV.setOnClickListener {
            val intent = Intent(this,NewLaunchesActivity::class.java)
            startActivity(intent)
        }
        binding.knowYourProductsCV.setOnClickListener {
            // Placeholder sections: a tap only shows a short toast and opens nothing.
            Toast.makeText(this,"Coming Soon",Toast.LENGTH_SHORT).show()
        }
        binding.redeemBenefitsCV.setOnClickListener {
            Toast.makeText(this,"Coming Soon",Toast.LENGTH_SHORT).show()
        }

        binding.backToProductCategoryBtn.setOnClickListener {
            val intent = Intent(this,ProductCategoriesActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP means that if a categories screen already sits in the
            // task, the activities above it are closed and that instance is brought forward
            // instead of a new one being created; finish() then also removes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }

        initNavigatonViewListeners()
    }

    /**
     * Each bottom-bar item uses the same flag pair, so a section already on the back stack is
     * reused and whatever lies above it is dropped; unlike the category button, these handlers do
     * not finish this screen themselves.
     */
    private fun initNavigatonViewListeners() {
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            val intent = Intent(this, NotificationsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            val intent = Intent(this, ProfileDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            val intent = Intent(this, SettingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }
}
