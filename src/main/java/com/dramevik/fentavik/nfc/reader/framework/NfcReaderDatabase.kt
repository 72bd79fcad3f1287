/*
 * Declares the Room database for the phone and document tables, with one DAO per table, and builds
 * it from a database file bundled in the app assets.
 */
package com.dramevik.fentavik.nfc.reader.framework

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dramevik.fentavik.nfc.reader.data.entities.DocumentEntity
import com.dramevik.fentavik.nfc.reader.data.entities.PhoneEntity
import com.dramevik.fentavik.nfc.reader.framework.entities.dao.DocumentDAO
import com.dramevik.fentavik.nfc.reader.framework.entities.dao.PhoneDAO

/**
 * If this version changes without a migration, the destructive fallback below discards the stored
 * data instead of failing.
 */
@Database(entities = [PhoneEntity::class, DocumentEntity::class], version = 2)
internal abstract class NfcReaderDatabase : RoomDatabase() {

    abstract fun phoneDao(): PhoneDAO
    abstract fun documentDao(): DocumentDAO

    companion object {
        const val DATABASE_NAME = "nfc.db"

        /**
         * Each call builds a new instance. The asset is copied only when no database file with
         * this name exists yet.
         */
        fun getDatabase(context: Context): NfcReaderDatabase {
            return Room.databaseBuilder(
                context,
                NfcReaderDatabase::class.java,
                DATABASE_NAME
            )
                .createFromAsset("database/nfc.db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
