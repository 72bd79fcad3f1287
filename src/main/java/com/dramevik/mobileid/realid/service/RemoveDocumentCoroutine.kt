/*
 * Looks up a document by flow, name and number, evicts its file paths from the store cache,
 * deletes the record and returns it; null when nothing matches.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.database.DocumentFile
import com.dramevik.mobileid.realid.database.StoredDocument
import kotlinx.coroutines.CoroutineScope

class RemoveDocumentCoroutine(
    private val service: DocumentDataService,
    private val information: DocumentInformation
) : suspend (CoroutineScope) -> StoredDocument? {

    override suspend fun invoke(scope: CoroutineScope): StoredDocument? {
        // A miss returns null before any cache entry or record is touched.
        val document = service.repository.findDocumentByNumber(information.flowName, information.documentName, information.documentNumber) ?: return null

        document.files.forEach { file: DocumentFile ->
            service.store.cache.remove(file.path)
        }

        service.repository.deleteDocument(document)
        return document
    }
}
