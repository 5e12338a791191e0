/*
 * Runs database reads and writes for reasons, brands, units, counterfeit entries and their media
 * as background tasks, and passes each result to a callback. Entries come back with their media
 * lists attached, one media query per entry. Saving an entry writes the row, replaces its media
 * under the returned id, then reads the row back. Status updates turn server codes into local
 * status numbers and prune entries once one becomes approved or rejected.
 */
package com.elvavo.qa.counterfeit.database

import android.content.Context
import android.os.AsyncTask

import com.elvavo.qa.counterfeit.models.DetailStatus
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.models.MenuData
import com.elvavo.qa.other.Preferences

/**
 * Holds no state; each method hands its work to AsyncTask.execute, which queues it on one serial
 * background executor, so tasks run one at a time in the order submitted and callbacks run on that
 * background thread, not the UI thread.
 */
object DBHelper {
    fun allReasons(dao: ReasonDao, complete: (List<Reason>) -> Unit = {}) {
        AsyncTask.execute {
            complete(dao.getAll())
        }
    }

    fun allBrands(dao: BrandDao, complete: (List<Brand>) -> Unit = {}) {
        AsyncTask.execute {
            complete(dao.getAll())
        }
    }

    fun allUnits(dao: UnitsDao, complete: (List<Units>) -> Unit = {}) {
        AsyncTask.execute {
            complete(dao.getAll())
        }
    }

    /**
     * The callback receives exactly the list of row ids that dao.inserAll returns.
     */
    fun saveReasons(dao: ReasonDao, brands: List<Reason>, complete: (List<Long>) -> Unit = {}) {
        AsyncTask.execute {
            complete(dao.inserAll(brands))
        }
    }

    fun saveBrands(dao: BrandDao, brands: List<Brand>, complete: (List<Long>) -> Unit = {}) {
        AsyncTask.execute {
            complete(dao.inserAll(brands))
        }
    }

    fun saveUnits(dao: UnitsDao, brands: List<Units>, complete: (List<Long>) -> Unit = {}) {
        AsyncTask.execute {
            complete(dao.inserAll(brands))
        }
    }

    /**
     * A blank id calls complete(null) at once on the caller's thread; a non-blank id calls back
     * later on the background thread.
     */
    fun brandForId(dao: BrandDao, id: String, complete: (Brand?) -> Unit = {}) {
        if (id.isNotBlank()) {
            AsyncTask.execute { complete(dao.get(id)) }
        } else complete(null)
    }

    fun reasonForId(dao: ReasonDao, id: String, complete: (Reason?) -> Unit = {}) {
        if (id.isNotBlank()) {
            AsyncTask.execute { complete(dao.get(id)) }
        } else complete(null)
    }

    /**
     * Unlike brandForId, a blank id falls back to the first stored unit, which is null when the
     * table is empty, and the check runs inside the task, so the callback is always asynchronous.
     */
    fun unitsForId(dao: UnitsDao, id: String, complete: (Units?) -> Unit = {}) {
        AsyncTask.execute {
            if (id.isNotBlank()) {
                complete(dao.get(id))
            } else complete(dao.getAll().firstOrNull())
        }
    }

    fun defaultUnits(dao: UnitsDao, complete: (Units?) -> Unit = {}) {
        AsyncTask.execute {
            complete(dao.getAll().firstOrNull())
        }
    }

    fun isViewEmpty(dao: CFDao, complete: (Boolean) -> Unit = {}) {
        AsyncTask.execute {
            complete(dao.viewCount() == 0L)
        }
    }

    fun isEditEmpty(dao: CFDao, complete: (Boolean) -> Unit = {}) {
        AsyncTask.execute {
            complete(dao.editCount() == 0L)
        }
    }

    /**
     * Costs one query for the list plus one media query per entry, so 10 entries take 11 queries.
     */
    fun getViewEntries(dao: CFDao, mediaDao: CFMediaDao, complete: (List<Counterfeit>) -> Unit = {}) {
        AsyncTask.execute {
            val entries = dao.getAllForView()
            entries.forEach { cf ->
                cf.medias = ArrayList(mediaDao.getMediaList(cf._id.toString()))
            }
            complete(entries)
        }
    }

    fun entryFor(dao: CFDao, mediaDao: CFMediaDao, cfId: Long, complete: (Counterfeit) -> Unit = {}) {
        AsyncTask.execute {
            val entry = dao.get(cfId)
            val medias = ArrayList(mediaDao.getMediaList(cfId.toString()))
            entry.medias = medias
            complete(entry)
        }
    }

    fun removeEntry(dao: CFDao, cfId: Long, complete: () -> Unit = {}) {
        AsyncTask.execute {
            dao.delete(cfId)
            complete()
        }
    }

    fun getEditEntries(dao: CFDao, mediaDao: CFMediaDao, complete: (List<Counterfeit>) -> Unit = {}) {
        AsyncTask.execute {
            val entries = dao.getAllEditable()
            entries.forEach { cf ->
                cf.medias = ArrayList(mediaDao.getMediaList(cf._id.toString()))
            }
            complete(entries)
        }
    }

    /**
     * Takes no callback, so callers can't tell when it finishes; each media item gets its parent's
     * generated id before insertion, which is why media is inserted only after its entry.
     */
    fun insertAllCF(dao: CFDao, mediaDao: CFMediaDao, data: List<Counterfeit>) {
        AsyncTask.execute {
            data.forEach {
                val id = dao.insert(it)
                val media = it.medias
                media.forEach {
                    it.cfID = id
                }
                mediaDao.insert(media)
            }
        }
    }

    fun insertMedia(dao: CFMediaDao, mediaModel: MediaModel, complete: (Long) -> Unit = {}) {
        AsyncTask.execute {
            complete(dao.insert(mediaModel))
        }
    }

    fun saveCounterfeit(dao: CFDao, mediaDao: CFMediaDao, counterfeit: Counterfeit, medias: List<MediaModel>, complete: (Counterfeit) -> Unit = {}) {
        AsyncTask.execute {
            val id = dao.insert(counterfeit)
            // Approved or rejected entries trigger deleteExtraEntries, the same rule updateStatus
            // applies.
            if (counterfeit.status == CF_STATUS_APPROVED || counterfeit.status == CF_STATUS_REJECTED) {
                dao.deleteExtraEntries()
            }
            // Must follow the insert because the media rows are keyed by the id it returns.
            updateMediaForId(mediaDao, id, medias)
            val obj = dao.get(id)
            complete(obj)
        }

    }

    /**
     * Replaces rather than merges: every media row for the id is deleted first, so an empty list
     * leaves the entry with no media.
     */
    private fun updateMediaForId(dao: CFMediaDao, id: Long, medias: List<MediaModel>) {
        dao.deleteAll(id.toString())
        medias.forEach { it.cfID = id }
        dao.insert(medias)
    }

    /**
     * Returns a placeholder right away with both counts as "0"; the callback later gets the real
     * counts, so a caller should show the first value and then the second.
     */
    fun getMenuData(context: Context, complete: (MenuData) -> Unit = {}): MenuData {
        val name = Preferences(context).name ?: ""
        val email = Preferences(context).userEmail ?: ""
        val data = MenuData(name, email, "0", "0")

        AsyncTask.execute {
            val viewCount = CFDatabase.getShared(context).cfDao().viewCount()
            val editCount = CFDatabase.getShared(context).cfDao().editCount()
            complete(MenuData(name, email, viewCount.toString(), editCount.toString()))
        }

        return data
    }

    fun getMedias(dao: CFMediaDao, cfId: String, complete: (ArrayList<MediaModel>) -> Unit = {}) {
        AsyncTask.execute {
            complete(ArrayList(dao.getMediaList(cfId)))
        }
    }

    fun updateCounterfeit(dao: CFDao, counterfeit: Counterfeit, complete: (counterfeit: Counterfeit) -> Unit = {}) {
        AsyncTask.execute {
            // Uses insert and reads the row back through the returned id, so the callback sees the
            // stored state.
            val id = dao.insert(counterfeit)
            complete(dao.get(id))
        }
    }

    fun submitEntry(dao: CFDao, cfId: String, newStatus: Int, newServerId: String, complete: () -> Unit = {}) {
        AsyncTask.execute {
            dao.submitEntry(cfId, newStatus, newServerId)
            complete()
        }
    }

    fun updateStatus(dao: CFDao, statusDetails: List<DetailStatus>, complete: () -> Unit = {}) {
        AsyncTask.execute {
            statusDetails.forEach {
                // Shifts server codes up by one, so "2" becomes 3; any other value becomes 0.
                val status = when (it.cqaStatus) {
                    "0" -> 1
                    "1" -> 2
                    "2" -> 3
                    "3" -> 4
                    else -> 0
                }
                dao.updateStatus(it.id, status, it.rejectedReason)
                // Checked inside the loop, so pruning can run once for each approved or rejected
                // item.
                if (status == CF_STATUS_APPROVED || status == CF_STATUS_REJECTED) {
                    dao.deleteExtraEntries()
                }
            }
            complete()
        }
    }

}
