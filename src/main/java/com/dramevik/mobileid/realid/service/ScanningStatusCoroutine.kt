package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.repository.filterWithoutMetadata
import com.dramevik.mobileid.realid.ui.requirements.DocumentScanStatus
import kotlinx.coroutines.CoroutineScope

class ScanningStatusCoroutine(
    val documentDataService: DocumentDataService,
    val flowName: String
) : suspend (CoroutineScope) -> DocumentScanStatus {
    override suspend operator fun invoke(scope: CoroutineScope): DocumentScanStatus {
        val filteredDocuments = documentDataService.repository.getDocumentsByFlow(flowName).filter { it.isScanned }

        // A scanned document without metadata (a requirement declared rather than scanned, as the
        // SSN ineligibility saves it) makes the status COMPLETED before file counts are looked at.
        if (filteredDocuments.filterWithoutMetadata().any()) {
            return DocumentScanStatus.COMPLETED
        }

        // Only scanned documents that have at least one file count here.
        val scannedDocuments = filteredDocuments.filter { it.files.isNotEmpty() }.toList()
        // More than one counted document gives FINISHED, exactly one gives ONE_SCANNED, none gives
        // NOT_STARTED.
        return when {
            scannedDocuments.size > 1 -> DocumentScanStatus.FINISHED
            scannedDocuments.size == 1 -> DocumentScanStatus.ONE_SCANNED
            else -> DocumentScanStatus.NOT_STARTED
        }
    }
}
