/*
 * Looks up a document by flow name, document name and number, and returns it with its metadata and
 * whatever scans the store still holds. When no entity matches, a fresh unscanned entity with no
 * extracted data is built from the request instead of failing.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.database.DocumentEntity
import com.dramevik.mobileid.realid.database.toMetadataMap
import kotlinx.coroutines.CoroutineScope

class GetDocumentContinuation(
    private val documentDataService: DocumentDataService,
    private val documentInformation: DocumentInformation
) : suspend (CoroutineScope) -> Document {
    override suspend fun invoke(scope: CoroutineScope): Document {
        val document = documentDataService.repository.findDocumentByNumber(
            documentInformation.flowName,
            documentInformation.documentName,
            documentInformation.documentNumber
        ) ?: DocumentEntity.create(
            flowName = documentInformation.flowName,
            documentName = documentInformation.documentName,
            documentType = documentInformation.documentType,
            documentNumber = documentInformation.documentNumber,
            isScanned = false,
            extractedData = emptyMap()
        )
        // Files whose scan the store cannot return are skipped, so three files with one missing
        // scan give two pages.
        val pages = document.files.mapNotNull { documentDataService.store.getScan(it.path) }
        // The caller's DocumentInformation is returned as given, not the stored entity's fields.
        return Document(documentInformation, document.metadata.toMetadataMap(), pages)
    }
}
