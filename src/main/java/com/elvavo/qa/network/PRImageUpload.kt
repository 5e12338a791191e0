/*
 * Uploads a product review's media files as multipart requests, keeps each file's upload state in
 * the local media table, and then submits the review with the server ids of all its media.
 * startUpload and retryUpload load the media rows for cfId, keep those not marked uploaded, and
 * hand them to uploadFrom, which reports each finished request through done. doneScript runs on a
 * background thread: if any row is still not uploaded it restarts those uploads instead of
 * submitting, otherwise it sends the final submit and deletes the local entry on status "1". The
 * toast field is shared, so each new message cancels the one before it.
 */
package com.elvavo.qa.network

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRMediaDataResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRMediaRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.AddPRMediaRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.FinalPrData
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.FinalSubmitRequest
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.FinalSubmitRequestDetails
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model.FinalSubmitResponse
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PRClient
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.other.ImageUploadBase
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.product_review.database.PRDBHelper
import com.elvavo.qa.product_review.database.PRDatabase
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val TAG = "PRImageUpload"
/**
 * done receives whether the server accepted a media item and that row's _id; its default ignores
 * both. cfId must parse as a Long for the successful final submit in doneScript.
 */
class PRImageUpload(val context: Context, private val prDataId: String, val cfId: String, val done: (Boolean, Long) -> Unit = {_, id->}): ImageUploadBase() {
    // Keeps the last shown toast so the next message can cancel it instead of queueing behind it.
    var toast: Toast? = null

    // Each media item gets its own enqueued request, so uploads run at the same time and their
    // callbacks can arrive in any order; every enqueued request ends in exactly one done call,
    // from onFailure or onResponse.
    private fun uploadFrom(medias: List<MediaModel>) {
        medias.forEach { model ->
            val addPRMediaRequest = AddPRMediaRequest(AddPRMediaRequestDetails("0", model._id.toString(), Preferences(context).authToken ?: "", prDataId, "0", model.type.toString(), Preferences(context).userId ?: "")).toJson()
            // mediaUri and its path must be non-null; otherwise !! throws here and the remaining
            // items in the list are not processed.
            val file = File(model.mediaUri?.path!!)
            // When getFileExtensionFromUrl returns an empty string, the text after the last dot of
            // the file name is used, so "/x/clip.mp4" yields "mp4" either way.
            val extension = MimeTypeMap.getFileExtensionFromUrl(model.mediaUri?.path).ifEmpty { file.extension }
            // Null for an unknown extension, in which case the file part is built with a null
            // media type.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            model.uploading = true
            model.uploaded = false
            // The row is saved as uploading before the request is sent, so the stored state
            // reflects an in-flight upload until a callback overwrites it.
            PRDBHelper.insertMedia(PRDatabase.getShared(context).mediaDao(), model)
            val requestFile = RequestBody.create(mimeType?.let { MediaType.parse(it) }, file)
            // Every file, whatever its type, is sent under the form field "video_name".
            val body = MultipartBody.Part.createFormData("video_name", file.name, requestFile)
            val requestBody = RequestBody.create(MultipartBody.FORM, addPRMediaRequest)
            Log.d(TAG, "Uploading ${file.absolutePath}")
            PRClient.api.addPRMedia(requestBody, body).enqueue(object : Callback<AddPRMediaDataResponse> {
                override fun onFailure(call: Call<AddPRMediaDataResponse>?, t: Throwable?) {
                    Log.d(TAG, "onFailure ${t?.message}")
                    model.uploading = false
                    model.uploaded = false
                    // Only a transport failure sets failed; a response the server rejects leaves
                    // failed as it was.
                    model.failed = true
                    PRDBHelper.insertMedia(PRDatabase.getShared(context).mediaDao(), model)
                    toast?.cancel()
                    toast = Toast.makeText(context, t?.message ?: null, Toast.LENGTH_SHORT)
                    toast?.show()
                    done(false, model._id)
                }

                override fun onResponse(call: Call<AddPRMediaDataResponse>?, response: Response<AddPRMediaDataResponse>?) {
                    val response = response?.body()
                    Log.d(TAG, "onResponse: ${Gson().toJson(response)}")
                    // A missing body or any status other than "1" counts as rejected. On success
                    // the returned media_id becomes serverId, which doneScript later sends in the
                    // final submit.
                    if(response!=null && response.response.status=="1") {
                        model.uploaded = true
                        model.uploading = false
                        model.serverId = response.response.media_details.media_id
                        PRDBHelper.insertMedia(PRDatabase.getShared(context).mediaDao(), model)
                    }
                    else {
                        model.uploading = false
                        model.uploaded = false
                        PRDBHelper.insertMedia(PRDatabase.getShared(context).mediaDao(), model)
                        if(context is AppCompatActivity)
                            // The status text is converted with toInt, so it must be numeric for
                            // this call to run.
                            MyApp.app?.handleLogout(context, response?.response?.status?.toInt(), response?.response?.message)
                    }
                    response?.response?.version
                    // done gets true only when the server accepted the upload.
                    done(model.uploaded, model._id)
                }
            })
        }
    }

    // complete gets null on success or an error message otherwise; when unuploaded rows exist it
    // is not called at all, and progress is reported only through done.
    fun doneScript(complete: (String?)->Unit) {
        AsyncTask.execute {
            // Runs synchronously on the AsyncTask thread, which is why the database read is not
            // wrapped in a callback here.
            val prMediaList = PRDatabase.getShared(context).mediaDao().getMediaList(cfId)
            var failedToUpload = ArrayList<MediaModel>()
            // Every row not yet uploaded is picked, including failed or never-started rows, so
            // they block the final submit.
            prMediaList.forEach { if(!it.uploaded) failedToUpload.add(it) }
            if(failedToUpload.isEmpty().not()) {
                uploadFrom(failedToUpload)
            } else {
                val userId = Preferences(context).userId ?: ""
                val authToken = Preferences(context).authToken ?: ""
                val medias = ArrayList<String>()
                // At this point every row is uploaded, so each serverId comes from a successful
                // upload; the list keeps the order of prMediaList.
                prMediaList.forEach { medias.add(it.serverId) }
                val finalSubmitRequestDetails = FinalSubmitRequestDetails(authToken, FinalPrData(cfId, medias, prDataId), userId)
                val finalSubmitRequest = FinalSubmitRequest(finalSubmitRequestDetails)
                val requestJson = finalSubmitRequest.toJson()

                PRClient.api.finalSubmit(requestJson).enqueue(object : Callback<FinalSubmitResponse> {
                    override fun onFailure(call: Call<FinalSubmitResponse>?, t: Throwable?) {
                        toast?.cancel()
                        toast = Toast.makeText(context, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT)
                        toast?.show()
                        complete("Something went wrong, please check your Internet connection")
                    }

                    override fun onResponse(call: Call<FinalSubmitResponse>?, response: Response<FinalSubmitResponse>?) {
                        val response = response?.body()
                        if (response != null) {
                            if (response.response.status == "1") {
                                Log.d("DEBUG", "serverId: ${response.response.pr_id}")
                                // Removes the review row, its parameter variants and its media
                                // rows for this cfId, so a repeated submit finds nothing locally.
                                PRDBHelper.deleteEntry(
                                    PRDatabase.getShared(context).pRDao(),
                                    PRDatabase.getShared(context).parameterVarientsDao(),
                                    PRDatabase.getShared(context).mediaDao(),
                                    cfId.toLong())
                                toast?.cancel()
                                toast = Toast.makeText(context, "Entry has been uploaded", Toast.LENGTH_SHORT)
                                toast?.show()
                                complete(null)
                            } else {
                                toast?.cancel()
                                toast = Toast.makeText(context, response?.response?.message, Toast.LENGTH_SHORT)
                                toast?.show()
                                // complete is called before handleLogout, so the caller sees the
                                // message even if a logout follows.
                                complete(response?.response?.message)
                                if(context is AppCompatActivity)
                                    MyApp.app?.handleLogout(context, response?.response?.status?.toInt(), response?.response?.message)
                            }
                        } else {
                            toast?.cancel()
                            toast = Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                            toast?.show()
                            complete("Something went wrong")
                        }
                        response?.response?.version
                    }
                })
            }
        }
    }

    // Uses the same filter as startUpload but sends no done(true, 0) for media already uploaded.
    fun retryUpload() {
        PRDBHelper.getMedias(PRDatabase.getShared(context).mediaDao(), cfId) { medias ->
            val filtered = ArrayList<MediaModel>()
            medias.forEach { if(!it.uploaded) filtered.add(it) }
            uploadFrom(filtered)
        }
    }

    fun startUpload() {
        PRDBHelper.getMedias(PRDatabase.getShared(context).mediaDao(), cfId) { medias ->
            val filtered = ArrayList<MediaModel>()
            medias.forEach { if(!it.uploaded) filtered.add(it) }
            // Report already uploaded media as done before uploading the rest
            Array(medias.size - filtered.size) {
                // The id passed is 0 rather than a row's _id. For example, 5 rows with 2 uploaded
                // give two calls here and three later from uploadFrom, one per row.
                done(true, 0)
            }
            uploadFrom(filtered)
        }
    }
}
