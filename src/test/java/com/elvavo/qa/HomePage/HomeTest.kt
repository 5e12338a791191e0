/*
 * Drives the home screen and the screens next to it under Robolectric, against the in-process
 * server that TestApp exposes, with user 1 of its store signed in. setUp gives each test fresh
 * database singletons and a server token that matches the stored preferences, so screens start out
 * signed in; staleLoginIsLoggedOut breaks that match on purpose. Helpers tap a view and read the
 * activity it started, find settings rows and showing dialogs, and walk view trees. The last test
 * calls the messaging service directly: a new FCM token reaches the server, and a data message
 * becomes a notification.
 */
package com.elvavo.qa.HomePage

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.Login.LoginActivity
import com.elvavo.qa.Login.LogoutActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.Dashboard.DashboardProductCategoriesActivity
import com.elvavo.qa.ProductReviewModule.ProductReviewers.ProductReviewersActivity
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.Settings.SettingsActivity
import com.elvavo.qa.TestApp
import com.elvavo.qa.activities.MenuActivity
import com.elvavo.qa.activities.OtherMenuActivity
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.network.MessagingService
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.product_review.database.PRDatabase
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

/** Home's start-up sync, home navigation, logout, forced logout; MyApp, token refresh, push. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * User 1 of the server's store, whose token setUp copies into the preferences.
     */
    private val demo get() = TestApp.server.store.user(1)!!

    @Before
    fun setUp() {
        // Read on its own before anything else, so the server exists before tokens, databases and
        // the store are touched.
        TestApp.server
        // homeSyncsTheThreeModulesThenStartsTheTutorial waits for the server to record this same
        // value for user 1.
        TestApp.holdFcmToken("fcm-token-1")
        // Sets each database class's private static instance field to null through reflection, so
        // no test sees a database instance left by an earlier one.
        listOf(AppDatabase::class.java, CFDatabase::class.java, PRDatabase::class.java)
            .forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        // Issues a fresh server token, which the preferences below copy; staleLoginIsLoggedOut
        // calls newToken again so that the two no longer agree.
        demo.newToken()
        Preferences(app).apply { userId = "1"; authToken = demo.token; name = "Demo User"; designationId = 1 }
    }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Taps the view with the given id, asserts the started intent's target class and returns that
     * intent, so callers can also read its extras.
     */
    private fun opens(a: Activity, id: Int, cls: Class<*>) =
        TestApp.started(a.also { TestApp.tap(it, id) }).also { assertEquals(cls.name, it.component!!.className) }

    /** A settings row as the laid-out list shows it. */
    private fun row(settings: Activity, position: Int): View =
        settings.findViewById<RecyclerView>(R.id.settingsRV).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Depth-first list of every descendant, each child before its own children; a child that is
     * not a ViewGroup adds only itself.
     */
    private fun ViewGroup.all(): List<View> = (0 until childCount).map { getChildAt(it) }.flatMap { listOf(it) + ((it as? ViewGroup)?.all() ?: listOf()) }

    /**
     * Waits for the newest AlertDialog that is still showing and returns it; both the logout
     * confirmation and the forced-logout prompt are read through here.
     */
    private fun logoutButton(): AlertDialog {
        var d: AlertDialog? = null
        TestApp.waitFor { d = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }; d != null }
        return d!!
    }

    @Test
    fun homeSyncsTheThreeModulesThenStartsTheTutorial() {
        val p = Preferences(app)
        val a = home()
        // The sync counts as done once all three module timestamps are above 0 and the server
        // holds the token from setUp for user 1.
        TestApp.waitFor { p.lastTimestamp > 0 && p.lastCFTimestamp > 0 && p.lastPRTimestamp > 0 && demo.fcmToken == "fcm-token-1" }
        assertEquals("Demo User", a.findViewById<TextView>(R.id.userNameTxt).text.toString())
        assertEquals("Update Profile", a.findViewById<TextView>(R.id.profileStatusTxt).text.toString())
        // Runs posted main-thread work up to two seconds ahead, so the delayed tutorial showcase
        // is in the window before the view tree is searched.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue((a.window.decorView as ViewGroup).all().any { it is MaterialShowcaseView })
        assertTrue(p.isLogin)
    }

    @Test
    fun homeCardsDialogAndBottomBar() {
        val a = home()
        opens(a, R.id.productReviewCV, ProductReviewersActivity::class.java)
        assertTrue(opens(a, R.id.reportMarkIntelCV, OtherMenuActivity::class.java).getBooleanExtra("IS_MI_FLOW", false))
        assertTrue(opens(a, R.id.reportCounterfeitCV, OtherMenuActivity::class.java).getBooleanExtra("IS_CF_FLOW", false))
        // Market audit starts no screen and only shows a toast.
        TestApp.tap(a, R.id.marketAuditCV)
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast())
        TestApp.tap(a, R.id.dashBoardCV)
        // Lets the dashboard chooser dialog show before it is fetched as the latest dialog.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        TestApp.tap(dialog.findViewById<View>(R.id.productReviewLL))
        assertEquals(DashboardProductCategoriesActivity::class.java.name, TestApp.started(a).component!!.className)
        assertFalse(dialog.isShowing)
        opens(a, R.id.bottmNavNoification, NotificationsActivity::class.java)
        opens(a, R.id.bottmNavProfile, ProfileDetailsActivity::class.java)
        opens(a, R.id.bottmNavSettings, SettingsActivity::class.java)
    }

    @Test
    fun logoutFromSettingsClearsEverythingAndOpensLogin() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Row 5 of the laid-out settings list starts the logout screen, which is then built from
        // the intent that the row started.
        TestApp.tap(row(settings, 5))
        val logout = Robolectric.buildActivity(LogoutActivity::class.java, TestApp.started(settings)).setup().get()
        TestApp.tap(logout, R.id.logoutBtn)
        // Confirming ends the session on both sides: the login screen opens, isLogin turns false
        // and the server's token for user 1 becomes empty.
        logoutButton().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, TestApp.started(logout).component!!.className)
        assertFalse(Preferences(app).isLogin)
        assertEquals("", demo.token)
    }

    @Test
    fun staleLoginIsLoggedOut() {
        demo.newToken() // signed in on another device
        // The profile screen finds that the stored token no longer matches the server's and shows
        // the forced-logout prompt.
        val profile = Robolectric.buildActivity(ProfileDetailsActivity::class.java).setup().get()
        val d = logoutButton()
        assertEquals("You are logged in on another device", d.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button is hidden, so the prompt can only be confirmed.
        assertEquals(View.GONE, d.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, TestApp.started(profile).component!!.className)
        assertFalse(Preferences(app).isLogin)
    }

    @Test
    fun appTokenRefreshAndPushMessage() {
        // The Robolectric application is the app's own MyApp, and MyApp.app points at that same
        // instance.
        assertTrue(app is MyApp && MyApp.app === app)
        // the SDK hands a new token to the messaging service with its NEW_TOKEN intent
        Robolectric.buildService(MessagingService::class.java).create().get()
            .handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-2"))
        // The service forwards the new token, and the server records it for user 1.
        TestApp.waitFor { demo.fcmToken == "fcm-token-2" }

        // A data-only message; with notification_type 2 the asserts below expect the title "CF
        // Data", the message as text, and a tap intent to MenuActivity.
        val data = Bundle().apply { putString("data", """{"message":"CF report approved","payload":{"notification_type":"2"}}""") }
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification channel has to exist once the first message has been handled.
        assertNotNull(manager.getNotificationChannel("NOTI_CHANNEL_ID"))
        val n = shadowOf(manager).allNotifications.single()
        assertEquals("CF Data", shadowOf(n).contentTitle)
        assertEquals("CF report approved", shadowOf(n).contentText)
        assertEquals(MenuActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }
}
