/*
 * Deletes every scanned document: all their file paths are collected and evicted from the store
 * cache first, then each entity is removed from the repository.
 */
package com.dramevik.mobileid.realid.service

import kotlinx.coroutines.CoroutineScope

class ClearScannedContinuation(private val documentDataService: DocumentDataService) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scanned = documentDataService.repository.getDocuments().filter { it.isScanned }
        val filePaths = scanned.flatMap { it.files }.map { it.path }
        filePaths.forEach { documentDataService.store.cache.remove(it) }
        scanned.forEach {
            documentDataService.repository.deleteDocument(it)
        }
    }
}
