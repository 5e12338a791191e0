/*
 * Room entity for one counterfeit report, covering outlet, product, distributor, retailer and
 * field-force details plus a status from Entities.kt. A report built with createFromDataBundle
 * starts as a saved draft with no serverId. The manufacturing date is stored as a string of epoch
 * milliseconds, written via getMfdFromSring and read back via mfdString. Media are attached in
 * memory through medias and are not a column of this table.
 */
package com.elvavo.qa.counterfeit.database

import android.os.Bundle
import android.util.Log

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.elvavo.qa.counterfeit.models.CFExtraData
import com.elvavo.qa.database.MediaModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * serverId is unique but nullable, and SQLite allows many NULLs in a unique index, so unsubmitted
 * drafts never conflict with each other.
 */
@Entity(tableName = TABLE_NAME_COUNTERFEIT, indices = [Index(value = ["serverId"], unique = true)])
class Counterfeit(
        val outletName: String,
        val outletAddress: String,
        val outletCity: String,
        val outletPin: String,
        val location: String,
        val latitude: Double,
        val longitude: Double,
        val mobileNumber: String,
        val brandName: String,
        val brandId: String,
        val packSize: String,
        val packSizeUnit: String ="ml",
        val packSizeUnitId: String,
        val packMRP: String,
        val mfd: String,
        val batchNumber: String,
        val reason: String,
        val reasonId: String,
        val remark: String,
        val distributorCode: String,
        val distributorName: String,
        val retailerCode: String,
        val retailerName: String,
        val channel: String,
        val ffId: String,
        val ffType: String,
        val createdBy: String,
        val createdUserId: String,
        val createdTimeStamp: Long,
        val extraText: String = "",
        val uniqueNum: String = "",
        val serverId: String? = null,
        var status: Int = CF_STATUS_SAVED
) {
    companion object {
        /**
         * Both formatters live in the companion and are shared by every instance and call.
         */
        @Ignore private val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        @Ignore private val format2 = SimpleDateFormat("MMM-yyyy", Locale.getDefault())
        /**
         * Only the bundle's retailer, address, mobile and distributor fields are filled. The
         * retailer name also becomes outletName, while product, location and reason fields start
         * empty, coordinates start at 0.0 and status stays CF_STATUS_SAVED.
         */
        fun createFromDataBundle(data: Bundle, createdBy: String, createdUserId: String, createdTimeStamp: Long) : Counterfeit {
            val extraData = CFExtraData.fromDataBundle(data)
            return Counterfeit(extraData?.retailerName ?: "", extraData?.address ?: "", "", "", "", 0.0, 0.0, extraData?.mobileNumber ?: "",
                    "", "", "", "", "", "", "", "", "", "", "",
                    extraData?.distributorCode ?: "", extraData?.distributorName ?: "", extraData?.retailerCode ?: "", extraData?.retailerName ?: "", extraData?.channel ?: "", extraData?.ffId ?: "", extraData?.ffType ?: "", createdBy, createdUserId, createdTimeStamp)
        }

        /**
         * Parses a month-year string such as "Mar-2020" into the epoch milliseconds of local
         * midnight on the first of that month. Any parse failure returns 0 instead of throwing.
         */
        fun getMfdFromSring(dateString: String) : Long = try {
                     val date = format2.parse(dateString)
                     date.time
                  }
                  catch (e: Exception) {
                     Log.d("DEBUG", "getMfdFromSring" + e.message)
                     0}
    }

    @PrimaryKey(autoGenerate = true)
    var _id : Long = 0

    /**
     * Room ignores this list, so it is empty after every read until media are added to it in
     * memory.
     */
    @Ignore
    var medias : ArrayList<MediaModel> = ArrayList()

    /**
     * Formats the creation time as day-month-year, for example "05-03-2020".
     */
    fun createdDate() : String = format.format(Date(createdTimeStamp))
    /**
     * Reverses getMfdFromSring: blank or "0" gives an empty string, a millisecond value gives text
     * such as "Mar-2020", and non-numeric text also gives an empty string.
     */
    fun mfdString() : String = try {
                if (mfd.isBlank() || mfd == "0") "" else {
                    format2.format(Date(mfd.toLong()))
                }
            } catch (e: NumberFormatException) {""}
}
