/*
 * Shows a logout screen with a toolbar whose back arrow leaves it. A button hands this activity, a
 * warning message and the YES/NO labels to NetworkHelper.performLogout, which handles everything
 * after the tap. onCreate inflates the binding before wiring listeners, since both listeners read
 * views from it.
 */
package com.elvavo.qa.Login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvavo.qa.R
import com.elvavo.qa.databinding.ActivityLogoutBinding
import com.elvavo.qa.network.NetworkHelper

class LogoutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLogoutBinding
    private fun initOnClickListeners() {
        binding.logoutBtn.setOnClickListener {
            // The text warns that media from entries saved for later submission will be lost.
            NetworkHelper.performLogout(
                this@LogoutActivity,
                "Are you sure you want to logout? Media from 'save and submit later' entries will be lost.",
                "YES",
                "NO"
            )
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The !! holds because setSupportActionBar ran on the line above.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogoutBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setupToolbar()
        initOnClickListeners()
    }
}
