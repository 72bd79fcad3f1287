/*
 * A SQLCipher open helper for a single licenses table. Creation runs the stored CREATE statement,
 * and any version upgrade drops the table and rebuilds it empty. The lifecycle callbacks forward
 * to dispatch, which picks its branch from the key reduced by the RandomSource3 mask, and uJ
 * exposes that dispatch to other callers.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider

import android.content.Context

import app.loader.RandomSource3

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook
import net.sqlcipher.database.SQLiteOpenHelper

class LicenseDatabaseHelper(
    context: Context,
    databaseFile: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int,
    hook: SQLiteDatabaseHook?
) : SQLiteOpenHelper(context, databaseFile, factory, version, hook) {
    /**
     * This is a var, so the schema that onCreate runs can be replaced before the database is first
     * created.
     */
    @JvmField
    var createTableSql =
        "CREATE TABLE licenses (_id INTEGER PRIMARY KEY AUTOINCREMENT,  uuid TEXT,  status TEXT,  profile_id TEXT,  license BLOB )"

    init {
        // SQLCipher's native libraries have to be loaded before any database is opened through
        // this helper.
        SQLiteDatabase.loadLibs(context)
    }

    override fun onCreate(database: SQLiteDatabase) {
        dispatch(757278, database)
    }

    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        dispatch(74804, database, oldVersion, newVersion)
    }

    // The key, reduced by the runtime mask, selects the operation; unknown keys go to the parent.
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        val key = i % (0xebdd660 xor RandomSource3.nextInt3())
        when (key) {
            9 -> {
                (args[0] as SQLiteDatabase).execSQL(this.createTableSql)
            }

            12 -> {
                val database = args[0] as SQLiteDatabase
                args[1] as Int
                args[2] as Int
                // Every upgrade loses the stored licenses; the old and new version numbers are
                // only type-checked and never compared.
                database.execSQL("DROP TABLE IF EXISTS licenses")
                onCreate(database)
            }

            // The library's open helper has no dispatch of its own to hand other keys to.
            else -> return null
        }
        return null
    }

    fun uJ(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }

    companion object LicenseDatabaseCompanion
}
