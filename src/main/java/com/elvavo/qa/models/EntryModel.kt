/*
 * Pairs an Entry with its media, which DBHelper loads by the entry's _id; medias stays empty and
 * filesN stays zero until the fetch callback assigns them.
 */
package com.elvavo.qa.models

import com.elvavo.qa.database.DBHelper
import com.elvavo.qa.database.Entry
import com.elvavo.qa.database.EntryDao
import com.elvavo.qa.database.MediaModel

import java.util.ArrayList

class EntryModel(
    var entry: Entry,
    dao: EntryDao,
    complete: (EntryModel) -> Unit = {}
) {
    var medias: List<MediaModel> = ArrayList()
    var filesN = 0

    init {
        DBHelper.fetchMediaForEntry(dao, entry._id.toString()) {
            medias = it
            filesN = it.size
            // complete receives this model only after both fields are set.
            complete(this@EntryModel)
        }
    }
}
