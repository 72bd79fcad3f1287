/*
 * Reports the package complete only when every document the repository returns is flagged scanned.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.database.Document
import kotlinx.coroutines.CoroutineScope

class PackageCompletedCoroutine(val documentDataService: DocumentDataService) : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val allDocuments: List<Document> = documentDataService.repository.getDocuments()
        // An empty repository gives false, since all() alone would return true on an empty list.
        return allDocuments.isNotEmpty() && allDocuments.all { it.isScanned }
    }
}
