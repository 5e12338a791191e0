/*
 * Loads every category through the first CategoryDao passed in, running on the AsyncTask
 * background thread.
 */
package com.elvavo.qa.network

import android.os.AsyncTask

import com.elvavo.qa.database.Category
import com.elvavo.qa.database.CategoryDao

import java.util.ArrayList

class CategoryTask: AsyncTask<CategoryDao, Any, List<Category>>() {
    override fun doInBackground(vararg params: CategoryDao?): List<Category> {
        // Only the first DAO is read, and a missing DAO or a null result falls through to an empty
        // list.
        if(params.size != 0 && params[0] != null) {
            val res = params[0]?.getAll()
            if(res != null) {
                return res
            }
        }
        return ArrayList(0)
    }

}
