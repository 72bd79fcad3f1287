/*
 * Immutable record of one NFC capture outcome: document country, type and expiry, status, optional
 * error and antenna position. Defaults describe success without error.
 */
package com.dramevik.fentavik.nfc.reader.analytics.event

import com.dramevik.fentavik.nfc.reader.api.model.DocumentType
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation

data class NFCCaptureEvent(
    val countryCode: String?,
    val documentType: DocumentType?,
    val expirationDate: String?,
    val error: Error? = null,
    val status: Status = Status.SUCCESS,
    val nfcAntennaPosition: PhoneNFCLocation?
)
