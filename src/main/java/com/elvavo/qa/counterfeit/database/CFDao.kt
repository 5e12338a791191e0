/*
 * Room queries for counterfeit reports, split by status. Rows with CF_STATUS_SAVED are local
 * drafts that can still be edited or deleted, and every other status is read-only history. Each
 * report is written with insert, and submitEntry then gives it a server id and a new status.
 * updateStatus later applies the server's decision, and deleteExtraEntries trims old approved or
 * rejected rows.
 */
package com.elvavo.qa.counterfeit.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

@Dao
interface CFDao {

    @Query("SELECT * FROM " + TABLE_NAME_COUNTERFEIT)
    fun getAll(): List<Counterfeit>

    /**
     * Counts drafts only, while viewCount counts every other status, so the two add up to the
     * table size.
     */
    @Query("SELECT COUNT(*) FROM $TABLE_NAME_COUNTERFEIT WHERE status == $CF_STATUS_SAVED ")
    fun editCount(): Long

    @Query("SELECT COUNT(*) FROM $TABLE_NAME_COUNTERFEIT WHERE status != $CF_STATUS_SAVED ")
    fun viewCount(): Long


    @Query("SELECT * FROM $TABLE_NAME_COUNTERFEIT WHERE status == $CF_STATUS_SAVED ORDER BY createdTimeStamp desc")
    fun getAllEditable(): List<Counterfeit>

    @Query("DELETE FROM $TABLE_NAME_COUNTERFEIT")
    fun deleteAll()

    /**
     * The status check means a submitted, approved or rejected report is never removed here, even
     * if its _id matches.
     */
    @Query("DELETE FROM $TABLE_NAME_COUNTERFEIT WHERE status == $CF_STATUS_SAVED AND _id == :cfId")
    fun delete(cfId: Long)

    /**
     * Keeps only the 30 newest approved or rejected reports by createdTimeStamp. With 35 such
     * rows, the 5 oldest are deleted, and saved, submitted and pending rows are never touched.
     */
    @Query("delete from $TABLE_NAME_COUNTERFEIT where _id in(select _id from $TABLE_NAME_COUNTERFEIT where status in ($CF_STATUS_APPROVED,$CF_STATUS_REJECTED) and _id not in(select _id from $TABLE_NAME_COUNTERFEIT where status in ($CF_STATUS_APPROVED,$CF_STATUS_REJECTED) order by createdTimeStamp desc limit 30))")
    fun deleteExtraEntries()

    @Query("SELECT * FROM $TABLE_NAME_COUNTERFEIT WHERE status != $CF_STATUS_SAVED ORDER BY createdTimeStamp desc")
    fun getAllForView(): List<Counterfeit>

    @Query("SELECT * FROM $TABLE_NAME_COUNTERFEIT WHERE _id = :id")
    fun get(id: Long): Counterfeit

    @Query("SELECT * FROM $TABLE_NAME_COUNTERFEIT WHERE serverId = :serverId")
    fun getForServerId(serverId: String): Counterfeit

    /**
     * Inserts whose _id or serverId is already stored replace the existing row.
     */
    @Insert(onConflict = REPLACE)
    fun inserAll(counterfeits: List<Counterfeit>): List<Long>

    @Insert(onConflict = REPLACE)
    fun insert(counterfeit: Counterfeit): Long

    /**
     * The row is matched by serverId, not _id, and the reason text is stored in extraText.
     */
    @Query("update $TABLE_NAME_COUNTERFEIT set status = :newStatus, extraText = :reason where serverId = :serverId")
    fun updateStatus(serverId: String, newStatus: Int, reason: String)

    /**
     * Matches the local _id and writes the server id in the same step. The serverId column is
     * unique, so a value that another row already holds violates that index.
     */
    @Query("update $TABLE_NAME_COUNTERFEIT set status = :newStatus, serverId = :newServerId where _id = :cfId")
    fun submitEntry(cfId: String, newStatus: Int, newServerId: String)
}
