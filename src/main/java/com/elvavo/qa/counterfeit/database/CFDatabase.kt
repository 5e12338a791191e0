/*
 * Room database holding counterfeit reports, brands, units, reasons and media in one SQLite file.
 * Callers reach the five DAOs through the process-wide instance returned by getShared.
 */
package com.elvavo.qa.counterfeit.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.elvavo.qa.database.Converters
import com.elvavo.qa.database.MediaModel

const val CFDB_NAME = "counterfeit_db.sqlite"
private const val DB_VERSION = 1

/**
 * The entities listed here fix which tables exist, and the Converters class handles the column
 * types that Room cannot store directly.
 */
@Database(entities = [Counterfeit::class, Brand::class, Units::class, Reason::class, MediaModel::class], version = DB_VERSION, exportSchema = false)
@TypeConverters(Converters::class)
abstract class CFDatabase : RoomDatabase() {

    abstract fun cfDao(): CFDao
    abstract fun brandDao(): BrandDao
    abstract fun unitsDao(): UnitsDao
    abstract fun reasonDao(): ReasonDao
    abstract fun mediaDao(): CFMediaDao

    companion object {
        /**
         * Volatile makes an instance built on one thread visible to the others before they enter
         * the lock.
         */
        @Volatile
        private var instance: CFDatabase? = null

        /**
         * Double-checked locking: the lock is taken only while no instance exists, and the check
         * is repeated inside it so two racing threads build a single database. Using the
         * application context keeps the database from holding a shorter-lived context.
         */
        fun getShared(context: Context): CFDatabase = instance ?: synchronized(this) { instance ?: Room.databaseBuilder(context.applicationContext, CFDatabase::class.java, CFDB_NAME).build().also { instance = it } }
    }
}
