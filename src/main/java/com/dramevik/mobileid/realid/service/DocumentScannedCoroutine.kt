package com.dramevik.mobileid.realid.service

import kotlinx.coroutines.CoroutineScope

class DocumentScannedCoroutine(val documentDataService: DocumentDataService, val documentInformation: DocumentInformation) : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // A missing document counts as not scanned.
        val document = documentDataService.repository.findDocumentByNumber(documentInformation.flowName,
            documentInformation.documentName, documentInformation.documentNumber)
            ?: return false

        // A document with no files is never reported as scanned.
        if (document.getFiles().isEmpty()) {
            return false
        }

        // Each file path must still exist in the store; one missing file makes the result false.
        val allFilesAvailable = document.getFiles().all { documentDataService.store.contains(it.getPath()) }

        return allFilesAvailable && document.isScanned()
    }
}
