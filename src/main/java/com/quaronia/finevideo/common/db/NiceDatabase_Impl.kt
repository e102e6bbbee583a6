/*
 * Supplies NiceDatabase's open helper, invalidation tracker and LocalFaceDao for the single
 * LocalFace table. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and checks
 * the table, and onOpen hands each opened database to the invalidation tracker so later writes can
 * be reported. Every DAO write goes through write, which refuses the main thread and runs inside
 * runInTransaction, while reads go through the database's query. observeRecentFaces turns tracker
 * notifications into fresh reads of the five newest rows.
 */
package com.quaronia.finevideo.common.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import unnamed.LocalFace
import unnamed.LocalFaceDao

/**
 * What Room's annotation processor would generate for NiceDatabase and LocalFaceDao, written by
 * hand: the LocalFace table, the schema check, and the DAO's statements with their values bound
 * as parameters. Writes run in a transaction so that Room's invalidation tracker tells the
 * observers of the table.
 */
@Suppress("ClassName")
class NiceDatabase_Impl : NiceDatabase() {

    /**
     * Built on the first localFaceDao call and then reused, so every caller shares one DAO bound
     * to this database.
     */
    private val dao by lazy { LocalFaceDaoImpl(this) }

    override fun localFaceDao(): LocalFaceDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate's version 1 is the schema version the open helper creates or opens at,
        // matching the @Database version.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) = db.execSQL(CREATE_LOCAL_FACE)

            override fun dropAllTables(db: SupportSQLiteDatabase) = db.execSQL("DROP TABLE IF EXISTS `LocalFace`")

            override fun onCreate(db: SupportSQLiteDatabase) {}

            // Storing the database and starting the tracker on every open is what lets
            // InvalidationTracker see later writes; without it, observers of LocalFace would not
            // be notified.
            override fun onOpen(db: SupportSQLiteDatabase) {
                @Suppress("DEPRECATION")
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Only column names are compared, not types or constraints. A table with an extra
            // column such as note gives four names against the expected three, so validation fails
            // with a message listing both sets.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns = db.query("PRAGMA table_info(`LocalFace`)").use { c ->
                    generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("name")) else null }.toSet()
                }
                val expected = setOf("faceId", "filePath", "createTime")
                return RoomOpenHelper.ValidationResult(columns == expected,
                    if (columns == expected) null else "LocalFace has columns $columns, expected $expected")
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        // The factory comes from the configuration, so whichever SupportSQLiteOpenHelper Room was
        // configured with opens the file named config.name.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Tracks the one table LocalFace, with no shadow tables or views; observers must register
     * under this exact name.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), "LocalFace")

    /**
     * Empties LocalFace but keeps its schema; like the DAO writes, it refuses to run on the main
     * thread.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `LocalFace`") }
    }

    private class LocalFaceDaoImpl(private val db: NiceDatabase) : LocalFaceDao {

        /**
         * A faceId of 0 marks a face not yet stored, so the column is left out and AUTOINCREMENT
         * picks the id. Any other value is written as is.
         */
        private fun values(face: LocalFace) = ContentValues().apply {
            if (face.faceId != 0L) put("faceId", face.faceId)
            put("filePath", face.filePath)
            put("createTime", face.createTime)
        }

        private fun write(block: (SupportSQLiteDatabase) -> Unit) {
            db.assertNotMainThread()
            db.runInTransaction { block(db.openHelper.writableDatabase) }
        }

        /**
         * use closes the cursor once every row has been read.
         */
        private fun query(sql: String): List<LocalFace> = db.query(sql, null).use { it.toFaces() }

        /**
         * Reads rows until moveToNext returns false, so an empty table gives an empty list.
         */
        private fun Cursor.toFaces() = generateSequence {
            if (moveToNext()) LocalFace(
                getLong(getColumnIndexOrThrow("faceId")),
                getString(getColumnIndexOrThrow("filePath")),
                getLong(getColumnIndexOrThrow("createTime"))
            ) else null
        }.toList()

        /**
         * The row id returned by insert is written back into the passed object, so a face inserted
         * with faceId 0 then carries its stored id, for example 7.
         */
        override fun insertFace(localPhotoFile: LocalFace) = write {
            localPhotoFile.faceId = it.insert("LocalFace", SQLiteDatabase.CONFLICT_ABORT, values(localPhotoFile))
        }

        /**
         * Rows are matched by faceId, so a face never inserted (faceId 0) matches no row and
         * nothing changes.
         */
        override fun updateFace(localPhotoFile: LocalFace) = write {
            it.update("LocalFace", SQLiteDatabase.CONFLICT_ABORT, values(localPhotoFile), "faceId = ?",
                arrayOf(localPhotoFile.faceId))
        }

        override fun deleteFace(localPhotoFile: LocalFace) = write {
            it.delete("LocalFace", "faceId = ?", arrayOf(localPhotoFile.faceId))
        }

        /**
         * All deletes share one transaction, so the tracker reports once after the whole loop. An
         * empty list still opens and commits a transaction.
         */
        override fun deleteAll(localPhotoFiles: List<LocalFace>) = write { d ->
            localPhotoFiles.forEach { d.delete("LocalFace", "faceId = ?", arrayOf(it.faceId)) }
        }

        override fun getAllFaces(): List<LocalFace> = query("SELECT * FROM LocalFace ORDER BY createTime DESC")

        /**
         * COUNT(*) yields one row even for an empty table, so 0 normally comes from that row; the
         * fallback 0 covers a cursor with no rows.
         */
        override fun getFaceCount(): Int = db.query("SELECT COUNT(*) from LocalFace", null).use {
            if (it.moveToFirst()) it.getInt(0) else 0
        }

        /**
         * Each invalidation of LocalFace sends a Unit. conflate keeps only the latest pending
         * signal, so three inserts that land before the collector resumes cause one query, not
         * three.
         */
        override fun observeRecentFaces(): Flow<List<LocalFace>> = callbackFlow {
            val observer = object : InvalidationTracker.Observer("LocalFace") {
                override fun onInvalidated(tables: Set<String>) {
                    trySend(Unit)
                }
            }
            db.invalidationTracker.addObserver(observer)
            // Sends once up front so a new collector gets the current rows without waiting for a
            // write.
            trySend(Unit)
            // When collection stops, the observer is removed so the tracker no longer holds it.
            awaitClose { db.invalidationTracker.removeObserver(observer) }
        }.conflate().map { query("SELECT * FROM LocalFace ORDER BY createTime DESC LIMIT 5") }
    }

    private companion object {
        /**
         * These column names must equal the set onValidateSchema expects; faceId is the
         * autoincrement key that values() may omit.
         */
        const val CREATE_LOCAL_FACE = "CREATE TABLE IF NOT EXISTS `LocalFace` (`faceId` INTEGER PRIMARY KEY " +
            "AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `createTime` INTEGER NOT NULL)"
        /**
         * Passed as both the identity hash and the legacy hash. Room stores it when it creates the
         * database and refuses to open one whose stored hash differs.
         */
        const val IDENTITY_HASH = "4f1c8e0d6a2b9e7c3d5a1f0b8c6e2d49"
    }
}
