/*
 * Runs product-review database work for reviews, their parameter variants and their media on a
 * background thread through AsyncTask.execute, then hands any result to an optional callback on
 * that same worker thread. Child rows are tied to a review by copying the Long id returned from
 * dao.insert into prID on variants and cfID on media. Variants are queried by that Long, while
 * media and child deletions use its string form. Reads build a full review by loading the row and
 * then attaching freshly copied variant and media lists.
 */
package com.elvavo.qa.product_review.database

import android.os.AsyncTask
import com.elvavo.qa.counterfeit.database.CFDao
import com.elvavo.qa.database.MediaModel

object PRDBHelper {

    /**
     * The callback gets true only when viewCount returns exactly 0L.
     */
    fun isViewEmpty(dao: CFDao, complete: (Boolean) -> Unit = {}) {
        AsyncTask.execute {
            val count = dao.viewCount()
            complete(count == 0L)
        }
    }

    /**
     * Works the same way as isViewEmpty, but counts with PRDao.editCount.
     */
    fun isEditEmpty(dao: PRDao, complete: (Boolean) -> Unit = {}) {
        AsyncTask.execute {
            val count = dao.editCount()
            complete(count == 0L)
        }
    }

    /**
     * Each review is inserted before its children so that its returned id can be stamped onto
     * them. Media are also marked uploaded. There is no callback, so callers cannot tell when the
     * loop has finished.
     */
    fun insertAllPR(
        dao: PRDao,
        parameterVarientsDao: ParameterVarientsDao,
        mediaDao: MediaDao,
        data: List<ProductReview>
    ) {
        AsyncTask.execute {
            data.forEach { 

                val id = dao.insert(it)

                val parameterVarients = it.parameterVarient
                val medias = it.medias

                parameterVarients.forEach { 
                    it.prID = id
                }

                medias.forEach {
                    it.cfID = id
                    it.uploaded = true
                }

                parameterVarientsDao.insert(parameterVarients)
                mediaDao.insert(medias)
            }
        }
    }

    /**
     * A review with status 1 is inserted and then deleted at once, together with its variants and
     * media. In that case the callback gets the caller's own object rather than a reloaded row.
     */
    fun saveProductReview(
        dao: PRDao,
        parameterVarientsDao: ParameterVarientsDao,
        mediaDao: MediaDao,
        productReview: ProductReview,
        parameterVarients: ArrayList<ParameterVarient>,
        medias: List<MediaModel>,
        complete: (ProductReview) -> Unit = {}
    ) {
        AsyncTask.execute {

            val id = dao.insert(productReview)

            if (productReview.status == 1) {
                dao.delete(id)
                parameterVarientsDao.deleteAllForId(id.toString())
                mediaDao.deleteAll(id.toString())
                complete(productReview)
                return@execute
            }

            // The children are replaced only after the insert, so they carry the id that the
            // insert returned.
            updateMediaForId(mediaDao, id, medias);
            updateParameterVarientsForId(parameterVarientsDao, id, parameterVarients)

            // The row is reloaded so the callback sees what was stored rather than the object that
            // was passed in.
            val entry = dao.get(id)
            complete(entry)
        }
    }

    /**
     * Works as delete-then-insert, so the list replaces the set. For example, if 3 media are
     * stored and 2 are passed, 2 remain. It also changes the cfID of the passed models.
     */
    private fun updateMediaForId(
        db: MediaDao,
        id: Long,
        medias: List<MediaModel>
    ) {
        db.deleteAll(id.toString())
        medias.forEach { it.cfID = id }
        db.insert(medias)
    }


    /**
     * Unlike saveProductReview, this leaves variants and media untouched.
     */
    fun updateProductReview(
        dao: PRDao,
        productReview: ProductReview,
        complete: (ProductReview) -> Unit = {}
    ) {
        AsyncTask.execute {
            
            val id = dao.insert(productReview)
            val updatedEntries = dao.get(id)
            complete(updatedEntries)

        }
    }

    fun submitEntry(
        dao: PRDao,
        cfId: String,
        newStatus: Int,
        newServerId: String,
        complete: () -> Unit = {}
    ) {
        AsyncTask.execute {
            dao.submitEntry(cfId, newStatus, newServerId)
            complete()
        }
    }

    /**
     * The review row and both child tables are cleared using the same id, in its Long form and its
     * string form.
     */
    fun deleteEntry(
        dao: PRDao,
        parameterVarientsDao: ParameterVarientsDao,
        mediaDao: MediaDao,
        cfId: Long,
        complete: () -> Unit = {}
    ) {
        AsyncTask.execute {
            dao.delete(cfId)
            parameterVarientsDao.deleteAllForId(cfId.toString())
            mediaDao.deleteAll(cfId.toString())
            complete()
        }
    }
    /**
     * Runs one variant query and one media query per entry, so 10 entries take 21 queries in all.
     */
    fun getEditEntries(
        dao: PRDao,
        parameterVarientsDao: ParameterVarientsDao,
        mediaDao: MediaDao,
        complete: (List<ProductReview>) -> Unit = {}
    ) {
        AsyncTask.execute {
            val entries = dao.getAll();

            entries.forEach {
                
                val parameterVarients = parameterVarientsDao.getProductParameterVarients(it._id)
                val medias = mediaDao.getMediaList(it._id.toString())

                it.parameterVarient = ArrayList(parameterVarients)
                it.medias = ArrayList(medias)
            }

            complete(entries)
        }
    }
    /**
     * Assembles a single review in the same way as getEditEntries does for each entry.
     */
    fun entryFor(
        dao: PRDao,
        parameterVarientsDao: ParameterVarientsDao,
        mediaDao: MediaDao,
        cfId: Long,
        complete: (ProductReview) -> Unit = {}
    ) {
        AsyncTask.execute {
            val review = dao.get(cfId)

            val parameterVarients = parameterVarientsDao.getProductParameterVarients(cfId)
            val medias = mediaDao.getMediaList(cfId.toString())

            review.parameterVarient = ArrayList(parameterVarients);
            review.medias = ArrayList(medias);

            complete(review)
        }
    }
    fun getParameterVarients(
        dao: ParameterVarientsDao,
        prId: Long,
        complete: (ArrayList<ParameterVarient>) -> Unit = {}
    ) {
        AsyncTask.execute {
            val list = dao.getProductParameterVarients(prId)
            complete(ArrayList(list))
        }
    }

    fun getMedias(
        dao: MediaDao,
        cfId: String,
        complete: (ArrayList<MediaModel>) -> Unit = {}
    ) {
        AsyncTask.execute {
            val list = dao.getMediaList(cfId)
            complete(ArrayList(list))
        }
    }


    /**
     * The callback gets true whenever insert returns. A failing insert throws on the worker
     * thread, so the callback is never reached.
     */
    fun insertAllParameterVarients(
        dao: ParameterVarientsDao,
        parameterVarients: ArrayList<ParameterVarient>,
        complete: (Boolean) -> Unit = {}
    ) {
        AsyncTask.execute {
            dao.insert(parameterVarients)
            complete(true);
        }
    }

    fun insertMedia(
        dao: MediaDao,
        mediaModel: MediaModel,
        complete: (Long) -> Unit = {}
    ) {
        AsyncTask.execute {
            val id = dao.insert(mediaModel)
            complete(id)
        }
    }

    /**
     * Inserts and then reads back by the returned id, so the callback receives the stored row.
     */
    fun updateParameterVarient(
        dao: ParameterVarientsDao,
        parameterVarient: ParameterVarient,
        complete: (ParameterVarient) -> Unit = {}
    ) {
        AsyncTask.execute {
            val id = dao.insert(parameterVarient)

            val entry = dao.get(id)
            complete(entry);
        }
    }

    /**
     * Follows the same replace pattern as updateMediaForId, but stamps prID instead.
     */
    private fun updateParameterVarientsForId(
        db: ParameterVarientsDao,
        id: Long,
        parameterVarients: ArrayList<ParameterVarient>
    ) {
        db.deleteAllForId(id.toString())
        parameterVarients.forEach { it.prID = id }
        db.insert(parameterVarients)
    }
}
