/*
 * Builds the name of a tutorial animation JSON file from the phone's NFC location, the document's
 * NFC location, the document type and an optional feature, fetches it through the API and returns
 * an AnimationResult. Unsupported combinations get fixed failures from the companion object before
 * any request is made. An IOException is split by current connectivity into two failure kinds. A
 * non-successful HTTP status is mapped to a TutorialFailure by handleFailure.
 */
package com.dramevik.fentavik.nfc.reader.data.api.tutorialprovider

import com.dramevik.fentavik.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.fentavik.nfc.reader.api.model.DocumentType
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.api.result.AnimationFetchFailure
import com.dramevik.fentavik.nfc.reader.api.result.AnimationFetchSuccess
import com.dramevik.fentavik.nfc.reader.api.result.AnimationResult
import com.dramevik.fentavik.nfc.reader.api.result.TutorialFailure
import com.dramevik.fentavik.nfc.reader.domain.repository.LottieProvider
import com.dramevik.fentavik.nfc.reader.domain.util.NetworkInformation
import retrofit2.Response
import java.io.IOException

internal class RemoteLottieProvider(
    private val api: NFCTutorialAPI,
    private val network: NetworkInformation,
) : LottieProvider {

    override suspend fun getAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation,
        documentType: DocumentType,
        documentFeature: String?,
    ): AnimationResult {
        return when {
            // Checked first, so an ID with INSIDE_PAGE never builds a file name; a passport with
            // INSIDE_PAGE still falls through to the request below.
            documentNFCLocation == DocumentNFCLocation.INSIDE_PAGE && documentType == DocumentType.ID ->
                IDNFCFailure
            documentType == DocumentType.PASSPORT || documentType == DocumentType.ID -> {
                val typeString = documentType.name.lowercase()
                val phoneLocationString = phoneNFCLocation.name.lowercase()
                // This when is the branch's value and has no else, so FRONT_COVER, INSIDE_PAGE and
                // NO_NFC must cover every DocumentNFCLocation.
                when (documentNFCLocation) {
                    DocumentNFCLocation.FRONT_COVER, DocumentNFCLocation.INSIDE_PAGE -> {
                        val docLocationString = documentNFCLocation.name.lowercase()
                        val featureString = addFeatureIfNeeded(documentFeature)
                        // For example, PASSPORT with FRONT_COVER and a null feature gives
                        // "android_passport_<phone>_front_cover.json", where <phone> is the
                        // lowercased phone location name.
                        val fileName =
                            "android_${typeString}_${phoneLocationString}_$docLocationString$featureString.json"

                        // Only IOException is caught here; any other exception from the call
                        // propagates to the caller.
                        val response = try {
                            api.getAnimation(fileName)
                        } catch (exception: IOException) {
                            // The return leaves getAnimation directly from the catch. Connectivity
                            // decides whether the server or the device's own connection is
                            // reported.
                            return if (network.isNetworkConnected()) {
                                AnimationFetchFailure(
                                    "Cannot connect with Server",
                                    TutorialFailure.CONNECTION_ISSUE
                                )
                            } else {
                                AnimationFetchFailure(
                                    "Cannot connect with Internet",
                                    TutorialFailure.NO_INTERNET_CONNECTION
                                )
                            }
                        }
                        if (response.isSuccessful) {
                            // A successful status with a null body is still reported as a failure,
                            // using CONNECTION_ISSUE.
                            response.body()?.let {
                                AnimationFetchSuccess(it.bytes())
                            } ?: AnimationFetchFailure(
                                "Something wrong with animation",
                                TutorialFailure.CONNECTION_ISSUE
                            )
                        } else {
                            handleFailure(response)
                        }
                    }
                    DocumentNFCLocation.NO_NFC -> NoNFCFailure
                }
            }
            else -> UnknownDocumentTypeFailure
        }
    }

    /**
     * A null feature adds nothing to the name; otherwise, for example, "Chip" becomes "_chip".
     */
    private fun addFeatureIfNeeded(documentFeature: String?) =
        documentFeature?.let { feature -> "_${feature.lowercase()}" } ?: ""

    /**
     * Uses the HTTP reason phrase as the message. 429 gives REQUEST_ERROR, 403 gives SERVER_ERROR
     * and 404 gives READING_ISSUE; 400 and every other code give CONNECTION_ISSUE.
     */
    private fun <T> handleFailure(response: Response<T>): AnimationFetchFailure {
        return when {
            response.code() == 400 ->
                AnimationFetchFailure(response.message(), TutorialFailure.CONNECTION_ISSUE)
            response.code() == TooManyRequestsOrApiKeyExceeded ->
                AnimationFetchFailure(response.message(), TutorialFailure.REQUEST_ERROR)
            response.code() == 403 ->
                AnimationFetchFailure(response.message(), TutorialFailure.SERVER_ERROR)
            response.code() == 404 ->
                AnimationFetchFailure(response.message(), TutorialFailure.READING_ISSUE)
            else -> AnimationFetchFailure(response.message(), TutorialFailure.CONNECTION_ISSUE)
        }
    }

    companion object {
        private const val TooManyRequestsOrApiKeyExceeded = 429

        /**
         * Shared failure instances that are returned as they are on every matching call.
         */
        private val UnknownDocumentTypeFailure = AnimationFetchFailure(
            "There is no animation for given document type",
            TutorialFailure.DOCUMENT_TYPE_ISSUE
        )

        private val NoNFCFailure = AnimationFetchFailure(
            "There is no animation for documents without nfc",
            TutorialFailure.DOCUMENT_TYPE_ISSUE
        )

        private val IDNFCFailure = AnimationFetchFailure(
            "There is no animation for ID with INSIDE_PAGE",
            TutorialFailure.DOCUMENT_TYPE_ISSUE
        )
    }
}
