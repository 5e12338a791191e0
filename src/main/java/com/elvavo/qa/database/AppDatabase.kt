/*
 * Builds the Room database file on first use and hands out its DAOs; every caller of shared gets
 * the same instance.
 */
package com.elvavo.qa.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

const val DB_NAME = "elvavo_db.sqlite"
private const val DB_VERSION = 1

/**
 * The market-intelligence database: entries with their media, and the channel and category lists
 * the entry form offers.
 */
@Database(entities = [Entry::class, MediaModel::class, Channel::class, Category::class], version = DB_VERSION, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun entryDao(): EntryDao
    abstract fun channelDao(): ChannelDao
    abstract fun categoryDao(): CategoryDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The volatile read skips the lock once the instance is built, and the second check inside
         * synchronized keeps two threads from both building it.
         */
        fun shared(context: Context): AppDatabase = instance ?: synchronized(this) {
            // The application context keeps a passed activity from being held by the process-wide
            // instance.
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DB_NAME).build().also { instance = it }
        }
    }
}
