/*
 * Finds where the phone's and the document's NFC chips are placed for a given MRZ string,
 * returning both along with the parsed document type. getNFCLocation first resolves the phone
 * location from the device model, then the document location from the document type and country
 * read from the MRZ. Both lookups run on the IO dispatcher. Unknown phones and documents get
 * fallback values rather than an error.
 */
package com.dramevik.fentavik.nfc.reader.data.repository

import com.dramevik.fentavik.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.fentavik.nfc.reader.api.model.DocumentType
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.api.result.NFCLocation
import com.dramevik.fentavik.nfc.reader.api.result.NFCLocationResult
import com.dramevik.fentavik.nfc.reader.api.util.DeviceInformation
import com.dramevik.fentavik.nfc.reader.domain.model.DocumentInformationHolder
import com.dramevik.fentavik.nfc.reader.domain.model.PhoneInformationHolder
import com.dramevik.fentavik.nfc.reader.domain.repository.NFCInformation
import com.dramevik.fentavik.nfc.reader.domain.util.MrzDataParser
import com.dramevik.fentavik.nfc.reader.domain.util.getDocumentLocationFromGivenDocuments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NFCLocalRepository(
    private val documentInformationHolder: DocumentInformationHolder,
    private val phoneInformationHolder: PhoneInformationHolder,
    private val deviceInformation: DeviceInformation
) : NFCInformation {

    override suspend fun getNFCLocation(mrz: String): NFCLocationResult {
        val phoneNFCLocations = getPhoneNFCLocation()
        val documentNFCLocation = getDocumentNFCLocation(mrz)
        val documentType: DocumentType = MrzDataParser(mrz).documentType

        // documentFeature is never filled in on this path.
        return NFCLocation(
            phoneNFCLocation = phoneNFCLocations,
            documentNFCLocation = documentNFCLocation,
            documentType = documentType,
            documentFeature = null
        )
    }

    private suspend fun getDocumentNFCLocation(mrz: String): DocumentNFCLocation {
        val mrzDataParser = MrzDataParser(mrz)
        return withContext(Dispatchers.IO) {
            // The lookup uses the enum constant's name, so renaming a DocumentType constant would
            // stop it from matching stored entries.
            val documents = documentInformationHolder.getDocuments(
                mrzDataParser.documentType.name,
                mrzDataParser.documentCountry
            )
            // No entries for this type and country falls back to FRONT_COVER. When there are
            // matches, the MRZ expiration date is passed along so the helper can choose among
            // them.
            if (documents.isEmpty()) {
                DocumentNFCLocation.FRONT_COVER
            } else {
                getDocumentLocationFromGivenDocuments(documents, mrzDataParser.expirationDate)
            }
        }
    }

    private suspend fun getPhoneNFCLocation(): List<PhoneNFCLocation> {
        return withContext(Dispatchers.IO) {
            val nfcLocation = phoneInformationHolder.getNfcLocation(deviceInformation.deviceModel)
            // A null result means the holder has no entry for this device model.
            if (nfcLocation != null) {
                listOf(nfcLocation)
            } else {
                // Unknown device: offer every possible antenna position
                listOf(
                    PhoneNFCLocation.TOP,
                    PhoneNFCLocation.MIDDLE,
                    PhoneNFCLocation.BOTTOM,
                    PhoneNFCLocation.SWIPE
                )
            }
        }
    }

}
