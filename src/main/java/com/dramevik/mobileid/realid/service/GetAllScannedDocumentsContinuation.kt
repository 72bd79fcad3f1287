/*
 * Returns the scanned documents as Document values built from their flow and document names alone.
 * The non-empty check matters because all() on an empty file list is true, so such documents would
 * otherwise pass.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.ui.component.scan.DocumentType
import kotlinx.coroutines.CoroutineScope

class GetAllScannedDocumentsContinuation(private val documentDataService: DocumentDataService) :
    suspend (CoroutineScope) -> List<Document> {
    // Only scanned documents whose files are all still present in the store
    override suspend fun invoke(scope: CoroutineScope): List<Document> = documentDataService.repository.getDocuments()
        .filter { it.isScanned }
        .filter { it.files.isNotEmpty() && it.files.all { file -> documentDataService.store.contains(file.path) } }
        .map {
            // The type is fixed to OTHER, the first field is blank, and metadata and pages stay
            // empty.
            Document(
                DocumentInformation(
                    "",
                    it.flowName,
                    it.documentName,
                    DocumentType.OTHER
                ), emptyMap(), emptyList()
            )
        }.toList()
}
