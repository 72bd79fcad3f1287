/*
 * Copies the flow name, document name, type, scanned flag, metadata and files of one Document onto
 * a MutableDocument, then saves it through a requery blocking store and returns the result of that
 * update.
 */
package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.database.MutableDocument
import io.requery.Persistable
import io.requery.kotlin.BlockingEntityStore

class DocumentUpdater(
    private val mutableDocument: MutableDocument,
    private val document: Document
) :
    Function1<BlockingEntityStore<Persistable>, MutableDocument> {
    override fun invoke(store: BlockingEntityStore<Persistable>): MutableDocument {
        mutableDocument.apply {
            flowName = document.flowName
            documentName = document.documentName
            documentType = document.documentType
            isScanned = document.isScanned
            // The lists are copied before the clears below, so their contents survive even if
            // document and mutableDocument share the same collections.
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
