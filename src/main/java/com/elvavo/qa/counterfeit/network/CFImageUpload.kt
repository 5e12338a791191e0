/*
 * Uploads the stored media rows of one entry as multipart requests and, once no row is left
 * unuploaded, sends a final request listing every row's server id and records the entry as
 * submitted. startUpload and retryUpload load the rows through DBHelper and hand them to
 * uploadFrom, which writes each row's state to the database before its request and again in its
 * callback, then reports through done. doneScript either re-sends unuploaded rows or makes the
 * final call, reporting through complete with null on success or an error message. All callbacks
 * share the toast field, so each new message cancels the one before it.
 */
package com.elvavo.qa.counterfeit.network

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.elvavo.qa.counterfeit.database.CFDatabase
import com.elvavo.qa.counterfeit.database.DBHelper
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.models.AddMediaRequest
import com.elvavo.qa.models.AddMediaResponse
import com.elvavo.qa.models.FRequest
import com.elvavo.qa.models.FinalResponse
import com.elvavo.qa.models.Request
import com.elvavo.qa.other.ImageUploadBase
import com.elvavo.qa.other.MyApp
import com.elvavo.qa.other.Preferences

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Tag for the upload traces; the final-response trace logs under a separate tag.
 */
private const val TAG = "CFImageUpload"
/**
 * Uploads the media rows stored for cfId one request at a time, then submits the entry once every
 * row is uploaded. done gets the row's _id per media.
 */
class CFImageUpload(
    val context: Context, private val miDataId: String,
    val cfId: String, val done: (Boolean, mediaId: Long) -> Unit = {_, _->}
): ImageUploadBase() {
    // Each row's request is enqueued inside the loop without waiting for earlier ones, and done
    // fires once from each callback, so a caller gets one done call per row passed in.
    private fun uploadFrom(medias: List<MediaModel>) {
        medias.forEach {
            // The metadata JSON carries the row's type and _id with the user id, miDataId and auth
            // token; a null user id or token is sent as an empty string.
            val s = AddMediaRequest(Request(
                it.type.toString(),
                "0",
                it._id.toString(),
                Preferences(context).userId ?: "",
                miDataId,
                Preferences(context).authToken?: "",
                "0",
                "0"
            )).toJson()
            val file = File(it.mediaUri?.path)
            val extension = MimeTypeMap.getFileExtensionFromUrl(it.mediaUri?.path)
            val mediaType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            // The row is written back before the request so that any read during the request sees
            // it as uploading.
            it.uploading = true
            it.uploaded = false
            DBHelper.insertMedia(CFDatabase.getShared(context).mediaDao(), it) // Mark as uploading

            val requestFile = RequestBody.create(mediaType?.let { MediaType.parse(it) }, file)
            // The file goes under the form field "video_name" with its own file name, whatever the
            // media type.
            val body = MultipartBody.Part.createFormData("video_name", file.name, requestFile)
            val requestData = RequestBody.create(MultipartBody.FORM, s)
            Log.d(TAG, "Uploading ${file.absolutePath}")
            CFClient.noLogApi.addMedia(requestData, body).enqueue(object: Callback<AddMediaResponse>{
                override fun onFailure(call: Call<AddMediaResponse>?, t: Throwable?) {
                    Log.d(TAG, "onFailure ${t?.message}")
                    // A network failure also sets failed, which the non-"1" status branch below
                    // does not set.
                    it.uploading = false
                    it.uploaded = false
                    it.failed = true
                    DBHelper.insertMedia(CFDatabase.getShared(context).mediaDao(), it) // Mark as failed
                    toast?.cancel()
                    toast =
                        Toast.makeText(context, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT)
                    toast?.show()
                    done(false, it._id)
                }

                override fun onResponse(call: Call<AddMediaResponse>?, response: Response<AddMediaResponse>?) {
                    // This is a plain let, so the block also runs on a null body; null fails the
                    // check and takes the else branch, where handleLogout receives a null status
                    // and message.
                    response?.body().let { responseBody ->
                        Log.d(TAG, "onResponse: ${Gson().toJson(responseBody)}")
                        if (responseBody != null && responseBody.response.status == "1") {
                            it.uploaded = true
                            it.uploading = false
                            // The server's media id is stored so the final request in doneScript
                            // can list it.
                            it.serverId = responseBody.response.mediaDetails.mediaId
                            DBHelper.insertMedia(CFDatabase.getShared(context).mediaDao(), it) // Mark as uploaded
                        } else {
                            it.uploading = false
                            it.uploaded = false
                            DBHelper.insertMedia(CFDatabase.getShared(context).mediaDao(), it) // Mark as not uploaded
                            if (context is AppCompatActivity)
                                MyApp.app?.handleLogout(context, responseBody?.response?.status?.toInt(), responseBody?.response?.message)
                        }
                        // The version is checked on every response, successful or not.
                        val version = responseBody?.response?.version
                        if (version != null && context is AppCompatActivity)
                            MyApp.app?.updateVersion(context, version)
                    }
                    // true only when status "1" above marked the media uploaded.
                    done(it.uploaded, it._id)
                }
            })
        }
    }

    // The DAO is queried directly here, so the work runs on AsyncTask's executor rather than the
    // caller's thread.
    fun doneScript(complete: (String?)->Unit) {
        AsyncTask.execute {
            val mediaList = CFDatabase.getShared(context).mediaDao().getMediaList(cfId)
            val medias = mediaList.filter {
                !it.uploaded
            }
            // While any row is not yet uploaded, those rows are sent again and complete
            // is not called on this pass.
            if (medias.isNotEmpty()) {
                uploadFrom(medias)
            } else {
                // Server ids are taken from every row for cfId in mediaList order, which is only
                // reached when each row is marked uploaded.
                val request =
                    FRequest.build(Preferences(context).userId ?: "",
                        Preferences(context).authToken?: "", cfId, miDataId, "0",  mediaList.map { it.serverId})
                val s = request.toJson()
                CFClient.api.final_(s).enqueue(object: Callback<FinalResponse>{
                    override fun onFailure(call: Call<FinalResponse>?, t: Throwable?) {
                        toast?.cancel()
                        toast =
                            Toast.makeText(context, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT)
                        toast?.show()
                        complete("Something went wrong, please check your Internet connection")
                    }

                    override fun onResponse(call: Call<FinalResponse>?, response: Response<FinalResponse>?) {
                        val responseBody = response?.body()
                        responseBody.let {
                            if (it != null) {
                                // On status "1" the entry is stored as submitted with the server's
                                // miDataId before complete(null) is called.
                                if (it.response.status == "1") {
                                    Log.d("DEBUG", "serverId: ${it.response.miDataId}")
                                    DBHelper.submitEntry(CFDatabase.getShared(context).cfDao(), cfId, 1, it.response.miDataId)
                                    toast?.cancel()
                                    toast =
                                        Toast.makeText(context, "Entry has been uploaded", Toast.LENGTH_SHORT)
                                    toast?.show()
                                    complete(null)
                                } else {
                                    toast?.cancel()
                                    toast =
                                        Toast.makeText(context, it.response.message, Toast.LENGTH_SHORT)
                                    toast?.show()
                                    // complete receives the server message before handleLogout is
                                    // given the status.
                                    complete(it.response.message)
                                    if (context is AppCompatActivity)
                                        MyApp.app?.handleLogout(context, it.response.status.toInt(), it.response.message)
                                }
                            } else {
                                toast?.cancel()
                                toast =
                                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                                toast?.show()
                                complete("Something went wrong")
                            }
                        }
                        // As with media responses, a version in any non-null body triggers the
                        // update check.
                        val version = responseBody?.response?.version
                        if (version != null && context is AppCompatActivity)
                            MyApp.app?.updateVersion(context, version)
                    }
                })
            }
        }
    }

    // One toast per instance, cancelled before each new message so messages do not queue up.
    var toast: Toast? = null

    // Upload medias that are not uploaded yet
    fun retryUpload() {
        // Only uploaded is checked, so rows marked failed are sent again along with ones that were
        // never tried.
        DBHelper.getMedias(CFDatabase.getShared(context).mediaDao(), cfId) {
            uploadFrom(it.filter { !it.uploaded })
        }
    }

    // Upload all medias
    fun startUpload() {
        // Rows already marked uploaded are sent again too and get a new serverId on success.
        DBHelper.getMedias(CFDatabase.getShared(context).mediaDao(), cfId) {
            uploadFrom(it)
        }
    }
}
