/*
 * Room entity for a report reason. Gson fills it from server JSON with the keys id, name and
 * deleted, and it can be shown wherever a ChannelDialogModel is expected.
 */
package com.elvavo.qa.counterfeit.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.other.ChannelDialogModel

@Entity(tableName = TABLE_NAME_REASON, indices = [Index(value = ["serverId"], unique = true)])
class Reason(@SerializedName("id") val serverId: String,
             @SerializedName("name") val reasonText: String,
             @SerializedName("deleted") val deleted: Int)  : ChannelDialogModel {
    /**
     * Local key assigned by Room. The unique serverId index makes a replace insert for a known
     * reason overwrite the old row.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0
}
