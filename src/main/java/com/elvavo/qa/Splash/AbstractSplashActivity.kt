/*
 * Shows a splash layout for five seconds and then replaces the whole task with the home screen.
 * The jump is posted on the main thread when the activity becomes visible and withdrawn when it
 * stops, so leaving early and returning restarts the full wait.
 */
package com.elvavo.qa.Splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.R
import com.elvavo.qa.databinding.ActivityAbstractSplashBinding

/**
 * Delay in milliseconds: 5000L is five seconds.
 */
private const val mSPLASH_TIMEOUT = 5000L

class AbstractSplashActivity : AppCompatActivity() {
    private lateinit var binding : ActivityAbstractSplashBinding
    private val splashHandler = Handler(Looper.getMainLooper())
    private val openHome = Runnable {
        val intent = Intent(this@AbstractSplashActivity,HomeActivity::class.java)
        // With CLEAR_TASK plus NEW_TASK, home becomes the only activity in the task, so Back from
        // home cannot reach the splash.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right,R.anim.exit)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAbstractSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        splashHandler.postDelayed(openHome, mSPLASH_TIMEOUT)
    }

    override fun onStop() {
        // Without this removal a stopped splash would still launch home in the background.
        splashHandler.removeCallbacks(openHome)
        super.onStop()
    }
}
