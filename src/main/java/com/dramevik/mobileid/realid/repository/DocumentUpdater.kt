package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.database.MutableDocument
import io.requery.Persistable as x_2
import io.requery.kotlin.BlockingEntityStore as c_2

/**
 * Copies values from document onto mutableDocument, then hands the mutable one to the store.
 */
class DocumentUpdater(
    private val mutableDocument: MutableDocument,
    private val document: Document
) :
    Function1<c_2<x_2>, MutableDocument> {
    override fun invoke(store: c_2<x_2>): MutableDocument {
        mutableDocument.apply {
            flowName = document.flowName
            documentName = document.documentName
            documentType = document.documentType
            isScanned = document.isScanned
            // Clearing before adding replaces the metadata and files instead of merging them with
            // old entries.
            val newMetadata = document.metadata.toList()
            val newFiles = document.files.toList()
            metadata.clear()
            metadata.addAll(newMetadata)
            files.clear()
            files.addAll(newFiles)
        }
        return store.update(mutableDocument)
    }
}
