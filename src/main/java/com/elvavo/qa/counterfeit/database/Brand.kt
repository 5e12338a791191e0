/*
 * Room entity for a brand. Gson fills it from server JSON with the keys id, name and deleted, and
 * it can be passed wherever a ChannelDialogModel is expected.
 */
package com.elvavo.qa.counterfeit.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.other.ChannelDialogModel

@Entity(tableName = TABLE_NAME_BRAND, indices = [Index(value = ["serverId"], unique = true)])
class Brand(@SerializedName("id") val serverId: String,
            @SerializedName("name")  val brandName: String,
            @SerializedName("deleted")  val deleted: Int) : ChannelDialogModel {
    /**
     * Room assigns this local key on insert, while serverId has a unique index, so a REPLACE
     * insert that repeats a serverId overwrites the older row.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0
}
