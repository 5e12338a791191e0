/*
 * Holds app-wide hooks on the Application object: a static reference set in onCreate, logout and
 * push-token handling through NetworkHelper, and the app update prompt. updateVersion asks
 * shouldShowUpdateAlert whether to prompt, then builds the dialog on the given activity's UI
 * thread. didShowUpdateAlert lives in the companion, so it lasts as long as the process.
 */
package com.elvavo.qa.other

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.elvavo.qa.R
import com.elvavo.qa.models.VersionResponse
import com.elvavo.qa.network.NetworkHelper

private const val TAG = "MyApp"

class MyApp : Application() {

    companion object {
        /**
         * Set only in onCreate, so it is null before the Application is created.
         */
        var app: MyApp? = null

        private var didShowUpdateAlert = false
    }

    /**
     * Decides by status string. "1" never prompts, "3" always prompts and clears the flag, and any
     * other status prompts and sets it. So the first "2" falls through to else, sets the flag and
     * returns true, and a second "2" returns false until a "3" clears it.
     */
    private fun shouldShowUpdateAlert(versionResponse: VersionResponse): Boolean {
        return when {
            versionResponse.status == "1" -> false
            versionResponse.status == "2" && didShowUpdateAlert -> false
            versionResponse.status == "3" -> {
                didShowUpdateAlert = false
                true
            }
            else -> {
                didShowUpdateAlert = true
                true
            }
        }
    }

    fun handleLogout(context: AppCompatActivity, status: Int?, message: String?) {
        // Only status 2 triggers logout; a null message falls back to a fixed text.
        if(status != null && status == 2)
            NetworkHelper.performLogout(context, message ?: "You are logged in on another device","Logout")
    }

    fun handleNewToken(token: String)
    {
        val loginId = Preferences(this).userId ?: ""
        val loginToken = Preferences(this).authToken ?: ""

        // The token is sent only when an auth token is stored, because Preferences returns an
        // empty default when none is saved.
        if(loginToken.isNotBlank())
            NetworkHelper.updateFCMToken(loginId, loginToken, token)
    }

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    fun updateVersion(context: AppCompatActivity, versionResponse: VersionResponse) {
        if (!shouldShowUpdateAlert(versionResponse))
            return

        context.runOnUiThread(object : Runnable {
            override fun run() {
                val builder1 = AlertDialog.Builder(context, R.style.ProgressDialogTheme)
                    .setMessage("App update available")
                    .setPositiveButton("Update",
                        object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface, i: Int) {
                                val appPackageName = packageName
                                // Opens the store app through a market URI and falls back to a web
                                // page when no activity can handle it.
                                try {
                                    context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse(
                                                "market://details?id=$appPackageName"
                                            )
                                        )
                                    )
                                } catch (anfe: android.content.ActivityNotFoundException) {
                                    context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=com.elvavo.qa")
                                        )
                                    )
                                }
                            }
                        })

                // Only status "2" gets a Later button, which just closes the dialog; otherwise
                // Update is the only way out of the non-cancelable dialog.
                if (versionResponse.status == "2") {
                    builder1.setNegativeButton(
                        "Later"
                    ) { _, _ -> }
                }

                builder1.setCancelable(false)
                val dialog = builder1.create()
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()

            }
        })
    }
}
