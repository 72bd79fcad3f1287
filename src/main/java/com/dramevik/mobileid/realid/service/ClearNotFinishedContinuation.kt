/*
 * Removes every document not marked scanned from the repository after evicting its files from the
 * store cache; it runs as a suspending function that takes a coroutine scope.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.database.DocumentEntity
import kotlinx.coroutines.CoroutineScope

class ClearNotFinishedContinuation(private val documentDataService: DocumentDataService) :
    suspend (CoroutineScope) -> List<DocumentEntity> {
    override suspend fun invoke(scope: CoroutineScope): List<DocumentEntity> {
        val documents = documentDataService.repository.getDocuments()
        documents.filterNot { it.isScanned }.forEach {
            // Cache entries are evicted before the entity is deleted, while its file list is still
            // at hand.
            it.files.forEach { file ->
                documentDataService.store.cache.remove(file.path)
            }
            documentDataService.repository.deleteDocument(it)
        }
        // The full document list is handed back, not only the removed ones
        return documents
    }
}
