/*
 * Declares a suspending lookup that yields an AnimationResult from the phone's and the document's
 * NFC locations, the document type and an optional feature.
 */
package com.dramevik.fentavik.nfc.reader.domain.repository

import com.dramevik.fentavik.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.fentavik.nfc.reader.api.model.DocumentType
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.api.result.AnimationResult

internal interface LottieProvider {
    /**
     * documentFeature defaults to null, so callers may pass only the three location and type
     * arguments.
     */
    suspend fun getAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation,
        documentType: DocumentType,
        documentFeature: String? = null
    ): AnimationResult
}
