/*
 * Drives LoginActivity and the welcome splash under Robolectric against TestApp.server. Tests type
 * credentials, tap sign-in, then check the started activity, Preferences, toasts and dialogs.
 * Microsoft sign-in is driven by building AuthenticationActivity from the started intent and
 * passing its result back to LoginActivity. Tests that change server state, such as a stored
 * password hash or the version system properties, restore it in finally so later tests see the
 * defaults.
 */
package com.elvavo.qa.login

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Login.LoginActivity
import com.elvavo.qa.R
import com.elvavo.qa.Splash.AbstractSplashActivity
import com.elvavo.qa.TestApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.server.ElvavoServer
import com.elvavo.qa.server.md5
import com.microsoft.aad.adal.AuthenticationActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.util.concurrent.TimeUnit

/** Sign in, Microsoft sign-in, the pending counterfeit login, the update prompt, and the sign-in checks. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = Preferences(app)

    /**
     * Evaluates TestApp.server before each test.
     */
    @Before
    fun setUp() { TestApp.server }

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun signIn(a: LoginActivity, user: String, password: String) {
        a.findViewById<EditText>(R.id.etUserName).setText(user)
        a.findViewById<EditText>(R.id.etPassword).setText(password)
        // Resetting first means any toast read afterwards comes from this attempt.
        ShadowToast.reset()
        TestApp.tap(a, R.id.btnLogin)
    }

    /**
     * Searches depth-first in child order for the first view of class c.
     */
    private fun <T : View> ViewGroup.first(c: Class<T>): T = (0 until childCount).map { getChildAt(it) }
        .firstNotNullOf { if (c.isInstance(it)) c.cast(it) else (it as? ViewGroup)?.first(c) }

    @Test
    fun signInOpensTheWelcomeSplashThenHome() {
        val a = login()
        signIn(a, "demo", "demo123")
        val splash = TestApp.started(a)
        assertEquals(AbstractSplashActivity::class.java.name, splash.component!!.className)
        // A username and password sign-in marks the user as signed in through the normal route.
        assertTrue(prefs.isLogin && prefs.isNormalSignIn)
        assertEquals("Demo User", prefs.name)
        assertEquals("1", prefs.userId)

        val welcome = Robolectric.buildActivity(AbstractSplashActivity::class.java, splash).setup().get()
        // After four seconds the splash has started nothing, and by five it has started
        // HomeActivity, so its delay falls between the two.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertNull(shadowOf(welcome).nextStartedActivity)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(HomeActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    @Test
    fun welcomeSplashLeftDuringItsDelayOpensHomeOnlyOnReturn() {
        // Paused and stopped right after setup, the splash starts nothing even after six idle
        // seconds.
        val c = Robolectric.buildActivity(AbstractSplashActivity::class.java).setup().pause().stop()
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertNull(shadowOf(c.get()).nextStartedActivity)
        c.start().resume()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // The delayed start happens only after the splash is resumed.
        assertEquals(HomeActivity::class.java.name, shadowOf(c.get()).nextStartedActivity.component!!.className)
    }

    /** The whole UTF-8 text is hashed, as the server hashes the stored password, to all 32 hex digits. */
    @Test
    fun passwordWithAccentsOrADigestLeadingZeroSignsIn() {
        val demo = TestApp.server.store.user(1)!!
        val stored = demo.passwordMd5
        try {
            for (password in listOf("pässwort1", "secret11")) { // md5("secret11") starts with 0x06
                // The server compares against md5 of the test password, so sign-in must produce
                // the same 32-digit digest.
                demo.passwordMd5 = md5(password)
                val a = login()
                signIn(a, "demo", password)
                assertEquals(AbstractSplashActivity::class.java.name, TestApp.started(a).component!!.className)
            }
        } finally { demo.passwordMd5 = stored }
    }

    @Test
    fun microsoftSignInUsesTheCountryLookupThenAdLogin() {
        val a = login()
        TestApp.tap(a, R.id.btnElvavoLogin)
        val ask = TestApp.started(a)
        // The sign-in screen is built from the intent LoginActivity started.
        val signInScreen = Robolectric.buildActivity(AuthenticationActivity::class.java, ask).setup().get()
        val content = signInScreen.findViewById<ViewGroup>(android.R.id.content)
        content.first(EditText::class.java).setText("field.agent@example.com")
        content.first(Button::class.java).performClick()
        // Hands the sign-in screen's result code and intent back to LoginActivity.
        shadowOf(a).receiveResult(ask, shadowOf(signInScreen).resultCode, shadowOf(signInScreen).resultIntent)

        assertEquals(AbstractSplashActivity::class.java.name, TestApp.started(a).component!!.className)
        assertFalse(prefs.isNormalSignIn)
        assertEquals("field.agent@example.com", prefs.userEmail)
        // The name becomes the part of the email before "@".
        assertEquals("field.agent", prefs.name)
    }

    @Test
    fun pendingCounterfeitLoginFinishesOnResume() {
        // Counterfeit credentials saved beforehand are used when LoginActivity starts, with no
        // typing.
        prefs.saveCFCredentials("Demo User", "demo", "demo123")
        val a = login()
        assertEquals(AbstractSplashActivity::class.java.name, TestApp.started(a).component!!.className)
        // Once used, cfUserId is cleared and the demo user's id "1" is stored as userId.
        assertNull(prefs.cfUserId)
        assertEquals("1", prefs.userId)
    }

    /** The server replacement set to a newer version answers the app's own number with status 3 or 2. */
    @Test
    fun updatePromptFollowsTheVersionStatus() {
        // Sets the server's latest and minimum versions, signs in, and returns the first
        // AlertDialog shown, or null.
        fun prompt(latest: String, min: String = "1"): AlertDialog? {
            System.setProperty(ElvavoServer.LATEST_PROPERTY, latest)
            System.setProperty(ElvavoServer.MIN_PROPERTY, min)
            ShadowDialog.reset()
            val a = login()
            signIn(a, "demo", "demo123")
            TestApp.started(a)
            return ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull()
        }
        try {
            // Minimum 20 forces the update, so there is no Later button.
            val forced = prompt("20", "20")!!
            assertEquals("App update available", forced.findViewById<android.widget.TextView>(android.R.id.message)!!.text)
            assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
            val optional = prompt("20")!!
            assertEquals("Update", optional.getButton(AlertDialog.BUTTON_POSITIVE).text)
            assertEquals("Later", optional.getButton(AlertDialog.BUTTON_NEGATIVE).text)
            optional.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            // After Later, the same version is not prompted again, and neither is 19.
            assertNull(prompt("20"))
            assertNull(prompt("19"))
        } finally { System.clearProperty(ElvavoServer.LATEST_PROPERTY); System.clearProperty(ElvavoServer.MIN_PROPERTY) }
    }

    @Test
    fun signInChecks() {
        val a = login()
        // Each case is typed into the same LoginActivity; signIn resets toasts, so each message
        // belongs to its own attempt.
        for ((user, password, message) in listOf(
            Triple("  ", "demo123", "Please enter valid username"),
            Triple("demo", "abcd", "Please enter valid password"),
            Triple("demo", "wrong-password", "Invalid username or password"))) {
            signIn(a, user, password)
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // A username with "@" and an empty password goes to Microsoft sign-in instead of failing
        // the password check.
        signIn(a, "field.agent@corp.example", "")
        assertEquals(AuthenticationActivity::class.java.name, TestApp.started(a).component!!.className)
        assertFalse(prefs.isLogin)
    }
}
