/*
 * Uploads the media files of one entry and then submits the entry with the server ids of those
 * files. Each MediaModel row in the local database carries uploading, uploaded, failed and
 * serverId state, and every change is saved through DBHelper.insertMedia. startUpload or
 * retryUpload start the uploads. The done callback fires once for each item, either as its upload
 * ends or at once for an item that already has a server id. doneScript is the later step: it
 * resends items still marked uploading, refuses to submit while any item lacks a server id, and
 * otherwise makes the final submit call.
 */
package com.elvavo.qa.network

import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.elvavo.qa.database.AppDatabase
import com.elvavo.qa.database.DBHelper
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

private const val TAG = "ImageUpload"

/**
 * done receives a success flag and the item's local _id; by default it does nothing.
 */
class ImageUpload(val context: Context,private val miDataId:String,val entryId:String,private val refId:String,val done:(Boolean,Long)->Unit={_,_->})  : ImageUploadBase() {

    // Every item is enqueued right away without waiting for the others, so callbacks can arrive in
    // any order.
    private fun uploadFrom(medias: List<MediaModel>) {
        medias.forEach { media ->
            val request = AddMediaRequest(Request(
                media.type.toString(),"0","0",
                Preferences(context).userId ?: "",miDataId,Preferences(context).authToken ?: "","0","0"
            )).toJson()

            // Throws before any database write if mediaUri or its path is null.
            val file = File(media.mediaUri?.path!!)

            val fileType: String = MimeTypeMap.getFileExtensionFromUrl(media.mediaUri?.path)

            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType)

            // The row is saved as uploading before the request is sent, so an upload that never
            // reports back stays marked uploading and doneScript sends it again.
            media.uploading = true
            media.uploaded = false
            DBHelper.insertMedia(AppDatabase.shared(context).entryDao(), listOf(media))
            // When the extension maps to no MIME type, the body is created with a null media type.
            val requestBody = RequestBody.create(mimeType?.let { MediaType.parse(it) }, file)
            val fileUp = MultipartBody.Part.createFormData("video_name", file.name, requestBody)
            val video = RequestBody.create(MultipartBody.FORM, request)
            Log.d(TAG, "Uploading ${file.absolutePath}")
            ElvavoClient.videoApi.addMedia(video, fileUp).enqueue(object : Callback<AddMediaResponse> {
                // A transport failure sets failed, which the server-side rejection branch below
                // does not set.
                override fun onFailure(call: Call<AddMediaResponse>?, t: Throwable?) {
                    Log.d(TAG, "onFailure ${t?.message}")
                    media.uploading = false
                    media.uploaded = false
                    media.failed = true
                    DBHelper.insertMedia(AppDatabase.shared(context).entryDao(), listOf(media))
                    done.invoke(false,media._id)
                }

                override fun onResponse(
                    call: Call<AddMediaResponse>?,
                    response: Response<AddMediaResponse>?
                ) {
                    val body = response?.body()
                    Log.d(TAG, Gson().toJson(body))
                    // Only status "1" counts as accepted. The server media id saved here is what
                    // startUpload and doneScript test to decide whether an item is done.
                    if(body != null && body.response.status == "1") {
                        media.uploaded = true
                        media.uploading = false
                        media.serverId = body.response.mediaDetails.mediaId
                        DBHelper.insertMedia(AppDatabase.shared(context).entryDao(), listOf(media))
                    } else {
                        media.uploading = false
                        media.uploaded = false
                        DBHelper.insertMedia(AppDatabase.shared(context).entryDao(), listOf(media))

                        // handleLogout gets the status as an Int, which is null when there is no
                        // body; it runs only when the context is an activity.
                        if(context is AppCompatActivity) MyApp.app?.handleLogout(context,body?.response?.status?.toInt(),body?.response?.message)
                    }
                    // A version from the server is passed on whether or not the upload succeeded.
                    if (body?.response?.version != null && context is AppCompatActivity) {
                        MyApp.app?.updateVersion( context,body.response.version)
                    }
                    // This reports true only when the server accepted the upload and its id was saved.
                    done.invoke(media.uploaded,media._id)
                }
            })
        }
    }

    // The database read runs on AsyncTask's executor, not the caller's thread.
    fun doneScript(complete:(String?)->Unit) {
        AsyncTask.execute {
            val entries = AppDatabase.shared(context).entryDao().getMediaList(entryId)

            val inProgressEntries = entries.filter { e ->
                e.uploading
            }

            // When items are still marked uploading, they are sent again and this run ends without
            // calling complete.
            if(inProgressEntries.isNotEmpty()) {
                uploadFrom(inProgressEntries)
                return@execute
            }

            if(entries.any { it.serverId.isBlank() }) {
                // Toast needs the main looper, so here complete also runs on the main thread.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    complete("Something went wrong")
                }
                return@execute
            }

            // For example, items whose server ids are "11", "12" and "13" send those three ids, in
            // the order getMediaList returned the rows.
            val finalRequest = FRequest.build(
                Preferences(context).userId ?: "",
                Preferences(context).authToken ?: "",
                entryId,
                miDataId,
                refId,
                entries.map {
                    // Every media item's server id goes into the list.
                    it.serverId
                }
            ).toJson()

            // Retrofit on Android delivers these callbacks on the main thread, so the Toast calls
            // here need no posting.
            ElvavoClient.api.final_(finalRequest).enqueue(object : Callback<FinalResponse> {
                override fun onFailure(call: Call<FinalResponse>?, t: Throwable?) {
                    Toast.makeText(context, "Something went wrong, please check your Internet connection", Toast.LENGTH_SHORT).show()
                    complete("Something went wrong, please check your Internet connection")
                }

                override fun onResponse(
                    call: Call<FinalResponse>?,
                    response: Response<FinalResponse>?
                ) {
                    val body = response?.body()
                    if(body != null) {
                        if(body.response.status == "1") {
                            DBHelper.updateEntryFromFinal(AppDatabase.shared(context).entryDao(),entryId,body.response.details,Preferences(context).designationId == 1)
                            Toast.makeText(context, "Entry has been uploaded", Toast.LENGTH_SHORT)
                                .show()
                            complete(null)
                        } else {
                            Toast.makeText(context, body.response.message, Toast.LENGTH_SHORT).show()
                            // complete is called before handleLogout, so the caller hears the
                            // message first.
                            complete(body.response.message)
                            if(context is AppCompatActivity) MyApp.app?.handleLogout(context,body.response.status.toInt(),body.response.message)
                        }
                    } else {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                        complete("Something went wrong")
                    }
                    // The version check runs after every outcome that has a body.
                    if (body?.response?.version != null && context is AppCompatActivity) {
                        MyApp.app?.updateVersion( context,body.response.version)
                    }
                }
            })
        }
    }

    // Picks items by the uploaded flag. Unlike startUpload, it also resends failed items and items
    // still marked uploading.
    fun retryUpload() {
        DBHelper.fetchMediaForEntry(AppDatabase.shared(context).entryDao(),entryId) { medias ->
            uploadFrom(medias.filter{m->!m.uploaded})
        }
    }

    // Picks items by serverId, so an item that already has an id is never sent again.
    fun startUpload() {
        DBHelper.fetchMediaForEntry(AppDatabase.shared(context).entryDao(),entryId) { medias ->
            val uploadedMedias = medias.filter{m->m.serverId.isNotBlank()}
            // media already on the server counts as done right away
            (1..uploadedMedias.count()).forEach {
                // For example, with five items of which two have server ids, done(true, 0L) fires
                // twice here and the three uploads each report once, five calls in all. The id is
                // 0L, not the item's _id, and no item with an id means an empty range and no call.
                done.invoke(true,0L)
            }
            uploadFrom(medias.filter{m->m.serverId.isBlank()})
        }
    }
}
