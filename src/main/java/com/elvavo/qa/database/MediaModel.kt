/*
 * Room entity for one media row that can also be passed in a Parcel. The id, URI and type sit in
 * the constructor, while the upload flags and IDs live in the body. The companion acts as the
 * Parcel creator and builds rows from server media or copies them for a new entry.
 */
package com.elvavo.qa.database

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvavo.qa.models.HomeMediaDataItem
import com.elvavo.qa.other.MEDIA_BASE_URL

const val MEDIA_TYPE_IMAGE = 1
const val MEDIA_TYPE_VIDEO = 2
const val MEDIA_MODEL_TABLE_NAME = "media"

@Entity(tableName = MEDIA_MODEL_TABLE_NAME)
data class MediaModel(
        @PrimaryKey(autoGenerate = true) val _id: Long = 0, val mediaUri: Uri?, val type: Int
) : Parcelable {
    /**
     * Because these are declared in the body, they are left out of the data-class equals, hashCode
     * and copy.
     */
    var selected = false
    var uploading = false
    var uploaded = false
    var failed = false
    var entryID = ""
    var serverId = ""
    var cfID: Long = 0

    /**
     * Reads in the same order writeToParcel writes: id, URI, type, four flag bytes, entryID,
     * serverId. cfID is not in the parcel and starts at 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readParcelable(Uri::class.java.classLoader),
            parcel.readInt()
    ) {
        selected = parcel.readByte() != 0.toByte()
        uploading = parcel.readByte() != 0.toByte()
        uploaded = parcel.readByte() != 0.toByte()
        failed = parcel.readByte() != 0.toByte()
        entryID = parcel.readString().toString()
        serverId = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(_id)
        parcel.writeParcelable(mediaUri, flags)
        parcel.writeInt(type)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (uploading) 1 else 0)
        parcel.writeByte(if (uploaded) 1 else 0)
        parcel.writeByte(if (failed) 1 else 0)
        parcel.writeString(entryID)
        parcel.writeString(serverId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaModel> {
        override fun createFromParcel(parcel: Parcel): MediaModel {
            return MediaModel(parcel)
        }

        /**
         * The URI is MEDIA_BASE_URL followed by the media name. _id stays 0 so Room assigns one,
         * and a non-numeric mediaType makes toInt throw.
         */
        fun fromHomeMedia(entryId: String, homeMedia: HomeMediaDataItem): MediaModel {
            return MediaModel(
                    mediaUri = Uri.parse(MEDIA_BASE_URL + homeMedia.mediaName),
                    type = homeMedia.mediaType.toInt(),
            ).also {
                it.entryID = entryId
                it.serverId = homeMedia.id
            }
        }

        /**
         * Copies everything but _id, so inserting it gives a new row. For example, entryId "42"
         * gives entryID "42" and cfID 42.
         */
        fun newSubmit(entryId: String, oldMediaModel: MediaModel): MediaModel {
            return MediaModel(mediaUri = oldMediaModel.mediaUri, type = oldMediaModel.type).also {
                it.selected = oldMediaModel.selected
                it.uploading = oldMediaModel.uploading
                it.uploaded = oldMediaModel.uploaded
                it.failed = oldMediaModel.failed
                it.entryID = entryId
                it.cfID = entryId.toLong()
                it.serverId = oldMediaModel.serverId
            }
        }

        override fun newArray(size: Int): Array<MediaModel?> {
            return arrayOfNulls(size)
        }
    }

}
