package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import io.requery.Persistable as x_2
import io.requery.kotlin.BlockingEntityStore as c_2

/**
 * Each instance is bound to one document, which is handed to the store unchanged.
 */
class DocumentFetcher(private val document: Document) :
    Function1<c_2<x_2>, Document> {
    override fun invoke(store: c_2<x_2>): Document =
        store.insert(document)
}
