/*
 * Shows the splash layout for three seconds each time the screen becomes visible, then opens the
 * next screen and finishes. The timer is posted in onStart and removed in onStop, so a user who
 * leaves early is sent nowhere, and coming back starts the full wait again.
 */
package com.elvavo.qa.Splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Login.LoginActivity
import com.elvavo.qa.databinding.ActivitySplashBinding
import com.elvavo.qa.other.Preferences

private const val mSPLASH_TIMEOUT = 3000L

/**
 * The launcher: shows the splash, then the home screen for a signed-in user, else the login.
 */
class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Bound to the main looper, so openNext runs on the UI thread.
     */
    private val splashHandler = Handler(Looper.getMainLooper())
    private val openNext = Runnable {
        val next = if (Preferences(this@SplashActivity).isLogin) HomeActivity::class.java else LoginActivity::class.java
        startActivity(Intent(this@SplashActivity, next))
        // Finishing drops the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        splashHandler.postDelayed(openNext, mSPLASH_TIMEOUT)
    }

    override fun onStop() {
        splashHandler.removeCallbacks(openNext)
        super.onStop()
    }
}
