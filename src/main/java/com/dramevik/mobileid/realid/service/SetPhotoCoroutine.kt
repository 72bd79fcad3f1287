package com.dramevik.mobileid.realid.service

import commonmodules.ScannedPage
import kotlinx.coroutines.CoroutineScope

class SetPhotoCoroutine(
    private val service: DocumentDataService,
    private val documentId: String,
    private val photo: ByteArray
) : suspend (CoroutineScope) -> Unit {

    /**
     * Decodes the photo bytes as a scanned page and caches its image content under the document
     * id.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val scannedPage = ScannedPage.Factory.instance.fromBytes(photo)
        val imageFile = scannedPage.image()
        service.store.cache.put(documentId, imageFile.content)
    }
}
