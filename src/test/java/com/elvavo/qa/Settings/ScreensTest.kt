/*
 * Robolectric tests drive the profile, settings, contact, about, notifications, app feedback,
 * other-sections and new-launches screens against the server replacement held by TestApp. Each
 * test first writes a signed-in user into Preferences through signedIn or newcomer, then builds a
 * screen with start and acts on it through TestApp.tap. It checks the toast, the next screen, or
 * what reached Preferences and the server's store. Replies come from other threads, so each check
 * that depends on them goes through TestApp.waitFor, which idles the main looper until the
 * condition holds.
 */
package com.elvavo.qa.Settings

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.elvavo.qa.AboutApp.AboutAppActivity
import com.elvavo.qa.AppFeedback.AppFeedbackActivity
import com.elvavo.qa.Contact.ContactActivity
import com.elvavo.qa.HomePage.HomeActivity
import com.elvavo.qa.Login.LogoutActivity
import com.elvavo.qa.NewLaunches.NewLaunchesActivity
import com.elvavo.qa.Notifications.NotificationsActivity
import com.elvavo.qa.ProductReviewModule.ProductCategories.ProductCategoriesActivity
import com.elvavo.qa.Profile.ProfileDetailsActivity
import com.elvavo.qa.R
import com.elvavo.qa.TestApp
import com.elvavo.qa.ViewOtherSections.VisitOtherSectionsActivity
import com.elvavo.qa.other.PRIVACY_POLICY_LINK
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.TERMS_AND_CONDITIONS_LINK
import com.elvavo.qa.server.User
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.awt.image.BufferedImage
import java.util.Calendar
import javax.imageio.ImageIO

/** Profile, settings, contact/about, feedback, new launches, other sections, notifications; the profile and feedback checks. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric made
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reaching TestApp.server starts the server on first use and sets the property the app reads,
     * so any test touching the store also points the app at it.
     */
    private val store get() = TestApp.server.store

    /** A user who has not filled the profile in yet, signed in. */
    private fun newcomer() = User(store.id(), "newcomer", "newcomer@example.com", "New Comer", "").also { store.users.add(it); signedIn(it.id) }

    /** Signs [id] in as the login reply would (user 3 has an empty profile). */
    private fun signedIn(id: Int) = store.user(id)!!.also { u ->
        u.newToken()
        // Copies the token that newToken just issued, with the id, name and designation, so the
        // app's requests go out as this user.
        Preferences(app).apply { userId = u.id.toString(); authToken = u.token; name = u.name; designationId = u.designation }
    }

    /**
     * setup() carries the activity through to visible, which TestApp.tap needs (it fails on views
     * not shown or without size); setClass changes the intent passed in, so a started intent can
     * be reused as is.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()) =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /**
     * TestApp.started skips intents without a component, so this checks the first real screen
     * opened after the tap.
     */
    private fun opens(a: Activity, id: Int, cls: Class<*>) {
        TestApp.tap(a, id)
        assertEquals(cls.name, TestApp.started(a).component!!.className)
    }

    /**
     * Resets first so a toast from an earlier step is not read as this click's; if the click shows
     * no toast, waitFor fails with a timeout after ten seconds.
     */
    private fun toastAfter(click: () -> Unit): String? {
        ShadowToast.reset(); click()
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * pickCity reads rows from this field's adapter, so the screen must have set it before a test
     * picks a city.
     */
    private fun profile(): ProfileDetailsActivity = start(ProfileDetailsActivity::class.java).also { p ->
        TestApp.waitFor { p.findViewById<AutoCompleteTextView>(R.id.cityValueAutocomplete).adapter != null }
    }

    /**
     * month is zero-based for DatePickerDialog: the defaults 2 and 5 give 5 March, stored as
     * "1990-03-05" in the save test.
     */
    private fun pickBirthday(p: Activity, year: Int, month: Int = 2, day: Int = 5) {
        TestApp.tap(p, R.id.dateOfBirthCL)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the date-set callback posted by the positive button, so the screen has the
        // date before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [typed]; with [position], picks that row of the suggestions. */
    private fun pickCity(p: Activity, typed: String, position: Int? = null) {
        val city = p.findViewById<AutoCompleteTextView>(R.id.cityValueAutocomplete)
        city.setText(typed, false)
        // The suggestion popup is never shown, so the listener is called directly with a throwaway
        // ListView sharing the field's adapter; with no position the city is only typed, never
        // chosen.
        position?.let { city.onItemClickListener.onItemClick(ListView(p).apply { adapter = city.adapter }, null, it, 0) }
    }

    /** Takes a photo (the camera writes a PNG where it is told) and crops it, as the app asks. */
    private fun takePhoto(p: Activity) {
        // Each test has its own app folders, so roots cached for an earlier test must go before
        // the camera file URI is made.
        TestApp.forgetFileProviderRoots()
        // Granted up front so tapping the photo goes straight to the options dialog without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        TestApp.tap(p, R.id.profileImage)
        val options = ShadowAlertDialog.getLatestAlertDialog()
        // Item 0 of the options dialog is the one the rest of this method treats as the camera.
        options.listView.performItemClick(options.listView, 0, 0)
        val camera = shadowOf(p).nextStartedActivityForResult
        // single() needs exactly one file in TEMP_FILES, the one the app created for the camera;
        // zero or several fail here.
        val shot = p.getExternalFilesDir("TEMP_FILES")!!.listFiles()!!.single()
        // A real 640x480 PNG, so the later crop step has an image it can decode.
        ImageIO.write(BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", shot)
        shadowOf(p).receiveResult(camera.intent, Activity.RESULT_OK, null)
        val crop = shadowOf(p).nextStartedActivityForResult
        // Only create runs; the result code and intent the crop screen holds then are handed back
        // as its reply.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).create().get()
        shadowOf(p).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    @Test
    fun profileUpdateIsSavedAndStored() {
        val u = newcomer()
        val p = profile()
        takePhoto(p)
        pickBirthday(p, 1990)
        // Spinner position 2 is expected to be stored as gender id "2" below.
        p.findViewById<Spinner>(R.id.genderSpinner).setSelection(2)
        // Lets the spinner's selection callback run before the city is picked.
        shadowOf(Looper.getMainLooper()).idle()
        // Suggestion row 0 is expected to store city id "1" and name "Pune", not the typed "Pune,
        // Maharashtra".
        pickCity(p, "Pune, Maharashtra", 0)
        assertEquals("Profile updated successfully", toastAfter { TestApp.tap(p, R.id.saveBtn) })
        assertTrue(p.isFinishing)
        val prefs = Preferences(app)
        assertEquals(listOf("1990-03-05", "2", "1", "Pune"), listOf(prefs.dob, prefs.genderId, prefs.cityId, prefs.cityName))
        assertTrue(prefs.profileUpdated)
        assertEquals("Pune", u.cityName)
        // The picture name must be set and the store must hold the uploaded file under
        // media/profile/ with that name.
        assertTrue(prefs.profilePic!!.isNotEmpty() && store.files.containsKey("media/profile/" + prefs.profilePic))
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        signedIn(1)
        val s = start(SettingsActivity::class.java)
        val rv = s.findViewById<RecyclerView>(R.id.settingsRV)
        // Rows are tapped in adapter order; findViewHolderForAdapterPosition needs every row laid
        // out on screen.
        val opened = (0 until rv.adapter!!.itemCount).map { pos ->
            TestApp.tap(rv.findViewHolderForAdapterPosition(pos)!!.itemView)
            // Link rows start an intent with no component, so their URL is compared with the link
            // constants instead of a class name.
            shadowOf(s).nextStartedActivity.let { it.component?.className ?: it.dataString }
        }
        assertEquals(listOf(ContactActivity::class.java.name, TERMS_AND_CONDITIONS_LINK, PRIVACY_POLICY_LINK,
            AppFeedbackActivity::class.java.name, AboutAppActivity::class.java.name, LogoutActivity::class.java.name), opened)
    }

    @Test
    fun contactAboutAndNotificationsScreens() {
        signedIn(1)
        opens(start(ContactActivity::class.java), R.id.bottmNavHome, HomeActivity::class.java)
        opens(start(AboutAppActivity::class.java), R.id.bottmNavHome, HomeActivity::class.java)
        val n = start(NotificationsActivity::class.java)
        assertEquals(4, n.findViewById<RecyclerView>(R.id.notificationsRV).adapter!!.itemCount)
        // Back on the notifications screen is expected to open HomeActivity rather than just
        // close.
        n.onBackPressed()
        assertEquals(HomeActivity::class.java.name, TestApp.started(n).component!!.className)
    }

    @Test
    fun appFeedbackIsSent() {
        signedIn(1)
        val f = start(AppFeedbackActivity::class.java)
        f.findViewById<RatingBar>(R.id.appRatingBar).rating = 4f
        f.findViewById<EditText>(R.id.appFeedEditTxt).setText("Quick to use in the field")
        assertEquals("Thanks for your feedback", toastAfter { TestApp.tap(f, R.id.submitFeedBackBtn) })
        assertTrue(f.isFinishing)
        assertEquals("Quick to use in the field", store.appFeedback.last()["text"])
    }

    @Test
    fun otherSectionsAndNewLaunches() {
        signedIn(1)
        val v = start(VisitOtherSectionsActivity::class.java)
        assertEquals("Coming Soon", toastAfter { TestApp.tap(v, R.id.knowYourProductsCV) })
        opens(v, R.id.backToProductCategoryBtn, ProductCategoriesActivity::class.java)
        TestApp.tap(v, R.id.newLaunchesCV)
        // The intent the tap produced builds the screen, so NewLaunchesActivity gets the extras
        // the app sent.
        val launches = start(NewLaunchesActivity::class.java, TestApp.started(v))
        val rows = launches.findViewById<RecyclerView>(R.id.newProductLaunchesRV).adapter!!
        // Waits for the rows to arrive from the server before reading their view types.
        TestApp.waitFor { rows.itemCount == store.mainBanners.size + 1 }
        // The order of view types is compared exactly.
        assertEquals(listOf(1, 1, 2, 1), (0 until rows.itemCount).map { rows.getItemViewType(it) })
    }

    @Test
    fun profileAndFeedbackChecks() {
        // User 3 has an empty profile, so each check fails in turn.
        signedIn(3)
        val p = profile()
        val save = { toastAfter { TestApp.tap(p, R.id.saveBtn) } }
        // With no birthday chosen the age check comes first.
        assertEquals("Minimum age must be atleast 18 years", save())
        pickBirthday(p, Calendar.getInstance().get(Calendar.YEAR) - 10)
        assertEquals("Minimum age must be atleast 18 years", save())
        // One day short of 18 years is still rejected, so the boundary is exclusive.
        val eighteenTomorrow = Calendar.getInstance().apply { add(Calendar.YEAR, -18); add(Calendar.DAY_OF_MONTH, 1) }
        pickBirthday(p, eighteenTomorrow.get(Calendar.YEAR), eighteenTomorrow.get(Calendar.MONTH), eighteenTomorrow.get(Calendar.DAY_OF_MONTH))
        assertEquals("Minimum age must be atleast 18 years", save())
        pickBirthday(p, 1990)
        assertEquals("Gender field cannot be empty.", save())
        // Position 1 is accepted as a gender, so the city check is reached next.
        p.findViewById<Spinner>(R.id.genderSpinner).setSelection(1)
        assertEquals("City field cannot be empty", save())
        // Typed but not picked from the list, which is rejected apart from an empty city.
        pickCity(p, "Atlantis")
        assertEquals("Please select a city from the list provided.", save())

        val f = start(AppFeedbackActivity::class.java)
        val send = { toastAfter { TestApp.tap(f, R.id.submitFeedBackBtn) } }
        assertEquals("Rating cannot be empty", send())
        // 3.5 passes the rating check, leaving the empty text as the failure.
        f.findViewById<RatingBar>(R.id.appRatingBar).rating = 3.5f
        assertEquals("Feedback cannot be empty", send())
        // Failed checks send nothing: no feedback from user 3 reached the store.
        assertTrue(store.appFeedback.none { it["user_id"] == "3" })
    }
}
