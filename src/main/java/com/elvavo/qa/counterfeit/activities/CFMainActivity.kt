/*
 * Routes a launch into CFAddActivity, logging in first when Preferences shows no session. The
 * login uses the UserID, Password and UserName strings from the intent's "data" bundle. On success
 * the response is stored, the FCM token is sent, and fetchHome runs a chain of home, latest-entry
 * and detail fetches before opening the report screen. If the login request fails, the bundle's
 * counterfeit is saved locally with the credentials and the activity closes. Progress text builds
 * up in a local status string, and updateStatus moves every write onto the UI thread because some
 * callbacks, such as the Timer task, run off it.
 */
package com.elvavo.qa.counterfeit.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.iid.FirebaseInstanceId
import com.elvavo.qa.R
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.counterfeit.database.Counterfeit
import com.elvavo.qa.counterfeit.database.DBHelper as CFDBHelper
import com.elvavo.qa.counterfeit.network.CFClient
import com.elvavo.qa.counterfeit.network.CFNetworkHelper
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.database.DBHelper
import com.elvavo.qa.models.LRequest
import com.elvavo.qa.models.LoginRequest
import com.elvavo.qa.models.LoginResponse
import com.elvavo.qa.network.NetworkHelper
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.setOrientation
import com.elvavo.qa.other.setupToolbar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Verifies the login, logging in with the credentials from the launching intent if needed,
 * then opens the counterfeit report screen.
 */
class CFMainActivity: AppCompatActivity() {

    /**
     * Appends to whatever tvStatusText currently shows, not to onCreate's status string. The
     * report screen is started only from the innermost fetchDetails callback, and the original
     * data bundle is forwarded as CF_EXTRA_DATA.
     */
    fun fetchHome(data: Bundle?) {
        val view = findViewById<TextView>(R.id.tvStatusText)
        updateStatus(view.text.toString() + "\n" + "Fetching User Data")
        CFNetworkHelper.fetchHome(this) { success ->
            if (success) {
                val intent = Intent(this, CFAddActivity::class.java)
                val dao = AppDatabase.shared(this).entryDao()
                // The timestamp and ids produced from the local entries are passed on as
                // lastEntryTimestamp and lastIds to the detail request.
                DBHelper.fetchLatest(dao, Preferences(this).designationId, Preferences(this).lastEntryTimestamp) { timestamp, ids ->
                    NetworkHelper.fetchDetails(this, fetchEntry = true, lastEntryTimestamp = timestamp, lastIds = ids, sort_type = 1) {
                        intent.putExtra("CF_EXTRA_DATA", data)
                        intent.putExtra("ENABLE_BACK", false)
                        // CLEAR_TASK combined with NEW_TASK empties the back stack, so Back cannot
                        // return to this screen; ENABLE_BACK false is passed along as well.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                }
            } else {
                // No retry is made; the activity stays open showing this message.
                updateStatus("Something went wrong\nPlease login manually later\nYour entry will be saved")
            }
        }
    }

    /**
     * Replaces the whole text, so callers pass the accumulated status each time.
     */
    fun updateStatus(b: String) = runOnUiThread {
        val view = findViewById<TextView>(R.id.tvStatusText)
        view.text = b
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cfmain)
        setOrientation()
        setupToolbar(findViewById(R.id.toolbar), "Quality App", false)
        val data = intent.extras?.getBundle("data")
        // This intent is used only on the already-logged-in path; fetchHome builds its own.
        val intent = Intent(this, CFAddActivity::class.java)
        intent.putExtra("CF_EXTRA_DATA", data)
        intent.putExtra("ENABLE_BACK", false)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        var status = "Verifying Login"
        updateStatus(status)
        if (Preferences(this).isLogin) {
            updateStatus("Opening Report Screen")
            startActivity(intent)
            finish()
        } else {
            status = "User not logged in"
            updateStatus(status)

            // A missing key or a non-String value gives null through as?, and any null sends the
            // flow to the "Credentials not found" branch.
            val uId = data?.get("UserID") as? String
            val pwd = data?.get("Password") as? String
            val uName = data?.get("UserName") as? String
            if (uId != null && pwd != null && uName != null) {
                val request = LoginRequest(LRequest(uId, pwd, uName))
                val json = request.toJson()
                status += "\nWill ateempt to login"
                updateStatus(status)
                status += "\nUser Name: $uId"
                updateStatus(status)
                // The anonymous callbacks capture and mutate status, so each message is appended
                // after the earlier ones.
                CFClient.api.cf_login(json).enqueue(object : Callback<LoginResponse> {
                    override fun onFailure(call: Call<LoginResponse>?, t: Throwable?) {
                        Log.d(this@CFMainActivity.getTAG(), "onFailure " + t?.message)
                        status += "\nSomething went wrong, will try to save the data offline now"
                        updateStatus(status)

                        // Falls back to empty strings when no name or user id is stored.
                        val name = Preferences(this@CFMainActivity).name ?: ""
                        val userId = Preferences(this@CFMainActivity).userId ?: ""

                        // The record is stamped with the current time in milliseconds and saved
                        // with an empty media list.
                        val cf = Counterfeit.createFromDataBundle(data, name, userId, Date().time)
                        CFDBHelper.saveCounterfeit(
                            CFDatabase.getShared(this@CFMainActivity).cfDao(),
                            CFDatabase.getShared(this@CFMainActivity).mediaDao(),
                            cf,
                            ArrayList()
                        ) {
                            val pref = Preferences(this@CFMainActivity)
                            // These credentials stay stored until a successful login clears them
                            // in onResponse.
                            pref.saveCFCredentials(uName, uId, pwd)

                            val timer = Timer()
                            // Runs once after 500 ms; cancelling inside run stops the Timer's
                            // thread after that single task.
                            timer.schedule(object : TimerTask() {
                                override fun run() {
                                    timer.cancel()
                                    status += "\nComplete."
                                    updateStatus(status)
                                    runOnUiThread {
                                        Toast.makeText(this@CFMainActivity, "Counterfeit saved.", Toast.LENGTH_SHORT).show()
                                        finish()
                                    }
                                }
                            }, 500)
                        }
                    }

                    override fun onResponse(call: Call<LoginResponse>?, response: Response<LoginResponse>?) {
                        val resp = response?.body()
                        // Only a body whose status is "1" counts as success; a null body, such as
                        // from an HTTP error, falls to the else branch.
                        if (resp != null && resp.response?.status == "1") {
                            val pref = Preferences(this@CFMainActivity)
                            pref.clearCFCredentials()
                            pref.saveLoginResponse(resp)
                            status += "\n" + resp.response?.message
                            updateStatus(status)
                            val user = resp.response.user_details
                            // The token can be null, and an empty string is sent in that case.
                            val token = FirebaseInstanceId.getInstance().token
                            NetworkHelper.updateFCMToken(user.user_id, user.login_token, token ?: "")
                            fetchHome(data)
                        } else {
                            status += "\n" + (resp?.response?.message ?: "Something went wrong")
                            updateStatus(status)
                        }

                        // The version check runs whether or not the login succeeded.
                        resp?.response?.version?.let {
                            MyApp.app?.updateVersion(this@CFMainActivity,it)
                        }

                    }
                })
            } else {
                updateStatus("Credentials not found.\nPlease login manually later.")
            }
        }
    }
}
