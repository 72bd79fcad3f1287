/*
 * Looks up where the NFC antenna sits on the phone and on an identity document, so a tutorial can
 * show where to hold them. getNFCLocation runs checks in order: the device's NFC feature, then the
 * MRZ, then one backend call, then the mapping of the reply. Each step can return early with a
 * LocationFetchFailure. A thrown IOException goes to networkFailure, which uses the network state
 * to pick the failure kind. An unsuccessful HTTP reply goes to handleFailure, which picks it from
 * the status code.
 */
package com.dramevik.fentavik.nfc.reader.data.api.tutorialprovider

import android.content.pm.PackageManager
import android.os.Build
import com.dramevik.fentavik.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.api.result.LocationFetchFailure
import com.dramevik.fentavik.nfc.reader.api.result.NFCLocation
import com.dramevik.fentavik.nfc.reader.api.result.NFCLocationResult
import com.dramevik.fentavik.nfc.reader.api.result.TutorialFailure
import com.dramevik.fentavik.nfc.reader.api.util.DeviceInformation
import com.dramevik.fentavik.nfc.reader.data.entities.tutorial.NFCInformationDTO
import com.dramevik.fentavik.nfc.reader.domain.entities.tutorial.DocumentAntennaPosition
import com.dramevik.fentavik.nfc.reader.domain.entities.tutorial.PhoneAntennaPosition
import com.dramevik.fentavik.nfc.reader.domain.repository.NFCInformation
import com.dramevik.fentavik.nfc.reader.domain.util.MrzDataParser
import com.dramevik.fentavik.nfc.reader.domain.util.NetworkInformation
import retrofit2.Response
import java.io.IOException

/**
 * Implementation of NFCInformation Repository
 * contains business logic and calls to backend
 *
 * @see NFCInformation
 *
 * @property api Retrofit2 API needs [NFCInformationAPI]
 * @property network network information [NetworkInformation]
 * @property deviceInformation device information [DeviceInformation]
 */
class NFCRemoteService internal constructor(
    private val api: NFCInformationAPI,
    private val network: NetworkInformation,
    private val deviceInformation: DeviceInformation
) : NFCInformation {

    /**
     * Retrieve NFC location of the antenna from distant repository
     * @param mrz [String] MRZ of IDDocument
     * @return [NFCLocationResult]
     * @see NFCLocation
     * @see LocationFetchFailure
     */
    override suspend fun getNFCLocation(mrz: String): NFCLocationResult {
        // The feature check comes first, so a phone without NFC never parses the MRZ or makes a
        // network call.
        val pm = deviceInformation.packageManager
        if(!pm.hasSystemFeature(PackageManager.FEATURE_NFC))
            return LocationFetchFailure("Device do not have NFC capability", TutorialFailure.UNSUPPORTED_DEVICE)
        val mrzParser = MrzDataParser(mrz)

        // A null document country from the parser stops the lookup with MRZ_ISSUE, since the
        // country is a required query value.
        val documentCountry = mrzParser.documentCountry
            ?: return LocationFetchFailure("Cannot get information from this MRZ", TutorialFailure.MRZ_ISSUE)
        // The brand comes from the PHONE_BRAND_MOCK preference (empty if absent) only while
        // PHONE_DATA_MOCK is true; otherwise it is Build.BRAND. The model always comes from
        // deviceInformation.
        val fetchInformationResponse : Response<NFCInformationDTO> = try {
            api.getNFCLocalisation(
                if(deviceInformation.sharedPreferences.getBoolean("PHONE_DATA_MOCK", false)) deviceInformation.sharedPreferences.getString("PHONE_BRAND_MOCK", "")
                    ?: "" else Build.BRAND,
                deviceInformation.deviceModel,
                mrzParser.documentType.name,
                documentCountry,
                "20"+mrzParser.expirationDateISO8601)
        }catch(e : IOException){
            // Only IOException is caught here; any other exception thrown by the call reaches the
            // caller.
            return networkFailure()
        }
        // Non-successful replies are classified before the body is read.
        if(!fetchInformationResponse.isSuccessful)  return handleFailure(fetchInformationResponse)
        val nfcInformation = fetchInformationResponse.body() as NFCInformationDTO
        // The document type from the server wins; the one parsed from the MRZ is used only when
        // the server sends null.
        return NFCLocation(
            when(nfcInformation.device.antennaPosition){
                PhoneAntennaPosition.TOP -> listOf(PhoneNFCLocation.TOP)
                PhoneAntennaPosition.MIDDLE -> listOf(PhoneNFCLocation.MIDDLE)
                PhoneAntennaPosition.BOTTOM -> listOf(PhoneNFCLocation.BOTTOM)
                // An unknown phone antenna position yields all three positions plus SWIPE, so
                // every option can be offered.
                PhoneAntennaPosition.UNKNOWN -> listOf(PhoneNFCLocation.TOP, PhoneNFCLocation.MIDDLE, PhoneNFCLocation.BOTTOM, PhoneNFCLocation.SWIPE)
                },
            when(nfcInformation.document.antennaPosition) {
                DocumentAntennaPosition.FRONT_COVER -> DocumentNFCLocation.FRONT_COVER
                DocumentAntennaPosition.INSIDE_PAGE -> DocumentNFCLocation.INSIDE_PAGE
                // An unknown document antenna position falls back to the front cover rather than
                // failing.
                DocumentAntennaPosition.UNKNOWN -> DocumentNFCLocation.FRONT_COVER
                DocumentAntennaPosition.NO_NFC -> DocumentNFCLocation.NO_NFC
            },
            nfcInformation.document.documentType ?: mrzParser.documentType,
            nfcInformation.document.feature
        )

    }
    /**
     * Convert any error in a [LocationFetchFailure] and characterize the kind of failure
     * @param response Response<T> containing an error
     * @return [LocationFetchFailure]
     * @see LocationFetchFailure
     */
    private fun <T : Any> handleFailure(response: Response<T>) : LocationFetchFailure =
        when(response.raw().code){
            // The status code picks the category: 429 gives REQUEST_ERROR, 403 gives SERVER_ERROR,
            // and any other, for example 500, gives CONNECTION_ISSUE. Each carries the raw
            // response message.
            TooManyRequestsOrApiKeyExceeded -> LocationFetchFailure(response.raw().message, TutorialFailure.REQUEST_ERROR)
            403 -> LocationFetchFailure(response.raw().message, TutorialFailure.SERVER_ERROR)
            else -> LocationFetchFailure(response.raw().message, TutorialFailure.CONNECTION_ISSUE)
        }

    /**
     * determine if the network failure is from an Internet connection or the Server Connection
     * @return [NFCLocationResult] containing the right failure
     * @see LocationFetchFailure
     */
    private fun networkFailure(): NFCLocationResult =
        if(network.isNetworkConnected()) {
            // With the network up, the IOException is put down to reaching the server rather than
            // to the internet link.
            LocationFetchFailure("Cannot connect with Server", TutorialFailure.CONNECTION_ISSUE)
        }else
            LocationFetchFailure("Cannot connect with Internet", TutorialFailure.NO_INTERNET_CONNECTION)

    companion object{

        // HTTP status 429, matched first in handleFailure.
        const val TooManyRequestsOrApiKeyExceeded = 429
    }
}
