/*
 * Receives Firebase Cloud Messaging events. A data message's "data" entry is parsed from JSON into
 * FirebaseRemoteData, which picks a title and text for a notification that opens MenuActivity in a
 * fresh task. A new registration token is handed to the application object. Before each new
 * notification is posted, every notification the app has already posted is cancelled.
 */
package com.elvavo.qa.network

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvavo.qa.R
import com.elvavo.qa.activities.MenuActivity
import com.elvavo.qa.models.FirebaseRemoteData
import com.elvavo.qa.other.MyApp

private const val TAG = "MessagingService"

class MessagingService : FirebaseMessagingService() {
    private fun convertToRemoteData(data: Map<String, String>): FirebaseRemoteData {
        // Only the "data" entry is read, and it must hold JSON matching FirebaseRemoteData; other
        // keys in the map are ignored.
        return Gson().fromJson(data["data"], TypeToken.get(FirebaseRemoteData::class.java).type)
    }

    private fun handleNotification(data: FirebaseRemoteData) {
        val intent = Intent(this, MenuActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // With request code 0 and FLAG_CANCEL_CURRENT, each notification replaces the previous
        // PendingIntent, so an older one stops working.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        // Type "1" gets fixed text, while any other value shows the server-supplied message under
        // the "CF Data" title.
        val message = if (data.payload.notificationType == "1"){
             "New MI Data has been recieved"
        }
        else {
            data.message
        }
        val title = if (data.payload.notificationType == "1") {
             "MI Data"
        }
        else {
            "CF Data"
        }

        // From Android 8, this shows only if a channel with this id exists; it is created below.
        val notificationBuilder = NotificationCompat.Builder(this, "NOTI_CHANNEL_ID").setSmallIcon(R.drawable.ic_elvavo_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(resources.getColor(R.color.notification_color))
            .build()

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(NotificationChannel("NOTI_CHANNEL_ID", "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        // Clearing first and then posting under a fixed tag and id leaves a single notification
        // from this service on screen.
        manager.cancelAll()
        manager.notify("elvavo_tag", 123456, notificationBuilder)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        if (remoteMessage != null) {
            // Check if message contains a data payload.
            if (remoteMessage.data.isNotEmpty()) {
                Log.d(TAG, "Message data payload: " + remoteMessage.data)
                // Parsing and display run inside this callback, so a malformed payload throws out
                // of here.
                handleNotification(convertToRemoteData(remoteMessage.data))
            } else {
                Log.d(TAG, "Message data payload empty")
            }
        }
    }

    /** The SDK's new token goes to the server as FirebaseInstanceService.onTokenRefresh hands it on. */
    override fun onNewToken(token: String) {
        Log.d(TAG, "New token: $token")
        // If MyApp.app is null, the token is only logged and not passed on.
        MyApp.app?.handleNewToken(token)
    }
}
