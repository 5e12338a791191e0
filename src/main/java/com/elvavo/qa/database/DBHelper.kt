/*
 * Runs database reads and writes for entries, their media, categories and channels on a background
 * task through AsyncTask.execute, and hands results to a completion lambda that is called on that
 * background thread, not the caller's. Synced entries come in through insertEntries: it stores
 * each one, replaces its media through insertMedia, deletes removed ids, then passes fetchLast's
 * timestamp and id list on to the caller. fetchLast and fetchLatest read the same cursor shape, a
 * timestamp string and a comma-separated id list. getMenuData returns zero counts at once and
 * delivers the real counts later through its callback.
 */
package com.elvavo.qa.database

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import androidx.appcompat.app.AppCompatActivity
import com.elvavo.qa.models.ChannelDetail
import com.elvavo.qa.models.EntryModel
import com.elvavo.qa.models.FDetails
import com.elvavo.qa.models.HomeEntry
import com.elvavo.qa.models.MediaData
import com.elvavo.qa.models.MenuData
import com.elvavo.qa.network.NetworkHelper
import com.elvavo.qa.other.Preferences
import com.elvavo.qa.other.USER_TYPE_MODERATOR
import com.elvavo.qa.other.STATUS_PENDING

object DBHelper {

    /**
     * Triggers a network fetch only when the category table has no rows. When it has rows, nothing
     * happens.
     */
    fun fetchCategories(context: AppCompatActivity) {
        AsyncTask.execute {
            val db = AppDatabase.shared(context)

            val request = if (db.categoryDao().categoryCount() == 0) NetworkHelper.fetchDetails(context, false) else null
        }
    }

    fun fetchChannels(context: AppCompatActivity) {
        AsyncTask.execute {
            val db = AppDatabase.shared(context)

            val request = if (db.channelDao().channelCount() == 0) NetworkHelper.fetchDetails(context, false) else null
        }
    }

    /**
     * The updated copy is built on the caller's thread. The callback receives that same saved
     * object, not a re-read row.
     */
    fun markEntrySeen(dao: EntryDao, entry: Entry, newStatus: Int, complete: (Entry) -> Unit = {}) {
        val newEntry = entry.updateStatus(newStatus)
        AsyncTask.execute {
            dao.insert(newEntry)
            complete(newEntry)
        }
    }

    fun fetchLast(dao: EntryDao, user_type: Int, complete: (String, List<Int>) -> Unit) {
        AsyncTask.execute {
            // A user_type of exactly 1 uses getLastEntry. Every other value uses the moderator
            // query.
            val cursor = if (user_type == 1) dao.getLastEntry() else dao.getLastEntryForMod()
            // Column 0 holds the timestamp, column 1 a comma-separated list of ids
            if (cursor.moveToFirst() == true) {
                val cr = cursor.getString(0)
                val ids = cursor.getString(1)
                // For example, "12,15" becomes [12, 15]. A null column gives an empty list, and a
                // non-numeric piece makes toInt throw inside the task.
                complete(cr, ids?.split(",")?.map { it -> it.toInt() } ?: listOf())
            } else {
                // An empty cursor reports "0" with no ids, the same values fetchLatest uses for
                // "nothing known".
                complete("0", listOf())
            }
            cursor.close()
        }
    }

    /**
     * For non-1 users the caller's timestamp drives the query. The ids the DAO returns are echoed
     * back with that timestamp as a string.
     */
    fun fetchLatest(dao: EntryDao, user_type: Int, last_entry_timestamp: Long, complete: (String, List<Int>) -> Unit) {
        AsyncTask.execute {
            var return_string = "0"
            if (user_type == 1) {
                val returnVal = dao.getLatestEntry()
                if (returnVal.moveToFirst()) {
                    return_string = returnVal.getString(0)
                    val new_ids = returnVal.getString(1)
                    complete(return_string, new_ids?.split(",")?.map { it.toInt() } ?: listOf())
                } else {
                    complete(return_string, listOf())
                }
                returnVal.close()
            } else {
                // A timestamp of 0 means no previous entry is known, so the DAO is not queried.
                if (last_entry_timestamp != 0L) {
                    val return_list = dao.getLatestForTimestamp(last_entry_timestamp)
                    complete(last_entry_timestamp.toString(), return_list.map { it.toInt() })
                } else {
                    complete("0", listOf())
                }
            }
        }
    }

    /**
     * With an empty list no task runs and complete is never called, so callers must not wait on it
     * in that case.
     */
    fun insertCategories(dao: CategoryDao, categories: List<ChannelDetail>, complete: (LongArray) -> Unit = {}) {
        if (categories.isNotEmpty()) {
            AsyncTask.execute {
                val result = dao.insertAll(categories.map { Category(it) })
                complete(result)
            }
        }
    }

    fun insertChannels(dao: ChannelDao, channels: List<ChannelDetail>, complete: (LongArray) -> Unit = {}) {
        if (channels.isNotEmpty()) {
            AsyncTask.execute {
                val result = dao.insertAll(channels.map { Channel(it) })
                complete(result)
            }
        }
    }

    /**
     * If no entry has entryId, complete is not called. deleteExtraEntries still runs for employees
     * in that case.
     */
    fun updateEntryFromFinal(dao: EntryDao, entryId: String, details: FDetails, isEmployee: Boolean, complete: () -> Unit = {}) {
        AsyncTask.execute {
            val entry = dao.get(entryId)
            entry?.let {
                // Status is reset to 0, and the PDF link and main id are taken from the final
                // details.
                entry.status = 0
                entry.pdfLink = details.pdfLink
                entry.mainId = details.mainId
                dao.insert(entry)

                val mediaObjects = details.mediaData.map { it.id }
                dao.updateMediaForEntry(entryId, mediaObjects)
                complete()
            }

            if (isEmployee) {
                dao.deleteExtraEntries()
            }
        }
    }

    fun insertEntries(dao: EntryDao, user_type: Int, entries: List<HomeEntry>, miDeleted: List<Int>, complete: (String, List<Int>) -> Unit = { _, _ -> }) {
        AsyncTask.execute {
            entries.forEach { it ->
                val entry = Entry.fromHomeEntry(it)

                val oldEntry = dao.getForServerId(entry.serverID)
                // For example, a submitted entry seen by a moderator is marked complete when it is
                // new. An existing row qualifies only if its stored status is STATUS_PENDING.
                // Otherwise the status from fromHomeEntry is kept.
                val isComplete = if (oldEntry != null) {
                    entry.isSubmitted && (oldEntry.status == STATUS_PENDING && user_type == USER_TYPE_MODERATOR)
                } else {
                    entry.isSubmitted && user_type == USER_TYPE_MODERATOR
                }

                if (isComplete) {
                    entry.status = 2
                }

                // The returned row id becomes the string key that links media rows to this entry.
                val insertedEntry = dao.insert(entry)

                // Replace the stored media of this entry with the received ones
                dao.deleteAllForEntry(insertedEntry.toString())

                val newMediaObjects = it.mediaData.map { media_details ->
                    MediaModel.fromHomeMedia(insertedEntry.toString(), media_details)
                }
                // insertMedia queues its own task, so this media write is not awaited before the
                // next entry.
                insertMedia(dao, newMediaObjects)
            }
            // Removed ids are deleted only after every received entry is stored. fetchLast then
            // calls complete from its own task.
            dao.delete(miDeleted)
            fetchLast(dao, user_type, complete)
        }
    }

    fun insertMedia(dao: EntryDao, data: List<MediaModel>, complete: (LongArray) -> Unit = {}) {
        AsyncTask.execute {
            val insertRes = dao.insert(data)
            complete(insertRes)
        }
    }

    /**
     * The entry is changed on the caller's thread before the task. Uri.path can be null, and then
     * localPDF is stored as null.
     */
    fun addPDF(dao: EntryDao, entryModel: EntryModel, pdfLink: Uri, complete: (EntryModel) -> Unit = {}) {
        val entry = entryModel.entry
        entry.localPDF = pdfLink.path

        AsyncTask.execute {
            dao.insert(entry)
            entryModel.entry = entry
            complete(entryModel)
        }
    }

    /**
     * The returned value always has "0" counts. The callback later brings the dashboard count
     * (statuses 0 and 2) and the saved count (status 1).
     */
    fun getMenuData(context: Context, complete: (MenuData) -> Unit = {}): MenuData {
        val name = Preferences(context).name ?: ""
        val email = Preferences(context).userEmail ?: ""

        AsyncTask.execute {
            val dashboardCount = AppDatabase.shared(context).entryDao().entryCount(intArrayOf(0, 2)).toString()
            val savedCount = AppDatabase.shared(context).entryDao().entryCount(intArrayOf(1)).toString()

            val menuData = MenuData(name, email, dashboardCount, savedCount)
            complete(menuData)
        }

        return MenuData(name, email, "0", "0")
    }

    fun fetchMediaForEntry(dao: EntryDao, entryId: String, complete: (List<MediaModel>) -> Unit = {}) {
        AsyncTask.execute {
            val mediaObjects = dao.getMediaList(entryId)
            complete(mediaObjects)
        }
    }

    fun deleteEntry(dao: EntryDao, id: String, complete: () -> Unit = {}) {
        AsyncTask.execute {
            dao.deleteForKey(id)
            complete()
        }
    }

    fun deleteEntries(dao: EntryDao, ids: List<Int>, complete: () -> Unit = {}) {
        AsyncTask.execute {
            dao.delete(ids)
            complete()
        }
    }

    /**
     * Each item is matched by its reference id to a stored media row, which takes the server id.
     * The callback gets every miMediaId, including ones with no matching row.
     */
    fun updateMediaId(dao: EntryDao, data: List<MediaData>, entryId: String, complete: (List<String>) -> Unit = {}) {
        AsyncTask.execute {
            val mediaIds = data.map {
                val miData = dao.getMediaFromServerId(entryId, it.miMediaRefId)
                if (miData != null) {
                    miData.serverId = it.miMediaId
                    dao.insert(miData)
                }
                it.miMediaId
            }

            complete(mediaIds)
        }
    }

    /**
     * The callback receives null when no channel matches channelId.
     */
    fun channelForId(dao: ChannelDao, channelId: String, complete: (Channel?) -> Unit = {}) {
        AsyncTask.execute {
            val channel = dao.getChannelForID(channelId)
            complete(channel)
        }
    }
}
