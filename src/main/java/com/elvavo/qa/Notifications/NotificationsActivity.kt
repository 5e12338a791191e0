/*
 * Shows a notifications screen filled with four placeholder entries built from one string resource
 * and a fixed date. onCreate inflates the binding, sets up the toolbar, creates the list adapter
 * and then loads the placeholders into it. Both the back press and the toolbar arrow return to the
 * home screen.
 */
package com.elvavo.qa.Notifications

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.R
import com.elvavo.qa.databinding.ActivityNotificationsBinding

class NotificationsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNotificationsBinding
    private lateinit var notificationsAdapter: NotificationsAdapter
    /**
     * Handed to the adapter by reference, so the adapter and this screen share one list object.
     */
    private var notificationsList: ArrayList<NotificationsResponse> = arrayListOf()

    private fun initDummyNotificationsData() {
        notificationsList.add(NotificationsResponse(getString(R.string.g_dummy_txt), "17-Feb-2021"))
        notificationsList.add(NotificationsResponse(getString(R.string.g_dummy_txt), "17-Feb-2021"))
        notificationsList.add(NotificationsResponse(getString(R.string.g_dummy_txt), "17-Feb-2021"))
        notificationsList.add(NotificationsResponse(getString(R.string.g_dummy_txt), "17-Feb-2021"))
        notificationsAdapter.updateList(notificationsList)
    }

    private fun initNotificationRecyclerView() {
        binding.notificationsRV.layoutManager = LinearLayoutManager(this)
        notificationsAdapter = NotificationsAdapter(this)
        binding.notificationsRV.adapter = notificationsAdapter
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Not null here because setSupportActionBar has just installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_icon_back_white)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    // Goes back to the home screen instead of the previous screen.
    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java)
        // If the home screen is already in the task, the screens above it are removed and that
        // instance is reused instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // Must run before initDummyNotificationsData, which calls updateList on the lateinit
        // adapter and would throw if the adapter were not yet set.
        initNotificationRecyclerView()
        initDummyNotificationsData()
    }
}
