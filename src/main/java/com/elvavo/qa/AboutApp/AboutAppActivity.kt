/*
 * Shows the about-app screen. onCreate inflates the view binding and sets it as content before
 * wiring the toolbar and bottom navigation; both helpers read the lateinit binding and would throw
 * if called earlier. The toolbar's back icon calls onBackPressed, and each of the four
 * bottom-navigation items opens its own screen.
 */
package com.elvavo.qa.AboutApp

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityAboutAppBinding

class AboutAppActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAboutAppBinding

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar on the line above installs the action bar, so !! expects it to be
        // present here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
    private fun initNavigatonViewListeners()
    {
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings back an existing HomeActivity in the task and
            // finishes the activities above it, rather than stacking a new copy; the other three
            // items behave the same way.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        initNavigatonViewListeners()
    }
}
