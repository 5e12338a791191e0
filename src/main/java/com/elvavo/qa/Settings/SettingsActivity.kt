/*
 * Shows the settings screen, with a toolbar, a vertical list of six options and a bottom
 * navigation bar. onCreate inflates the binding first, because setupToolbar, initSettingsRV and
 * the navigation listeners all reach their views through it. Tapping a row sends that row's model
 * to the adapter callback, which passes its settingsId to onItemClick. The id then picks either an
 * in-app screen or a browser view of a link constant. Both the toolbar back arrow and the system
 * back go through onBackPressed, which returns to the home screen instead of simply popping this
 * activity.
 */
package com.elvavo.qa.Settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvavo.qa.AboutApp.AboutAppActivity
import com.elvavo.qa.AppFeedback.AppFeedbackActivity
import com.elvavo.qa.Contact.ContactActivity
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Login.LogoutActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.databinding.ActivitySettingsBinding
import com.elvavo.qa.other.PRIVACY_POLICY_LINK
import com.elvavo.qa.other.TERMS_AND_CONDITIONS_LINK

class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding
    private lateinit var settingsAdapter: SettingsAdapter

    private lateinit var settingsList: ArrayList<SettingsOptionModel>

    /**
     * Marks the settings tab as the active one and wires up the other tabs. Each tab reuses an
     * existing instance of its target activity when one is in the task, clearing the activities
     * above it, rather than stacking a new copy.
     */
    private fun initNavigatonViewListeners() {
        binding.bottomNavigationView.bottmNavSettings.setImageResource(R.drawable.ic_icon_bottmnav_settings_on)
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
        // Tapping the settings tab does nothing, since this screen is already showing.
        binding.bottomNavigationView.bottmNavSettings.setOnClickListener { }
    }

    private fun initOnClickListeners() {
        initNavigatonViewListeners()
    }


    /**
     * The settingsId values must match the cases in onItemClick. A row whose id has no case is
     * still shown but does nothing when tapped.
     */
    private fun initSettingsRV() {
        settingsList = arrayListOf(
            SettingsOptionModel(
                settingsId = 1,
                settingIcon = R.drawable.ic_icons_settings_2,
                settingName = getString(R.string.g_setting_contact)
            ),
            SettingsOptionModel(
                settingsId = 2,
                settingIcon = R.drawable.ic_icons_settings_3,
                settingName = "Terms & Conditions"
            ),
            SettingsOptionModel(
                settingsId = 3,
                settingIcon = R.drawable.ic_icons_settings_4,
                settingName = "Privacy Policy"
            ),
            SettingsOptionModel(
                settingsId = 4,
                settingIcon = R.drawable.ic_icons_settings_5,
                settingName = getString(R.string.g_setting_feedback)
            ),
            SettingsOptionModel(
                settingsId = 5,
                settingIcon = R.drawable.ic_icons_settings_6,
                settingName = getString(R.string.g_setting_about_app)
            ),
            SettingsOptionModel(
                settingsId = 6,
                settingIcon = R.drawable.ic_icons_settings_7,
                settingName = getString(R.string.g_setting_logout)
            )

        )
        binding.settingsRV.layoutManager = LinearLayoutManager(this)
        // The lambda receives the tapped row's whole model and forwards only its id.
        settingsAdapter = SettingsAdapter(context = this)
        {
            onItemClick(it.settingsId)
        }
        binding.settingsRV.adapter = settingsAdapter
        // The adapter keeps a reference to this same list object, so later changes to settingsList
        // appear only after another updateList or notify call.
        settingsAdapter.updateList(settingsList)
    }

    /**
     * Maps an id to an Intent and starts it. For example, id 2 builds an ACTION_VIEW intent for
     * the terms link, which is opened by whatever app handles that URI. An id outside 1..6 leaves
     * intent null, so nothing starts.
     */
    private fun onItemClick(settingId: Int) {
        var intent: Intent? = null
        when(settingId) {
            1->{
                intent = Intent(this, ContactActivity::class.java)
            }
            2->{
                intent = Intent(Intent.ACTION_VIEW,Uri.parse(TERMS_AND_CONDITIONS_LINK))
            }
            3->{
                intent = Intent(Intent.ACTION_VIEW,Uri.parse(PRIVACY_POLICY_LINK))
            }
            4->{
                intent = Intent(this, AppFeedbackActivity::class.java)
            }
            5->{
                intent = Intent(this, AboutAppActivity::class.java)

            }
            6->{
                intent = Intent(this, LogoutActivity::class.java)
            }
        }
        intent?.let {
            startActivity(it)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // This is non-null because setSupportActionBar was called on the line above; the title
        // text is hidden here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Brings the home screen forward with the same clear-top and single-top flags as the home tab.
     * It then finishes this activity, so this screen is removed even when home was not below it in
     * the task.
     */
    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These calls must come after the binding is assigned just above, because each one reads
        // views through it.
        setupToolbar()
        initSettingsRV()
        initOnClickListeners()
    }
}
