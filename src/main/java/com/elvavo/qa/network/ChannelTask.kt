/*
 * Loads every channel through the first ChannelDao passed in, running on the AsyncTask background
 * thread.
 */
package com.elvavo.qa.network

import android.os.AsyncTask

import com.elvavo.qa.database.Channel
import com.elvavo.qa.database.ChannelDao

import java.util.ArrayList

class ChannelTask : AsyncTask<ChannelDao, Any, List<Channel>>() {
    override fun doInBackground(vararg params: ChannelDao?): List<Channel> {
        if(params.size != 0 && params[0] != null) {
            val res = params[0]?.getAll()
            if(res != null) {
                return res
            }
        }
        // Reached when no DAO was given or getAll returned null, so callers always receive a list.
        return ArrayList(0)
    }

}
