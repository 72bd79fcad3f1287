/*
 * Reports a stored document as scanned only if it exists, has files, every file path is in the
 * store, and its isScanned flag is set.
 */
package com.dramevik.mobileid.realid.service

import kotlinx.coroutines.CoroutineScope

class IsDocumentScannedCoroutine(
    private val service: DocumentDataService,
    private val flowName: String,
    private val documentNumber: String
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val document = service.repository.findDocumentByName(flowName, documentNumber) ?: return false

        // Without this, all() on an empty list would return true.
        if (document.files.isEmpty()) return false

        val allFilesScanned = document.files.all { file ->
            service.store.contains(file.path)
        }

        return allFilesScanned && document.isScanned
    }
}
