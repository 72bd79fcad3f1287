/*
 * Successful NFCLocationResult outcome that bundles the phone and document NFC locations with the
 * DocumentType.
 */
package com.dramevik.fentavik.nfc.reader.api.result

import com.dramevik.fentavik.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.fentavik.nfc.reader.api.model.DocumentType
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation

/**
 * Phone locations come as a list, while the document has one location; documentFeature may be
 * null.
 */
data class NFCLocation(
    val phoneNFCLocation: List<PhoneNFCLocation>,
    val documentNFCLocation: DocumentNFCLocation,
    val documentType: DocumentType,
    val documentFeature: String?
) : NFCLocationResult()
