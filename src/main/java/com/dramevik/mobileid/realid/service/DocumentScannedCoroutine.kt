/*
 * Decides whether one document, found by flow, name and number, counts as scanned; an unknown
 * document gives false.
 */
package com.dramevik.mobileid.realid.service

import kotlinx.coroutines.CoroutineScope

class DocumentScannedCoroutine(val documentDataService: DocumentDataService, val documentInformation: DocumentInformation) : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val document = documentDataService.repository.findDocumentByNumber(documentInformation.flowName,
            documentInformation.documentName, documentInformation.documentNumber)
            ?: return false

        // A document with no files is rejected here, because all() on an empty list would return
        // true.
        if (document.files.isEmpty()) {
            return false
        }

        // Every file path of the document must also be present in the store.
        val allFilesAvailable = document.files.all { documentDataService.store.contains(it.path) }

        return allFilesAvailable && document.isScanned
    }
}
