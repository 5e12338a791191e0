/*
 * Holds a server record that Gson parses from snake_case JSON keys, and writes its server-side
 * identifiers back onto the matching local Entry. updateEntry finds the Entry by localId on a
 * background thread, copies ids and user fields onto it, saves it through the same dao and then
 * passes it to the callback.
 */
package com.elvavo.qa.models

import android.os.AsyncTask
import com.google.gson.annotations.SerializedName
import com.elvavo.qa.database.Entry
import com.elvavo.qa.database.EntryDao

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON keep these empty values.
 */
data class MiDetails(

    @SerializedName("ref_id")
    val refId: String = "",

    @SerializedName("submitted_status")
    val submittedStatus: String = "",

    @SerializedName("updated_time")
    val updatedTime: String = "",

    @SerializedName("category_name")
    val categoryName: String = "",

    @SerializedName("user_name")
    val userName: String = "",

    val latitude: String = "",

    @SerializedName("pdf_link")
    val pdfLink: String = "",

    val remark: String = "",

    @SerializedName("outlet_name")
    val outletName: String = "",

    @SerializedName("category_id")
    val categoryId: String = "",

    @SerializedName("mi_unique_no")
    val miUniqueNo: String = "",

    val company: String = "",

    val id: String = "",

    val sku: String = "",

    val longitude: String = "",

    @SerializedName("channel_name")
    val channelName: String = "",

    @SerializedName("local_id")
    val localId: String = "",

    @SerializedName("date_of_launch")
    val dateOfLaunch: String = "",

    @SerializedName("type_of_pack")
    val typeOfPack: String = "",

    @SerializedName("whats_new")
    val whatsNew: String = "",

    @SerializedName("main_id")
    val mainId: String = "",

    @SerializedName("created_timestamp")
    val createdTimestamp: String = "",

    @SerializedName("product_name")
    val productName: String = "",

    @SerializedName("created_by")
    val createdBy: String = "",

    val location: String = "",

    @SerializedName("channel_id")
    val channelId: String = "",

    @SerializedName("media_data")
    val mediaData: List<MediaData> = emptyList()

) {
    fun updateEntry(
        dao: EntryDao,
        submitted: Boolean,
        done: (entry: Entry) -> Unit
    ) {
        AsyncTask.execute {
            // If no Entry has this localId, nothing is saved and done is never called.
            dao.get(localId)?.run {
                // Inside run, bare names refer to the Entry's properties, so this@MiDetails is
                // needed to read this object's fields of the same name.
                serverID = this@MiDetails.id
                mainId = this@MiDetails.mainId
                refId = this@MiDetails.refId
                this.isSubmitted = submitted
                createdUserId = this@MiDetails.createdBy
                editedBy = this@MiDetails.userName
                miUniqueNo = this@MiDetails.miUniqueNo
                dao.insert(this)
                // done runs on the AsyncTask executor thread, not the main thread, so any UI work
                // in it must be posted back.
                done(this)
            }
        }
    }
}
