/*
 * Picks a bundled tutorial animation from the document type, where the document's NFC chip sits
 * and where the phone's NFC antenna is, and returns its bytes in a result. getAnimation branches
 * on document type. Passports branch again on chip location into the front-cover or inside-page
 * helper. Each helper maps the phone location to one RawResources getter and converts the result
 * with toByteArray. Unsupported document types come back as an AnimationFetchFailure, while
 * unsupported chip locations throw the companion's exceptions to the caller.
 */
package com.dramevik.fentavik.nfc.reader.data.repository

import com.dramevik.fentavik.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.fentavik.nfc.reader.api.model.DocumentType
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.api.result.AnimationFetchFailure
import com.dramevik.fentavik.nfc.reader.api.result.AnimationFetchSuccess
import com.dramevik.fentavik.nfc.reader.api.result.AnimationResult
import com.dramevik.fentavik.nfc.reader.api.result.TutorialFailure
import com.dramevik.fentavik.nfc.reader.domain.repository.LottieProvider
import com.dramevik.fentavik.nfc.reader.domain.util.toByteArray
import com.dramevik.fentavik.nfc.reader.framework.RawResources

class LocalLottieProvider(
    @JvmField val rawResources: RawResources
) : LottieProvider {

    /**
     * Each exception is a single instance created with the companion, so every throw reuses the
     * same object.
     */
    companion object {
        @JvmField
        val NoNFCException = Exception("There is no animation for documents without nfc")
        @JvmField
        val IDNFCException = Exception("There is no animation for ID with INSIDE_PAGE")
        @JvmField
        val UnknownDocumentException = Exception("There is no animation for given document type")
    }

    override suspend fun getAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation,
        documentType: DocumentType,
        feature: String?
    ): AnimationResult {
        // Only ID and PASSPORT succeed. Any other type returns DOCUMENT_TYPE_ISSUE with the fixed
        // message, and orEmpty only guards the nullable message type. Exceptions thrown by the
        // helpers are not caught here.
        return when (documentType) {
            // For example, ID with INSIDE_PAGE throws IDNFCException out of this method instead of
            // returning a failure result.
            DocumentType.ID -> AnimationFetchSuccess(idAnimation(phoneNFCLocation, documentNFCLocation))
            DocumentType.PASSPORT -> AnimationFetchSuccess(passportAnimation(phoneNFCLocation, documentNFCLocation))
            else -> AnimationFetchFailure(
                UnknownDocumentException.message.orEmpty(),
                TutorialFailure.DOCUMENT_TYPE_ISSUE
            )
        }
    }

    private fun passportAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation
    ): ByteArray = when (documentNFCLocation) {
        DocumentNFCLocation.FRONT_COVER -> frontCoverAnimation(phoneNFCLocation)
        DocumentNFCLocation.INSIDE_PAGE -> insidePageAnimation(phoneNFCLocation)
        DocumentNFCLocation.NO_NFC -> throw NoNFCException
    }

    private fun frontCoverAnimation(phoneNFCLocation: PhoneNFCLocation): ByteArray {
        // SWIPE selects the "Slide" resources. All four phone locations are listed, so no fallback
        // is needed.
        return when (phoneNFCLocation) {
            PhoneNFCLocation.TOP -> rawResources.getPassportTopFrontCoverAnimation()
            PhoneNFCLocation.SWIPE -> rawResources.getPassportSlideFrontCoverAnimation()
            PhoneNFCLocation.BOTTOM -> rawResources.getPassportBottomFrontCoverAnimation()
            PhoneNFCLocation.MIDDLE -> rawResources.getPassportMiddleFrontCoverAnimation()
        }.toByteArray()
    }

    private fun idAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation
    ): ByteArray {
        // Only FRONT_COVER reaches the lookup below. IDs have one animation set per phone
        // location, chosen without regard to chip page.
        when (documentNFCLocation) {
            DocumentNFCLocation.NO_NFC -> throw NoNFCException
            DocumentNFCLocation.INSIDE_PAGE -> throw IDNFCException
            else -> {}
        }
        return when (phoneNFCLocation) {
            PhoneNFCLocation.TOP -> rawResources.getIDTopAnimation()
            PhoneNFCLocation.SWIPE -> rawResources.getIDSlideAnimation()
            PhoneNFCLocation.BOTTOM -> rawResources.getIDBotAnimation()
            PhoneNFCLocation.MIDDLE -> rawResources.getIDMiddleAnimation()
        }.toByteArray()
    }

    private fun insidePageAnimation(phoneNFCLocation: PhoneNFCLocation): ByteArray {
        return when (phoneNFCLocation) {
            PhoneNFCLocation.TOP -> rawResources.getPassportTopInsideCoverAnimation()
            PhoneNFCLocation.SWIPE -> rawResources.getPassportSlideInsideCoverAnimation()
            PhoneNFCLocation.BOTTOM -> rawResources.getPassportBottomInsideCoverAnimation()
            PhoneNFCLocation.MIDDLE -> rawResources.getPassportMiddleInsideCoverAnimation()
        }.toByteArray()
    }
}
