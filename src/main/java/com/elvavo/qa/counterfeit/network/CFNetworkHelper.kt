/*
 * Builds a home request from stored preferences and sends it asynchronously through CFClient. A
 * successful reply writes the status, brands, units, rejection reasons and counterfeit entries
 * through the CFDatabase DAOs, then saves the new timestamp. A failed call shows a toast. Error
 * replies go to the app's logout handling when the context is an activity.
 */
package com.elvavo.qa.counterfeit.network

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.counterfeit.database.DBHelper
import com.elvavo.qa.counterfeit.models.CFHomeRequest
import com.elvavo.qa.counterfeit.models.CFHomeRequestDetails
import com.elvavo.qa.counterfeit.models.CFHomeResponse
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CFNetworkHelper {
    private const val TAG = "CFNetworkHelper"
    /**
     * complete gets false only when the call itself fails, and true for any delivered response,
     * including one with an error status. It defaults to a no-op.
     */
    fun fetchHome(context: Context, complete: (Boolean) -> Unit = {}) {
        // A missing userId or authToken is sent as an empty string.
        val request = CFHomeRequest(
            request = CFHomeRequestDetails(
                Preferences(context).lastCFTimestamp,
                Preferences(context).userId ?: "",
                Preferences(context).authToken ?: ""
            )
        )

        val json = request.toJson()

        // enqueue returns at once; results arrive only through these callbacks and complete.
        CFClient.api.home(json).enqueue(object : Callback<CFHomeResponse> {
            override fun onFailure(call: Call<CFHomeResponse>?, t: Throwable?) {
                Log.d(TAG, "onFailure ${t?.message}")
                Toast.makeText(
                    context,
                    "Something went wrong, please check your Internet connection",
                    Toast.LENGTH_SHORT
                ).show()
                complete(false)
            }

            override fun onResponse(
                call: Call<CFHomeResponse>?,
                resp: Response<CFHomeResponse>?
            ) {
                val response = resp?.body()
                // A null body, such as from a non-2xx reply, and any status other than "1" both
                // count as an error.
                if (response == null || response.response.status != "1") {
                    if (context is AppCompatActivity) {
                        MyApp.app?.handleLogout(
                            context,
                            response?.response?.status?.toInt(),
                            response?.response?.message
                        )
                    }
                    Log.d(TAG, Gson().toJson(response))
                } else {
                    // A null list becomes an empty list, so each save call still runs.
                    DBHelper.updateStatus(
                        CFDatabase.getShared(context).cfDao(),
                        response.response.detailStatus
                    )
                    Log.d(TAG, Gson().toJson(response.response.brandDetail))
                    Log.d(TAG, Gson().toJson(response.response.unitDetail))
                    Log.d(TAG, Gson().toJson(response.response.rejectionDetails))
                    DBHelper.saveBrands(
                        CFDatabase.getShared(context).brandDao(),
                        response.response.brandDetail ?: ArrayList()
                    )
                    DBHelper.saveUnits(
                        CFDatabase.getShared(context).unitsDao(),
                        response.response.unitDetail ?: ArrayList()
                    )
                    DBHelper.saveReasons(
                        CFDatabase.getShared(context).reasonDao(),
                        response.response.rejectionDetails ?: ArrayList()
                    )

                    // Each miDetails item is converted with toCounterfeit and saved through both
                    // the counterfeit and media DAOs.
                    DBHelper.insertAllCF(
                        CFDatabase.getShared(context).cfDao(),
                        CFDatabase.getShared(context).mediaDao(),
                        response.response.miDetails.map {
                            it.toCounterfeit()
                        })

                    // The timestamp is stored only here, after the save calls, so failed or error
                    // replies leave the next request using the previous timestamp.
                    Preferences(context).lastCFTimestamp = response.response.timestamp
                }
                complete(true)
                // With an activity context, the version is checked whenever a body carries one,
                // including error responses.
                if (context is AppCompatActivity && response?.response?.version != null) {
                    MyApp.app?.updateVersion(context, response.response.version)
                }
            }
        })
    }
}
