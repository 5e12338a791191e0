/*
 * Runs product review, feedback and media DAO calls on a background thread via AsyncTask.execute
 * and passes results to completion callbacks, which run on that same background thread rather than
 * the caller's. A review is stored through PRDao, and its feedback and media rows are tied to it
 * by writing the review's id into each child's prID or cfID before they are inserted. Media rows,
 * and feedback deletes, use that id as a string. Reads rebuild a review by loading its children
 * into its feedback and medias lists, and deletes clear the review row and both child tables.
 */
package com.elvavo.qa.product_review.database

import android.os.AsyncTask
import com.elvavo.qa.counterfeit.database.CFDao
import com.elvavo.qa.database.MediaModel

object DBHelper {

    fun entryFor(
        dao: PRDao,
        feedbackDao: FeedbackDao,
        mediaDao: MediaDao,
        cfId: Long,
        complete: (ProductReview) -> Unit = {}
    ) {
        // Assembles one review and replaces its feedback and medias with fresh copies of the
        // stored child rows before handing it to the callback.
        AsyncTask.execute {
            val productReview = dao.get(cfId)
            productReview.feedback = ArrayList(feedbackDao.getAll(cfId))
            productReview.medias = ArrayList(mediaDao.getMediaList(cfId.toString()))
            complete(productReview)
        }
    }


    internal fun updateFeedbacksForId(
        feedbackDao: FeedbackDao,
        id: Long,
        feedback: ArrayList<Feedback>
    ) {
        // Deleting first makes the given list the complete child set for this id, not an addition
        // to the existing rows.
        feedbackDao.deleteAllForId(id.toString())
        // The parent id must be set before the insert so the new rows link to the review.
        for (f in feedback) {
            f.prID = id
        }
        feedbackDao.insert(feedback)
    }

    /**
     * Same replace-all scheme as updateFeedbacksForId, but it sets cfID, since media rows are
     * keyed on that field.
     */
    internal fun updateMediaForId(mediaDao: MediaDao, id: Long, medias: List<MediaModel>) {
        mediaDao.deleteAll(id.toString())
        for (m in medias) {
            m.cfID = id
        }
        mediaDao.insert(medias)
    }

    fun updateFeedback(
        dao: FeedbackDao,
        feedback: Feedback,
        complete: (Feedback) -> Unit = {}
    ) {
        AsyncTask.execute {
            val insertID = dao.insert(feedback)
            // Reads the row back by its insert id so the callback gets the stored row rather than
            // the passed-in object.
            complete(dao.get(insertID))
        }
    }

    fun updateProductReview(
        dao: PRDao,
        productReview: ProductReview,
        complete: (ProductReview) -> Unit = {}
    ) {
        AsyncTask.execute {
            val id = dao.insert(productReview)
            val pr = dao.get(id)
            complete(pr)
        }
    }

    fun getMedias(
        dao: MediaDao,
        cfId: String,
        complete: (ArrayList<MediaModel>) -> Unit = {}
    ) {
        AsyncTask.execute {
            val media = dao.getMediaList(cfId)
            complete(ArrayList(media))
        }
    }

    fun getFeedbacks(
        dao: FeedbackDao,
        prId: Long,
        complete: (ArrayList<Feedback>) -> Unit = {}
    ) {
        AsyncTask.execute {
            val feedback = dao.getAll(prId)
            complete(ArrayList(feedback))
        }
    }

    fun insertMedia(
        dao: MediaDao,
        mediaModel: MediaModel,
        complete: (Long) -> Unit = {}
    ) {

        AsyncTask.execute {
            val insert = dao.insert(mediaModel)
            complete(insert)
        }
    }

    fun saveProductReview(
        dao: PRDao,
        feedbackDao: FeedbackDao,
        mediaDao: MediaDao,
        productReview: ProductReview,
        feedbacks: ArrayList<Feedback>,
        medias: List<MediaModel>,
        complete: (ProductReview) -> Unit = {}
    ) {
        AsyncTask.execute {
            // The insert id returned here becomes the parent key for both child lists.
            val insertedId = dao.insert(productReview)
            updateMediaForId(mediaDao, insertedId, medias)
            updateFeedbacksForId(feedbackDao, insertedId, feedbacks)

            // Read before any delete, so a status 1 review still reaches the callback as it was
            // stored.
            val pr = dao.get(insertedId)
            // Entries with status 1 are removed again, with their children, once read back
            if(productReview.status==1){
                dao.delete(insertedId)
                feedbackDao.deleteAllForId(insertedId.toString())
                mediaDao.deleteAll(insertedId.toString())
            }
            complete(pr)

        }
    }

    fun isEditEmpty(dao: PRDao, complete: (empty: Boolean) -> Unit = {}) {

        AsyncTask.execute {
            val cnt = dao.editCount()
            // Counts come back as Long, so the callback's empty flag is true only for exactly 0L.
            complete(cnt == 0L)
        }

    }


    /**
     * Unlike isEditEmpty, this counts through CFDao from the counterfeit package.
     */
    fun isViewEmpty(dao: CFDao, complete: (empty: Boolean) -> Unit = {}) {

        AsyncTask.execute {
            val cnt = dao.viewCount()
            complete(cnt == 0L)
        }

    }


    fun getEditEntries(
        dao: PRDao,
        feedbackDao: FeedbackDao,
        mediaDao: MediaDao,
        complete: (products: List<ProductReview>) -> Unit = {}
    ) {

        AsyncTask.execute {

            val products = dao.getAll()
            // Each product costs two extra queries, one for feedback and one for media, keyed by
            // its _id.
            products.forEach {
                it.feedback = ArrayList(feedbackDao.getAll(it._id))
                it.medias = ArrayList(mediaDao.getMediaList(it._id.toString()))

            }

            complete(products)
        }
    }


    fun deleteEntry(
        dao: PRDao,
        feedbackDao: FeedbackDao,
        mediaDao: MediaDao,
        cfId: Long,
        complete: () -> Unit = {}
    ) {

        AsyncTask.execute {
            // Removes the review row and both child tables for the same id, then calls the
            // callback.
            dao.delete(cfId)
            feedbackDao.deleteAllForId(cfId.toString())
            mediaDao.deleteAll(cfId.toString())
            complete()
        }
    }


    fun submitEntry(
        dao: PRDao,
        cfId: String,
        newStatus: Int,
        newServerId: String,
        complete: () -> Unit= {}
    ) {

        AsyncTask.execute {
            dao.submitEntry(cfId, newStatus, newServerId)
            complete()
        }

    }


    fun insertAllPR(
        dao: PRDao,
        feedbackDao: FeedbackDao,
        mediaDao: MediaDao,
        data: List<ProductReview>
    ) {

        AsyncTask.execute {
            for (e in data) {

                // Each review gets a new insert id, so its children are re-linked to that id
                // rather than to any id they held.
                val insertID = dao.insert(e)

                val feedbacks = e.feedback
                val medias = e.medias

                for (f in feedbacks) {
                    f.prID = insertID
                }

                for (m in medias) {
                    m.cfID = insertID
                    // Media saved through this path is marked as uploaded. There is no completion
                    // callback, so callers get no signal when the batch finishes.
                    m.uploaded = true
                }

                feedbackDao.insert(feedbacks)
                mediaDao.insert(medias)
            }
        }
    }

}
