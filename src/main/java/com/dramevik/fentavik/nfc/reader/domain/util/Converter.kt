/*
 * Maps tutorial data entities to API location values and reads a stream into a byte array. An
 * antenna position the data marks as unknown is widened rather than failing: a document falls back
 * to the front cover, and a phone is given every location to try.
 */
package com.dramevik.fentavik.nfc.reader.domain.util

import com.dramevik.fentavik.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.data.entities.tutorial.Device
import com.dramevik.fentavik.nfc.reader.data.entities.tutorial.Document
import com.dramevik.fentavik.nfc.reader.domain.entities.tutorial.DocumentAntennaPosition
import com.dramevik.fentavik.nfc.reader.domain.entities.tutorial.PhoneAntennaPosition
import java.io.InputStream
import java.util.Collections

fun Document.getDocumentAntenaPosition(): DocumentNFCLocation = when (antennaPosition) {
    DocumentAntennaPosition.FRONT_COVER -> DocumentNFCLocation.FRONT_COVER
    DocumentAntennaPosition.INSIDE_PAGE -> DocumentNFCLocation.INSIDE_PAGE
    // An unknown document antenna is treated as the front cover, not as a document without NFC.
    DocumentAntennaPosition.UNKNOWN -> DocumentNFCLocation.FRONT_COVER
    DocumentAntennaPosition.NO_NFC -> DocumentNFCLocation.NO_NFC
}

fun Device.getPhoneNFCLocation() = when (antennaPosition) {
    PhoneAntennaPosition.MIDDLE -> Collections.singletonList(PhoneNFCLocation.MIDDLE)
    PhoneAntennaPosition.TOP -> Collections.singletonList(PhoneNFCLocation.TOP)
    PhoneAntennaPosition.BOTTOM -> Collections.singletonList(PhoneNFCLocation.BOTTOM)
    // With no known phone antenna position, every location is returned, including SWIPE, so each
    // of them can be tried.
    PhoneAntennaPosition.UNKNOWN -> listOf(PhoneNFCLocation.TOP, PhoneNFCLocation.MIDDLE, PhoneNFCLocation.BOTTOM, PhoneNFCLocation.SWIPE)
}

fun InputStream.toByteArray(): ByteArray {
    // The buffer length comes from available() at call time, and one read call fills it.
    val bytes = ByteArray(this.available())
    this.read(bytes)
    return bytes
}
