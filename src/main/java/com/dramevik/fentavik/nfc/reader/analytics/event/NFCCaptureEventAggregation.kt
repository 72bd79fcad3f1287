/*
 * Gathers state during an NFC read and builds an NFCCaptureEvent from it on demand. The parser,
 * antenna position and error can be set in any order, and each read reflects whatever has been set
 * so far.
 */
package com.dramevik.fentavik.nfc.reader.analytics.event

import com.dramevik.fentavik.nfc.reader.api.model.DocumentType
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.domain.util.MrzDataParser

class NFCCaptureEventAggregation {
    internal var error: Error? = null
    private var mrzDataParser: MrzDataParser? = null
    private var phoneNFCLocation: PhoneNFCLocation? = null

    /**
     * Derived on each read: FAILURE exactly when an error is recorded, e.g. after onError("x"),
     * otherwise SUCCESS.
     */
    private val status: Status
        get() = when (error == null) {
            true -> Status.SUCCESS
            false -> Status.FAILURE
        }

    /**
     * Creates a new event on every access; values never set come out null. The JVM getter is named
     * getNFCCaptureEvent.
     */
    @get:JvmName("getNFCCaptureEvent")
    val nfcCaptureEvent: NFCCaptureEvent
        get() = NFCCaptureEvent(
            countryCode = mrzDataParser?.documentCountry,
            documentType = mrzDataParser?.documentType,
            expirationDate = mrzDataParser?.expirationDateISO8601,
            status = status,
            error = error,
            nfcAntennaPosition = phoneNFCLocation
        )

    /**
     * Overwrites any earlier error, so only the latest code is reported.
     */
    fun onError(errorCode: String) {
        error = Error(errorCode)
    }

    fun setMrzParser(mrzDataParser: MrzDataParser) {
        this.mrzDataParser = mrzDataParser
    }

    fun setPhoneNFCAntennaPosition(location: PhoneNFCLocation) {
        phoneNFCLocation = location
    }
}
