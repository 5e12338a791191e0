/*
 * Robolectric tests that start the launcher splash screen and check where it leads: to
 * LoginActivity when Preferences holds no auth token and to HomeActivity once one is set.
 */
package com.elvavo.qa.start

import android.content.Intent
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Login.LoginActivity
import com.elvavo.qa.Splash.SplashActivity
import com.elvavo.qa.TestApp
import com.elvavo.qa.other.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The start: the launcher splash routes a logged-out user to the login, a logged-in one home. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * No launch may be recorded after 2 seconds of idle main-looper time, and one must be recorded
     * after a third second, so the splash waits between 2 and 3 seconds before it moves on.
     */
    private fun nextAfterSplash(): String {
        TestApp.server
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun loggedOutUserGoesToLogin() = assertEquals(LoginActivity::class.java.name, nextAfterSplash())

    @Test
    fun loggedInUserGoesHome() {
        // Only the auth token is stored, with no user id, and that is enough to go home.
        Preferences(RuntimeEnvironment.getApplication()).authToken = "a-login-token"
        assertEquals(HomeActivity::class.java.name, nextAfterSplash())
    }
}
