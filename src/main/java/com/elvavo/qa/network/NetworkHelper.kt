/*
 * Fetches home data from the server into the local database, sends FCM token updates, and shows
 * logout confirmations. fetchDetails cancels every notification, builds a progress dialog on the
 * UI thread, and posts an HRequest built from stored preferences. On success it saves the returned
 * timestamp, channels, categories, entries and deletions through DBHelper. It then calls itself
 * again with a paging cursor while the server sets miCall to 1. performLogout asks for
 * confirmation, clears the token and then the user data, and restarts at LoginActivity.
 */
package com.elvavo.qa.network

import android.app.Dialog
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.elvavo.qa.Login.LoginActivity
import com.elvavo.qa.R
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.database.DBHelper
import com.elvavo.qa.models.FCMIRequest
import com.elvavo.qa.models.FCMRequest
import com.elvavo.qa.models.FCMResponse
import com.elvavo.qa.models.HRequest
import com.elvavo.qa.models.HomeRequest
import com.elvavo.qa.models.HomeResponseMain
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.clearUserData
import com.elvavo.qa.other.tokenClear
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class  NetworkHelper {

    companion object {

        private const val TAG = "NetworkHelper"
        /**
         * lastEntryTimestamp and lastIds act as the paging cursor for the next request. A non-null
         * timestamp replaces the stored lastTimestamp. complete receives true only when the server
         * answers with status "1"; failures and every other status give false.
         */
        fun fetchDetails(context: AppCompatActivity, fetchEntry: Boolean = true, lastEntryTimestamp: String = "0", lastIds : List<Int> = ArrayList(), timestamp: Long? = null, sort_type : Int = 1, complete: (Boolean) -> Unit = { })
        {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll();
            // The callbacks capture this variable so dismissPD closes the same dialog. createPD
            // assigns it later, inside a block posted to the UI thread, not inside this call.
            var pd: ProgressDialog? = null
            createPD(context) {
                pd = it
                it?.show()
            }
            // For example, fetchDetails(ctx, timestamp = 500L) sends "500" even if Preferences
            // holds a newer value. The paging call below passes the stored lastTimestamp and sort
            // type 2.
            val hRequest: HRequest =
                HRequest(
                    Preferences(context).userId ?: "",
                    Preferences(context).authToken ?: "",
                    (timestamp ?: Preferences(context).lastTimestamp).toString(),
                    sort_type.toString(),
                    lastEntryTimestamp,
                    lastIds
                )

            val json = HomeRequest(hRequest).toJson()
            ElvavoClient.api.home(json)
                .enqueue(object : Callback<HomeResponseMain?> {
                    override fun onFailure(call: Call<HomeResponseMain?>?, t: Throwable?) {
                        dismissPD(context, pd)
                        Log.e(TAG, t?.message ?: "Something went wrong");
                        complete(false)
                    }

                    override fun onResponse(
                        call: Call<HomeResponseMain?>?,
                        response: Response<HomeResponseMain?>?
                    ) {
                        val dataObj = response?.body()
                        dismissPD(context, pd)
                        // A null body, or any status other than "1", falls through to the else
                        // branch. That branch shows a toast and passes the status to logout
                        // handling.
                        if(dataObj != null && dataObj.response.status == "1") {

                        val lastTimestamp = dataObj.response.timestamp
                        // An empty timestamp keeps the previously stored value, so the next
                        // request resumes from the old point.
                        if(lastTimestamp != "") Preferences(context)?.lastTimestamp =
                            lastTimestamp.toLong()

                        val channelDetails = dataObj.response.channel_detail
                        val categoryDetails = dataObj.response.categoryDetails
                        val miEntries = dataObj.response.miDetail
                        val deletedEntryIds = dataObj.response.miDeleted

                        // Channels and categories are stored first, before any entries are
                        // inserted.
                        DBHelper.insertChannels(
                            AppDatabase.shared(context!!).channelDao(),
                            channelDetails
                        )

                        DBHelper.insertCategories(
                            AppDatabase.shared(context!!).categoryDao(),
                            categoryDetails
                        )


                            // When fetchEntry is false, entries from this response are not
                            // inserted. The deletions further down still run.
                            if(fetchEntry) {
                                // Remember the newest entry's creation time, if there is one
                                miEntries.maxByOrNull { it.createdTimestamp!! }?.createdTimestamp?.toLong()?.let {
                                    Preferences(context)?.lastEntryTimestamp = it
                                }
                                // The callback's last_timestamp and ids become the
                                // lastEntryTimestamp and lastIds of the next page request.
                                DBHelper.insertEntries(
                                    AppDatabase.shared(context!!).entryDao(),
                                    Preferences(context).designationId, miEntries, deletedEntryIds
                                ) { last_timestamp, ids ->
                                    Log.d(
                                        TAG,
                                        "insertEntries $last_timestamp, $ids, ${dataObj.response.miCall}"
                                    )
                                    // The recursive call opens its own progress dialog and uses
                                    // the default empty complete. The caller's complete(true)
                                    // below therefore reports only this page, not the pages that
                                    // follow.
                                    if (dataObj.response.miCall == 1) fetchDetails(
                                        context,
                                        true,
                                        last_timestamp,
                                        ids,
                                        Preferences(context).lastTimestamp,
                                        2
                                    )
                                }
                            }

                        // This runs whatever the value of fetchEntry, so server-side deletions are
                        // always applied on success.
                        DBHelper.deleteEntries(
                            AppDatabase.shared(context!!).entryDao(),
                            deletedEntryIds
                        )
                        complete(true)
                    } else {
                            val message =  (response?.body()?.response?.message ?: "Something went wrong")
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                            // The caller is told of the failure before any logout or version
                            // handling starts.
                            complete(false)
                            // The numeric status and the message are passed to MyApp, which
                            // decides whether to log out. An update prompt is triggered only when
                            // the response includes a version.
                            MyApp.app?.handleLogout(context, dataObj?.response?.status?.toInt() ,dataObj?.response?.message)
                            dataObj?.response?.version?.let { MyApp.app?.updateVersion(context, it) }
                    }
                }
            })
        }

        /**
         * complete(null) means success. A non-null string is an error message, taken from the
         * exception or from the server response.
         */
        fun updateFCMToken(
            userId: String,
            loginToken: String,
            fcmToken: String,
            complete: (String?) -> Unit = { })
        {
            val json = FCMRequest(FCMIRequest(userId, fcmToken, loginToken)).toJson()
            ElvavoClient.api.upadteFCMToken(json)
                .enqueue(object : Callback<FCMResponse?> {
                    override fun onFailure(call: Call<FCMResponse?>?, t: Throwable?) {
                        Log.d(TAG, "onFailure: ${t?.message}")
                        val message = t?.message ?: "Something went wrong"
                        complete(message)
                    }

                    override fun onResponse(
                        call: Call<FCMResponse?>?,
                        response: Response<FCMResponse?>?
                    ) {
                        val response = response?.body()?.response
                        // Success is judged by exclusion: any status except "0" counts as success.
                        // For example, "1" or "2" both give complete(null), while a missing body
                        // gives the fallback message.
                        if(response != null && response?.status != "0") {
                            complete(null)
                        } else {
                            val message = response?.message ?: "Something went wrong"
                            complete(message)
                        }
                    }
                })
        }

        /**
         * The dialog is only created here; the caller must show it. It reaches the caller through
         * the callback because it is built asynchronously on the UI thread.
         */
        private fun createPD(context: AppCompatActivity, complete: (pd: ProgressDialog?) -> Unit)
        {
            context.runOnUiThread {
                val dialog = ProgressDialog(context, R.style.ProgressDialogTheme)
                dialog.setTitle("Updating Entries")
                dialog.setMessage("Please wait...")
                // The extra button lets the user close the dialog while the request is still in
                // flight.
                dialog.setButton("Dismiss",{ dialog, which ->
                    dialog!!.dismiss()
                    dialog!!.cancel()
                })
                complete(dialog)
            }
        }

        /**
         * Dialog.dismiss can throw IllegalArgumentException when its window is no longer attached,
         * for example after the activity has gone. That exception is ignored so a late network
         * callback cannot crash.
         */
        private fun dismissPD(context: AppCompatActivity, pd : ProgressDialog?)
        {
            context.runOnUiThread {
                try
                {   pd?.dismiss() }
                catch (e: IllegalArgumentException){ }
            }
        }

        /**
         * If negativeButton is given, the dialog can be dismissed. Without it, the dialog cannot
         * be cancelled, so the user must confirm.
         */
        fun performLogout(
            context: AppCompatActivity,
            message: String,
            positiveButton: String,
            negativeButton: String? = null
        )
        {
            var pd : ProgressDialog? = null

            // The progress dialog is prepared in advance but shown only after the positive button
            // is pressed. It cannot be cancelled, so the user cannot interrupt the logout.
            context?.runOnUiThread {
                pd = ProgressDialog(context, R.style.ProgressDialogTheme)
                pd?.setTitle("Loading")
                pd?.setMessage("Please wait...")
                pd?.setCancelable(false)
                pd?.setCanceledOnTouchOutside(false)
            }

            val dialogBuilder= AlertDialog.Builder(
                context,
                R.style.ProgressDialogTheme
            )
                .setMessage(message)
                .setPositiveButton(positiveButton) { dialog, which ->

                    context?.runOnUiThread{ pd?.show() }

                    // A String result from tokenClear is an error message, and the user stays
                    // signed in. Any other result continues to clear the local user data.
                    context.tokenClear {
                        if(it is String) {
                            context?.runOnUiThread {
                                pd?.dismiss()
                                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            context.clearUserData()
                            {
                                context?.runOnUiThread{ pd?.dismiss() }
                                val intent = Intent(context, LoginActivity::class.java)
                                // Combining CLEAR_TASK with NEW_TASK removes the existing back
                                // stack, so LoginActivity becomes the only screen and Back cannot
                                // return to signed-in screens.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            }
                        }
                    }
            }

            // The negative button has an empty handler, so pressing it only closes the dialog.
            val alertDlg: Dialog? = if(negativeButton != null)
            {
                dialogBuilder
                    .setNegativeButton(negativeButton){ di: DialogInterface, i: Int -> }
                    .create()
            }
            else
            {
                dialogBuilder.setCancelable(false)
                dialogBuilder.create().apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
            }
            alertDlg?.show()
        }
    }
}
