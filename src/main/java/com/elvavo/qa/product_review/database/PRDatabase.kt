/*
 * Room database that holds product reviews, media, feedback and parameter variants, with one DAO
 * accessor for each. getShared builds the database once from the application context and hands the
 * same instance to every later caller.
 */
package com.elvavo.qa.product_review.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elvavo.qa.database.Converters
import com.elvavo.qa.database.MediaModel

/**
 * Because fallbackToDestructiveMigration is used, a schema change with a new version number drops
 * and recreates all tables, losing local rows.
 */
private const val DB_VERSION = 6

const val PRDB_NAME = "product_review_db.sqlite"

@Database(
    entities = [
        ProductReview::class,
        MediaModel::class,
        Feedback::class,
        ParameterVarient::class],
    version = DB_VERSION,
    exportSchema = false
)
/**
 * Converters handles column types that Room cannot store directly.
 */
@TypeConverters(Converters::class)
abstract class PRDatabase : RoomDatabase(){

    abstract fun pRDao(): PRDao
    abstract fun mediaDao(): MediaDao
    abstract fun feedbackDao(): FeedbackDao
    abstract fun parameterVarientsDao(): ParameterVarientsDao

    companion object {
        private lateinit var instance: PRDatabase

        @Synchronized
        fun getShared(context : Context) : PRDatabase =
            if (this::instance.isInitialized) instance
            else
                Room.databaseBuilder(context.applicationContext,
                    PRDatabase::class.java,  PRDB_NAME).fallbackToDestructiveMigration().build()
                    .also { instance = it }
    }
}
