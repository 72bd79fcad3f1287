/*
 * Chooses where a document's NFC antenna sits when several catalogue entries may match. A single
 * entry is used as is; otherwise the expiration date picks the newest entry whose validity period
 * fits. If no date is given or no entry fits, the result falls back to the front cover.
 */
package com.dramevik.fentavik.nfc.reader.domain.util

import com.dramevik.fentavik.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.fentavik.nfc.reader.data.entities.DocumentEntity

/**
 * This is 365.2425 days × 86,400,000 ms.
 */
const val yearInMillis = 31556952000L

fun getDocumentLocationFromGivenDocuments(
    documents: List<DocumentEntity>,
    expirationDate: Long?
): DocumentNFCLocation {
    return when {
        documents.size == 1 -> documents.first().nfcPosition
        // For an empty list, all() is true, so the result is NO_NFC.
        documents.all { it.nfcPosition == DocumentNFCLocation.NO_NFC } -> DocumentNFCLocation.NO_NFC
        // Lists of zero or one entries are handled above, so this branch is taken when
        // expirationDate is null.
        documents.size < 2 || expirationDate == null -> DocumentNFCLocation.FRONT_COVER
        else -> {
            getLocationForUpToDateDocument(documents, expirationDate)
        }
    }
}

fun getLocationForUpToDateDocument(
    documents: List<DocumentEntity>,
    expirationDate: Long
): DocumentNFCLocation {
    // Sort documents descending by creationDate property
    documents.sortedByDescending { it.creationDate }.forEach { document ->
        if (expirationDate - document.validFor * yearInMillis >= document.creationDate) {
            return document.nfcPosition
        }
    }
    return DocumentNFCLocation.FRONT_COVER
}
