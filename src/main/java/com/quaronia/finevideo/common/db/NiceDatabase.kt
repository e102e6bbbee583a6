package com.quaronia.finevideo.common.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import unnamed.LocalFace
import unnamed.LocalFaceDao

/**
 * The app's Room database: the face photos the user added (LocalFace), newest first. Room's
 * annotation processor is not run in this build, so the implementation that Room.databaseBuilder
 * looks up (NiceDatabase_Impl) is written by hand beside this file.
 */
@Database(entities = [LocalFace::class], version = 1, exportSchema = false)
abstract class NiceDatabase : RoomDatabase() {

    /**
     * Room.databaseBuilder returns NiceDatabase_Impl, which backs this method.
     */
    abstract fun localFaceDao(): LocalFaceDao

    companion object {
        /**
         * The database file name; changing it opens a new, empty file.
         */
        const val NAME = "nice_database"

        /**
         * Kotlin's lazy is synchronized, so concurrent first calls still build one database, tied
         * to the application context.
         */
        val instance: NiceDatabase by lazy {
            Room.databaseBuilder(Utils.getApp(), NiceDatabase::class.java, NAME).build()
        }
    }
}
