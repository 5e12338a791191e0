/*
 * Room entity for the units table, built by Gson from the JSON keys id, name and deleted.
 */
package com.elvavo.qa.counterfeit.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.elvavo.qa.other.ChannelDialogModel

@Entity(
    tableName = "units",
    indices = [Index(value = ["serverId"], unique = true)]
)
class Units(
    @SerializedName("id")
    val serverId: String,
    @SerializedName("name")
    val unitName: String,
    @SerializedName("deleted")
    val deleted: Int
) : ChannelDialogModel {

    /**
     * Zero marks the key as unset, so SQLite assigns a new row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0
}
