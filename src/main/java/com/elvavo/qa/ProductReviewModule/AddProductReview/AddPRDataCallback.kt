package com.elvavo.qa.ProductReviewModule.AddProductReview

import android.app.ProgressDialog
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRDataResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRNetworkHelper
import com.elvavo.qa.other.ImageUplaodDialog
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.getTAG
import com.elvavo.qa.product_review.database.PRDBHelper
import com.elvavo.qa.product_review.database.PRDatabase
import com.elvavo.qa.product_review.database.ProductReview
import com.elvavo.qa.product_review.database.STATUS_SUBMITTED

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles add_product_review_data's reply to a submit from the add screen (SubmitEntryRunnable)
 * or the edit screen. On status "1" the server's review id is kept on the local entry, then the
 * review's media are uploaded through ImageUplaodDialog, which runs final_submit and opens the
 * feedback dialog; with no media, final_submit runs directly and openFeedbackDialog follows.
 */
internal class AddPRDataCallback(
    private val activity: AppCompatActivity,
    private val pd: ProgressDialog,
    private val review: ProductReview,
    private val hasMedia: Boolean,
    private val openFeedbackDialog: () -> Unit
) : Callback<AddPRDataResponse> {

    constructor(activity: AddProductReviewActivity) : this(activity, activity.pd, activity.currentEntry!!,
        activity.imagesVideoAdapter.items.isNotEmpty(), activity::openFeedbackDialog)

    override fun onFailure(call: Call<AddPRDataResponse>, t: Throwable) {
        Log.d(activity.getTAG(), "onFailure ${t.message}")
        pd.dismiss()
        Toast.makeText(activity, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<AddPRDataResponse>, response: Response<AddPRDataResponse>) {
        pd.dismiss()
        val resp = response.body()?.response
        if (resp?.status == "1") {
            val prDataId = resp.pr_details?.id ?: "0"
            // Stored so that a later submit of this entry updates the same review on the server.
            PRDBHelper.submitEntry(PRDatabase.getShared(activity).pRDao(), review._id.toString(), STATUS_SUBMITTED, prDataId) {
                activity.runOnUiThread {
                    if (hasMedia) {
                        ImageUplaodDialog(activity, review._id, prDataId, true).apply {
                            setCanceledOnTouchOutside(false)
                            show()
                        }
                    } else {
                        PRNetworkHelper.finalSubmitWithoutMedia(activity, review._id.toString(), prDataId,
                            { activity.runOnUiThread { pd.show() } },
                            { activity.runOnUiThread { pd.dismiss() } }) {
                            if (it == null) openFeedbackDialog()
                        }
                    }
                }
            }
        } else {
            if (resp?.message != null) Toast.makeText(activity, resp.message, Toast.LENGTH_SHORT).show()
            MyApp.app?.handleLogout(activity, resp?.status?.toIntOrNull(), resp?.message)
            Log.d(activity.getTAG(), Gson().toJson(resp))
        }
        resp?.version?.let { MyApp.app?.updateVersion(activity, it) }
    }
}
