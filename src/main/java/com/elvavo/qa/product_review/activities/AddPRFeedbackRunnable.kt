/*
 * Sends one product-review feedback entry to the server when run. On a successful reply it stores
 * the returned feedback locally and, if told to finish, moves on to the final submission. run
 * builds the request from the constructor values plus the stored auth token and user id, then
 * enqueues it, and the callbacks do their work on the activity's UI thread. The activity's
 * progress dialog pd and media dialog mpd are shared with the activity, and its media adapter
 * decides between uploading media and submitting directly. A failed reply goes to the app's logout
 * handling, and a version in any reply is passed to the app's version update.
 */
package com.elvavo.qa.product_review.activities

import android.app.ProgressDialog
import android.content.Intent
import android.util.Log
import android.widget.Toast

import com.google.gson.Gson
import com.elvavo.qa.R
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRFeedbackRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRFeedbackRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRFeedbackResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRNetworkHelper
import com.elvavo.qa.activities.SuccessActivity
import com.elvavo.qa.other.ImageUplaodDialog
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.other.VERSION_CODE
import com.elvavo.qa.product_review.database.DBHelper
import com.elvavo.qa.product_review.database.Feedback
import com.elvavo.qa.product_review.database.PRDatabase
import com.elvavo.qa.product_review.database.ProductReview

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * localId is sent as a string. savedFeedback and review are used only to turn the server's first
 * feedback entry back into a local Feedback tied to review._id.
 */
class AddPRFeedbackRunnable(
    private val activity: ProductReviewAddActivity,
    private val feedbackData: String,
    private val localId: Long,
    private val feedbackTypeId: String,
    private val feedbackName: String,
    private val prFeedbackId: String,
    private val prDataId: String,
    private val rating: String,
    private val sentiment: String,
    private val sentimentId: String,
    private val savedFeedback: Feedback,
    private val review: ProductReview,
    private val finishOnSuccess: Boolean
): Runnable {
    override fun run() {

        // A missing token or user id becomes an empty string, and the request is sent either way.
        val auth = Preferences(activity.applicationContext).authToken ?: ""
        val empId = Preferences(activity.applicationContext).userId ?: ""

        // Arguments are positional: the leading "1" and VERSION_CODE are the same on every call,
        // and the rest come from the constructor and preferences.
        val feedbackDetails = AddPRFeedbackRequestDetails(
            "1",
            feedbackData,
            "${localId}",
            auth,
            feedbackTypeId,
            feedbackName,
            prFeedbackId,
            prDataId,
            rating,
            sentiment,
            sentimentId,
            empId,
            VERSION_CODE
        )
        val request = AddPRFeedbackRequest(feedbackDetails)
        val call = PRClient.api.addPRFeedbackData(request)

        // enqueue is asynchronous, so run returns at once, and both callbacks switch to the UI
        // thread before touching dialogs, toasts or the adapter.
        call.enqueue(object : Callback<AddPRFeedbackResponse> {
            // A failed call only dismisses the dialog and shows a toast: there is no retry and no
            // local database change.
            override fun onFailure(call: Call<AddPRFeedbackResponse>, t: Throwable) {
                Log.d(activity.getTAG(), "onFailure ${t.message}")
                activity.runOnUiThread {
                    activity.pd?.dismiss()
                    Toast.makeText(activity, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(call: Call<AddPRFeedbackResponse>, response: Response<AddPRFeedbackResponse>) {
                Log.d(activity.getTAG(), "onResponse ${response.body()?.toString()}")
                activity.runOnUiThread {
                    val addPRFeedbackResponse = response.body()
                    // Only the first element of feedback_details is used, and an empty or missing
                    // list gives null.
                    val feedback = addPRFeedbackResponse?.response?.feedback_details?.firstOrNull()
                        ?.toFeedback(savedFeedback, review._id)
                    // Success needs both status "1" and a converted feedback, so status "1" with
                    // an empty list still falls to the else branch.
                    if (addPRFeedbackResponse?.response?.status=="1" && feedback!=null){
                        // The local row is written first, and the next step runs only from the
                        // callback passed to updateFeedback.
                        DBHelper.updateFeedback(PRDatabase.getShared(activity).feedbackDao(),feedback) {

                            // When finishOnSuccess is false, the progress dialog stays up and
                            // nothing more happens here.
                            if (finishOnSuccess){
                                activity.pd?.dismiss()

                                // Dialog and adapter work is posted to the UI thread because this
                                // runs inside DBHelper's callback.
                                activity.runOnUiThread {
                                    // Media still pending: upload it through the dialog, otherwise submit directly
                                    if (activity.imagesVideoAdapter.items.isNotEmpty()){
                                        // A null prDataId is sent as "0", the same fallback the
                                        // direct submit uses.
                                        activity.mpd = ImageUplaodDialog(activity, review._id, review.prDataId ?: "0", true)
                                        activity.mpd?.setCanceledOnTouchOutside(false)
                                        activity.mpd?.show()
                                    }else {
                                        // The first lambda shows a new progress dialog, the second
                                        // dismisses it, and the third starts SuccessActivity only
                                        // when its argument is null.
                                        PRNetworkHelper.finalSubmitWithoutMedia(
                                            activity,
                                            review._id.toString(),
                                            review.prDataId ?: "0",
                                            {
                                                activity.runOnUiThread {
                                                    // The new dialog replaces activity.pd, so later
                                                    // dismiss calls act on it; the previous one was
                                                    // dismissed above.
                                                    activity.pd =
                                                        ProgressDialog(
                                                            activity,
                                                            R.style.ProgressDialogTheme
                                                        )
                                                    activity.pd!!.setTitle("Submitting Data")
                                                    activity.pd!!.setMessage("Please wait...")
                                                    activity.pd!!.setCancelable(false)
                                                    activity.pd!!.setCanceledOnTouchOutside(
                                                        false
                                                    )
                                                    activity.pd!!.show()
                                                }
                                            },
                                            {
                                                activity.runOnUiThread {
                                                    activity.pd?.dismiss()
                                                }
                                            },
                                            {
                                                // Any non-null result leaves the user on this screen
                                                // without opening SuccessActivity.
                                                if (it == null) {
                                                    val intent = Intent(
                                                        activity,
                                                        SuccessActivity::class.java
                                                    )
                                                    intent.putExtra(
                                                        "IS_PR",
                                                        true
                                                    )
                                                    activity.startActivity(
                                                        intent
                                                    )
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }else {
                        // A failed status, an empty body or a missing feedback all end here, and
                        // the status is converted to an Int for handleLogout, or null when absent.
                        activity.pd?.dismiss()
                        MyApp.app?.handleLogout(activity, addPRFeedbackResponse?.response?.status?.toInt(), addPRFeedbackResponse?.response?.message)
                        Log.d(activity.getTAG(), Gson().toJson(addPRFeedbackResponse?.response))
                    }
                    // Runs on success and failure alike, whenever the body carries a version.
                    addPRFeedbackResponse?.response?.version?.let {
                        MyApp.app?.updateVersion(activity, it)
                    }
                }
            }
        })
    }
}
