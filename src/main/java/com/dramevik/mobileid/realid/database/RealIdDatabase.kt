package com.dramevik.mobileid.realid.database

import android.content.Context
import io.requery.Persistable
import io.requery.kotlin.BlockingEntityStore
import io.requery.kotlin.Queryable
import io.requery.sql.ConfigurationBuilder
import io.requery.sql.KotlinEntityDataStore
import io.requery.sql.SchemaModifier
import io.requery.sql.TableCreationMode
import io.requery.sql.platform.SQLite
import settings.Settings2
import storage.KeyValueStore
import java.sql.DriverManager

/**
 * The Real ID document database: requery's entity store over [DatabaseModel] (documents, their
 * metadata and files) in one SQLite file of the app, its tables made on first use.
 */
class RealIdDatabase(context: Context, keyValueStore: KeyValueStore, settings: Settings2) {

    private val file = context.getDatabasePath("realid")

    private val store: KotlinEntityDataStore<Persistable> by lazy {
        file.parentFile?.mkdirs()
        val configuration = ConfigurationBuilder({ DriverManager.getConnection("jdbc:sqlite:" + file.path) }, DatabaseModel.model)
            .setPlatform(SQLite())
            .build()
        SchemaModifier(configuration).createTables(TableCreationMode.CREATE_NOT_EXISTS)
        KotlinEntityDataStore(configuration)
    }

    /** Runs [block] on the entity store (inserts, updates, deletes and their queries). */
    fun <R> execute(block: (BlockingEntityStore<Persistable>) -> R): R = block(store)

    /** Builds a query with [block]; it runs when its result is read. */
    fun <R> query(block: (Queryable<Persistable>) -> R): R = block(store)

    fun close() = store.close()
}
