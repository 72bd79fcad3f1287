/*
 * Deletes the Document it was built with from the given requery blocking store when called as a
 * function.
 */
package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import io.requery.Persistable
import io.requery.kotlin.BlockingEntityStore

class DocumentDeleter(private val document: Document) :
    Function1<BlockingEntityStore<Persistable>, Unit> {
    override fun invoke(store: BlockingEntityStore<Persistable>) {
        store.delete(document)
    }
}
