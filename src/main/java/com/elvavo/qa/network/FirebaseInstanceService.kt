/*
 * Receives Firebase instance ID token refreshes and forwards each new token to the app.
 */
package com.elvavo.qa.network

import android.util.Log

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.elvavo.qa.other.MyApp

private const val TAG = "FirebaseInstanceService"

class FirebaseInstanceService: FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        val token = FirebaseInstanceId.getInstance().token!!
        Log.d(TAG, "New token: $token")
        // If MyApp.app is null, the token is only logged and goes nowhere else.
        MyApp.app?.handleNewToken(token)
    }
}
