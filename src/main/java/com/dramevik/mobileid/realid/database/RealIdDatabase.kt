package com.dramevik.mobileid.realid.database

import android.content.Context
import io.requery.Persistable
import io.requery.android.sqlite.DatabaseSource
import io.requery.kotlin.BlockingEntityStore
import io.requery.kotlin.Queryable
import io.requery.sql.KotlinEntityDataStore
import io.requery.sql.TableCreationMode
import settings.Settings
import storage.KeyValueStore

/**
 * The Real ID document database: requery's entity store over [DatabaseModel] (documents, their
 * metadata and files) in one SQLite database of the app, its tables made on first use.
 */
class RealIdDatabase(context: Context, keyValueStore: KeyValueStore, settings: Settings) {

    private val source = DatabaseSource(context, DatabaseModel.model, 1).apply {
        setTableCreationMode(TableCreationMode.CREATE_NOT_EXISTS)
    }

    private val store: KotlinEntityDataStore<Persistable> by lazy { KotlinEntityDataStore(source.configuration) }

    /** Runs [block] on the entity store (inserts, updates, deletes and their queries). */
    fun <R> execute(block: (BlockingEntityStore<Persistable>) -> R): R = block(store)

    /** Builds a query with [block]; it runs when its result is read. */
    fun <R> query(block: (Queryable<Persistable>) -> R): R = block(store)

    fun close() {
        store.close()
        source.close()
    }
}
