/*
 * Sends product-review requests to a server through PRClient.api using Retrofit's asynchronous
 * enqueue, building each request from the auth token and user id kept in Preferences. Replies are
 * judged by a status field, where 1 means success. Other statuses go to MyApp.app?.handleLogout
 * when the context is an AppCompatActivity, or to a toast plus a caller callback. fetchHome stores
 * the received reviews in the local PRDatabase and saves the server timestamp, so the next call
 * sends it back. finalSubmitWithoutMedia reads an entry's stored media ids, submits them and
 * deletes the local entry on success. Every method returns before the reply arrives, so callers
 * learn results only through the lambdas they pass.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.BrandsRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.FinalPrData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.FinalSubmitRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.FinalSubmitRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.FinalSubmitResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterBrandsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterBrandsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterProductsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterProductsRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.MasterProductsResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRHomeRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRHomeRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.PRHomeResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.Product
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductDetailsRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductDetailsRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.ProductDetailsResponse
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.VERSION_CODE
import com.elvavo.qa.product_review.database.PRDBHelper
import com.elvavo.qa.product_review.database.PRDatabase
import com.elvavo.qa.product_review.database.ProductReview
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PRNetworkHelper {
    private const val TAG = "PRNetworkHelper"

    /**
     * complete(false) is called only when the request fails in transport. complete(true) follows
     * any reply, including a non-1 status or a null body, so true means the server answered, not
     * that reviews were saved.
     */
    fun fetchHome(context: Context, complete: (Boolean) -> Unit = {}){
        // The saved timestamp is sent in its string form. A missing token or user id is sent as an
        // empty string rather than left out.
        val params = PRHomeRequestDetails(
            last_timestamp = Preferences(context).lastPRTimestamp.toString() ?: "",
            login_token = Preferences(context).authToken ?: "",
            user_id = Preferences(context).userId ?: "")
        val requestBean = PRHomeRequest(params)
        val call = PRClient.api.home(requestBean)
        call.enqueue(object: Callback<PRHomeResponse>{
            override fun onFailure(call: Call<PRHomeResponse>?, t: Throwable?) {
                Log.d(TAG, "onFailure ${t?.message}")
                Toast.makeText(context, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
                complete(false)
            }

            override fun onResponse(call: Call<PRHomeResponse>?, response: Response<PRHomeResponse>?) {
                val resp = response?.body()
                // Status is compared as a number here, while the other endpoints in this object
                // compare it with the string "1".
                if (resp != null && resp.response.status == 1){
                    val prdata = resp.response.pr_edit.pr_data
                    val reviews = ArrayList<ProductReview>()
                    // Each server record is converted with toProductReview. An empty pr_data gives
                    // an empty list, and insertAllPR is still called with it.
                    for (review in prdata) {
                        reviews.add(review.toProductReview())
                    }
                    // The review rows, their parameter variants and their media are written
                    // through three DAOs that all come from the one shared database.
                    PRDBHelper.insertAllPR(
                        dao = PRDatabase.getShared(context).pRDao(),
                        parameterVarientsDao = PRDatabase.getShared(context).parameterVarientsDao(),
                        mediaDao = PRDatabase.getShared(context).mediaDao(),
                        data = reviews)
                    // The timestamp is stored only after insertAllPR returns, so the next
                    // fetchHome asks for records newer than the ones just saved.
                    val time = resp.response.timestamp
                    Preferences(context).lastPRTimestamp = time
                } else {
                    // Logout handling needs an activity. With any other Context, a failed status
                    // is only logged. When the body is null, handleLogout receives null status and
                    // message.
                    if(context is AppCompatActivity) {
                        MyApp.app?.handleLogout(context, response?.body()?.response?.status, response?.body()?.response?.message)
                    }
                    Log.d(TAG, Gson().toJson(response?.body()))
                }
                // complete(true) runs before the version check, so the caller's callback fires
                // before any version update is shown.
                complete(true)
                // The version check runs on both the success and the failure branch, whenever the
                // body carries a version.
                resp?.response?.version?.let {
                    if (context is AppCompatActivity) (MyApp.app)?.updateVersion(context, resp.response.version)
                }
            }
        })
    }

    /**
     * Sends device type "1" and VERSION_CODE along with the credentials. complete(false) is called
     * on transport failure and complete(true) on any reply. The reply body is logged in both
     * cases.
     */
    fun fetchMasterBrands(context: Context, complete: (Boolean) -> Unit = {}){
        val params = BrandsRequestDetails(
            device_type = "1",
            login_token = Preferences(context).authToken ?: "",
            user_id = Preferences(context).userId ?: "",
            version_number = VERSION_CODE)

        val requestBean = MasterBrandsRequest(params)
        val call = PRClient.api.masterBrands(requestBean)
        call.enqueue(object: Callback<MasterBrandsResponse> {
            override fun onFailure(call: Call<MasterBrandsResponse>, t: Throwable) {
                Log.d(TAG, "onFailure ${t.message}")
                Toast.makeText(context, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
                complete(false)
            }

            override fun onResponse(
                call: Call<MasterBrandsResponse>,
                response: Response<MasterBrandsResponse>
            ) {
                val resp = response.body()
                // Status is a string in this response. It is converted with toInt below because
                // handleLogout takes a number.
                if (resp != null && resp.response.status == "1"){

                } else {
                    if(context is AppCompatActivity) {
                        MyApp.app?.handleLogout(context, response.body()?.response?.status?.toInt(), response.body()?.response?.message)
                    }
                }
                Log.d(TAG, Gson().toJson(response.body()))
                complete(true)
            }

        })

    }

    /**
     * showLoader runs synchronously before the request is queued. Each callback calls hideLoader
     * first, so the loader is cleared on every outcome. Status "1" calls onSuccess with the
     * product list. Status "2" goes to logout handling. Any other status, or a null body, shows a
     * toast and calls otherStatusOnSuccess. onFailure is used only for transport errors.
     */
    fun fetchMasterProducts(
        context: Context,
        brandId: String,
        showLoader: () -> Unit = {},
        hideLoader: () -> Unit = {},
        onSuccess: (ArrayList<Product>) -> Unit = {},
        onFailure: () -> Unit = {},
        otherStatusOnSuccess: () -> Unit = {}
    ){
        showLoader()
        val params = MasterProductsRequestDetails(
            brand_id = brandId,
            device_type = "1",
            login_token = Preferences(context).authToken ?: "",
            user_id = Preferences(context).userId ?: "",
            version_number = VERSION_CODE)

        val requestBean = MasterProductsRequest(params)
        val call = PRClient.api.masterProducts(requestBean)
        call.enqueue(object: Callback<MasterProductsResponse> {
            override fun onFailure(call: Call<MasterProductsResponse>, t: Throwable) {
                Log.d(TAG, "onFailure ${t.message}")
                Toast.makeText(context, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
                hideLoader()
                onFailure()
            }

            override fun onResponse(
                call: Call<MasterProductsResponse>,
                response: Response<MasterProductsResponse>
            ) {
                hideLoader()
                val resp = response.body()
                if (resp != null) {
                    if(resp.response.status == "1"){
                        Log.d(TAG, Gson().toJson(response.body()))
                        onSuccess(resp.response.products)
                    } else if(resp.response.status == "2"){
                        if(context is AppCompatActivity) {
                            MyApp.app?.handleLogout(context, response.body()?.response?.status?.toInt(), response.body()?.response?.message)
                        }
                    } else {
                        // The server's own message is shown. For example, status "3" with a
                        // message shows that text and then calls otherStatusOnSuccess.
                        Toast.makeText(context, resp.response.message, Toast.LENGTH_SHORT).show()
                        otherStatusOnSuccess()
                    }
                } else {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    otherStatusOnSuccess()
                }
            }

        })

    }

    /**
     * Follows the same loader and status rules as fetchMasterProducts, keyed by a scanned barcode.
     * onSuccess takes a nullable Product, so a status "1" reply can still deliver null and the
     * caller must handle that.
     */
    fun fetchProductDetailsFromBarCode(
        context: Context,
        barcodeValue: String,
        showLoader: () -> Unit = {},
        hideLoader: () -> Unit = {},
        onSuccess: (Product?) -> Unit = {},
        onFailure: () -> Unit = {},
        otherStatusOnSuccess: () -> Unit = {}
    ){
        showLoader()
        val params = ProductDetailsRequestDetails(
            barcode = barcodeValue,
            device_type = "1",
            login_token = Preferences(context).authToken ?: "",
            user_id = Preferences(context).userId ?: "",
            version_number = VERSION_CODE)

        val requestBean = ProductDetailsRequest(params)
        val call = PRClient.api.productDetails(requestBean)
        call.enqueue(object: Callback<ProductDetailsResponse> {
            override fun onFailure(call: Call<ProductDetailsResponse>, t: Throwable) {
                Log.d(TAG, "onFailure ${t.message}")
                Toast.makeText(context, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
                hideLoader()
                onFailure()
            }

            override fun onResponse(
                call: Call<ProductDetailsResponse>,
                response: Response<ProductDetailsResponse>
            ) {
                hideLoader()
                val resp = response.body()
                if(resp != null){
                    if(resp.response.status == "1"){
                        Log.d(TAG, Gson().toJson(response.body()))
                        onSuccess(resp.response.product)
                    } else if(resp.response.status == "2"){
                        if(context is AppCompatActivity) {
                            MyApp.app?.handleLogout(context, response.body()?.response?.status?.toInt(), response.body()?.response?.message)
                        }
                    } else {
                        Toast.makeText(context, resp.response.message, Toast.LENGTH_SHORT).show()
                        otherStatusOnSuccess()
                    }
                } else {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    otherStatusOnSuccess()
                }
            }

        })

    }

    /**
     * Reports its result through complete: null means the upload succeeded, and any other value is
     * the error text that was also shown as a toast. cfId is the local entry id, and prDataId is
     * sent as pr_id.
     */
    fun finalSubmitWithoutMedia(
        context: Context,
        cfId: String,
        prDataId: String,
        showLoader: () -> Unit = {},
        hideLoader: () -> Unit = {},
        complete: (errorMessage: String?) -> Unit
    ){
        // The block runs on a background thread because the media DAO is read synchronously. For
        // the same reason, showLoader below is called from that thread, not from the caller's
        // thread.
        AsyncTask.execute {
            val mediaList = PRDatabase.getShared(context).mediaDao().getMediaList(cfId)
            val userId = Preferences(context).userId ?: ""
            val authToken = Preferences(context).authToken ?: ""
            // media_data holds the server id of each media row stored for this cfId. For example,
            // two rows with server ids "a" and "b" give ["a","b"], and no rows give an empty list.
            val params = FinalSubmitRequestDetails(
                login_token = authToken,
                pr_data = FinalPrData(
                    local_id = cfId,
                    media_data = mediaList.map { it.serverId } as ArrayList<String>,
                    pr_id = prDataId),
                user_id = userId
            )
            val requestBean = FinalSubmitRequest(params)
            // finalSubmit takes the JSON form of the request rather than the request object
            // itself.
            val jsonRequest = requestBean.toJson()
            showLoader()
            val call = PRClient.api.finalSubmit(jsonRequest)

            call.enqueue(object : Callback<FinalSubmitResponse> {
                override fun onResponse(
                    call: Call<FinalSubmitResponse>?,
                    response: Response<FinalSubmitResponse>?
                ) {
                    hideLoader()
                    val resp = response?.body()
                    if (resp != null) {
                        if (resp.response.status == "1"){
                            Log.d("DEBUG", "serverId: ${resp.response.pr_id}")
                            // Removes the review, its parameter variants and its media from the
                            // local database. cfId must be a numeric string, because toLong throws
                            // on anything else.
                            PRDBHelper.deleteEntry(
                                dao = PRDatabase.getShared(context).pRDao(),
                                parameterVarientsDao = PRDatabase.getShared(context).parameterVarientsDao(),
                                mediaDao = PRDatabase.getShared(context).mediaDao(),
                                cfId = cfId.toLong())
                            Toast.makeText(context, "Entry has been uploaded", Toast.LENGTH_SHORT).show()
                            complete(null)
                        } else {
                            Toast.makeText(context, resp.response.message, Toast.LENGTH_SHORT).show()
                            // complete gets the server message before logout handling. Every
                            // non-"1" status reaches handleLogout here, unlike the fetch methods,
                            // which send only status "2" there.
                            complete(resp.response.message)
                            if(context is AppCompatActivity) {
                                MyApp.app?.handleLogout(context, response?.body()?.response?.status?.toInt(), response?.body()?.response?.message)
                            }
                        }

                    } else {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                        complete("Something went wrong")
                    }

                    resp?.response?.version
                }

                // The loader is hidden first. complete then receives the same text that the toast
                // shows.
                override fun onFailure(call: Call<FinalSubmitResponse>?, t: Throwable?) {
                    hideLoader()
                    Toast.makeText(context, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
                    complete("Something went wrong, please check your Internet connection")
                }
            })
        }
    }
}
