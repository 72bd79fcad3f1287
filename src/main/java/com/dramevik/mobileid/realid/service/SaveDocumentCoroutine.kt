/*
 * Builds a StoredDocument from the DocumentInformation fields, the scan flag and the file map,
 * then inserts it and returns whatever insertDocument yields.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.database.StoredDocument
import java.util.Collections
import kotlinx.coroutines.CoroutineScope

class SaveDocumentCoroutine(
    private val information: DocumentInformation,
    private val isScanned: Boolean,
    private val files: Map<String, String>,
    private val service: DocumentDataService
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // information.fileName is passed as an immutable one-element list, alongside the path map
        // in files.
        val document = StoredDocument.create(
            information.flowName,
            information.documentName,
            information.documentType,
            information.documentNumber,
            isScanned,
            files,
            Collections.singletonList(information.fileName)
        )
        return service.repository.insertDocument(document)
    }
}
