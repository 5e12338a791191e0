/*
 * Saves a product review locally and then uploads it, through a chain of nested callbacks. A
 * progress dialog appears first. Then the entry is saved, its parameter variants are loaded by row
 * id, and a request is posted whose response goes to AddPRDataCallback. Each stage starts only
 * inside the previous stage's callback, so activity.currentEntry is set and given its variants
 * before the request reads it.
 */
package com.elvavo.qa.ProductReviewModule.AddProductReview

import android.app.ProgressDialog

import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRDataRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRDataRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PrDataDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductDataDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductOutlet
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductSKUData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import com.elvavo.qa.R
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.product_review.database.PRDBHelper
import com.elvavo.qa.product_review.database.PRDatabase
import com.elvavo.qa.product_review.database.ParameterVarient
import com.elvavo.qa.product_review.database.ProductReview

/**
 * Runnable used by `AddProductReviewActivity.submitEntry`: shows a progress dialog,
 * saves the entry in the local database, loads its parameter variants and then
 * uploads the review to the server.
 */
internal class SubmitEntryRunnable(
    private val activity: AddProductReviewActivity,
    private val details: ProductDataDetails?,
    private val skuData: ProductSKUData?,
    private val manufacturedDate: String?,
    private val batchNo: String?,
    private val outlet: ProductOutlet?,
    private val outletName: String?,
    private val parameterVarients: ArrayList<ParameterVarient>,
    private val medias: ArrayList<MediaModel>?,
    private val productFeedback: String?,
    private val createdBy: String?,
    private val createdId: String?,
    private val createdTimestamp: String?
) : Runnable {

    override fun run() {
        // The dialog cannot be dismissed by the user. It is kept on activity.pd so that code
        // holding the activity can reach it later.
        activity.pd = ProgressDialog(activity, R.style.ProgressDialogTheme).apply {
            setTitle("Submitting Data")
            setMessage("Please wait...")
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
        // Null constructor arguments are replaced with empty strings, empty lists or
        // default-constructed models before saving. The trailing lambda receives the stored
        // review.
        activity?.saveEntryInDBFunctionality(
            details ?: ProductDataDetails(),
            skuData ?: ProductSKUData(),
            manufacturedDate ?: "",
            batchNo ?: "",
            outlet ?: ProductOutlet(),
            outletName ?: "",
            parameterVarients,
            medias ?: ArrayList<MediaModel>(),
            productFeedback ?: "",
            createdBy ?: "",
            createdId ?: "",
            createdTimestamp ?: "",
            true
        ) { productReview ->
            activity.currentEntry = productReview
            // If currentEntry or its _id is null, the lookup uses 0L as the id. The callback
            // replaces the entry's parameterVarient list with the rows found.
            PRDBHelper.getParameterVarients(
                PRDatabase.getShared(activity).parameterVarientsDao(),
                activity?.currentEntry?._id ?: 0L
            ) { result ->
                activity.currentEntry?.parameterVarient = result
                // The request pairs the review, converted with its prDataId, with the auth token
                // and user id from Preferences. Either value becomes an empty string when absent,
                // and the whole request is serialized to JSON.
                val request = AddPRDataRequest(
                    AddPRDataRequestDetails(
                        login_token = Preferences(activity).authToken ?: "",
                        pr_data = PrDataDetailsRequest.fromProductReview(
                            activity.currentEntry!!,
                            activity.currentEntry?.prDataId
                        ),
                        user_id = Preferences(activity).userId ?: ""
                    )
                ).toJson()
                // enqueue sends the call asynchronously, so run() returns before any response
                // arrives.
                PRClient.api.addPRData(request).enqueue(AddPRDataCallback(activity))
            }
        }
    }
}
