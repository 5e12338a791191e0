/*
 * Shows a contact screen built from a view binding. The toolbar's back arrow leaves the screen,
 * and the bottom bar jumps to the home, notifications, profile and settings screens. onCreate
 * inflates the binding first, then wires the toolbar and the bar listeners, because both read
 * views from the binding.
 */
package com.elvavo.qa.Contact

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.databinding.ActivityContactBinding

class ContactActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before anything else touches it; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityContactBinding

    private fun initNavigatonViewListeners() {
        binding.bottomNavigationView.bottmNavHome.setOnClickListener {
            startActivity(Intent(this@ContactActivity, HomeActivity::class.java).apply {
                // With CLEAR_TOP plus SINGLE_TOP, if this screen already exists in the task, the
                // activities above it are finished and the existing instance gets the intent in
                // onNewIntent instead of being recreated; the other three buttons do the same.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
        }

        binding.bottomNavigationView.bottmNavNoification.setOnClickListener {
            startActivity(
                Intent(this@ContactActivity, NotificationsActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
        }

        binding.bottomNavigationView.bottmNavProfile.setOnClickListener {
            startActivity(
                Intent(this@ContactActivity, ProfileDetailsActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
        }

        binding.bottomNavigationView.bottmNavSettings.setOnClickListener {
            startActivity(
                Intent(this@ContactActivity, SettingsActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The !! holds because setSupportActionBar ran just above; the title is hidden so the bar
        // shows only the icon.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener {
            // Standard back handling, which finishes this activity unless something else consumes
            // the press.
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setupToolbar()

        initNavigatonViewListeners()
    }
}
