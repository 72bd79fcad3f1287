package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.repository.filterWithoutMetadata
import com.dramevik.mobileid.realid.ui.requirements.DocumentScanStatus
import kotlin.collections.F_2
import kotlinx.coroutines.CoroutineScope

class ScanningStatusCoroutine(
    val documentDataService: DocumentDataService,
    val flowName: String
) : suspend (CoroutineScope) -> DocumentScanStatus {
    override suspend operator fun invoke(scope: CoroutineScope): DocumentScanStatus {
        val filteredDocuments = documentDataService.repository.getDocumentsByFlow(flowName).filter { it.isScanned() }

        // When every scanned document passes this check on what filterWithoutMetadata leaves, the
        // status is COMPLETED before file counts are looked at.
        if (F_2.A0(filteredDocuments.filterWithoutMetadata())) {
            return DocumentScanStatus.COMPLETED
        }

        // Only scanned documents that have at least one file count here.
        val scannedDocuments = F_2.e4(filteredDocuments.filter { it.getFiles().isNotEmpty() })
        // More than one counted document gives FINISHED, exactly one gives ONE_SCANNED, none gives
        // NOT_STARTED.
        return when {
            scannedDocuments.size > 1 -> DocumentScanStatus.FINISHED
            scannedDocuments.size == 1 -> DocumentScanStatus.ONE_SCANNED
            else -> DocumentScanStatus.NOT_STARTED
        }
    }
}
