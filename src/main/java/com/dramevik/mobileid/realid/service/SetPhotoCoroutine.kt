package com.dramevik.mobileid.realid.service

import commonmodules.Base64Value
import kotlinx.coroutines.CoroutineScope

class SetPhotoCoroutine(
    private val service: DocumentDataService,
    private val documentId: String,
    private val photo: ByteArray
) : suspend (CoroutineScope) -> Unit {

    /**
     * Encodes the photo bytes as a scanned page (base64 text, as the scan store reads its pages
     * back) and caches it under the document id.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val scannedPage = Base64Value.encode(photo)
        service.store.cache.put(documentId, scannedPage.encoded)
    }
}
