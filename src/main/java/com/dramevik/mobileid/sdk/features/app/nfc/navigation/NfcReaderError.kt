package com.dramevik.mobileid.sdk.features.app.nfc.navigation

/** An error of the chip reader, by the numeric code the reader reports. */
data class NfcReaderError(val code: Int) {
    fun value(): Int = code
}
