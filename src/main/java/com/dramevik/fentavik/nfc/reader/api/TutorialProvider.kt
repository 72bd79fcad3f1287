/*
 * Exposes tutorial animations and a document's NFC location, each in a suspend form and a callback
 * form. The suspend forms return the repository result directly on the caller's coroutine. The
 * callback forms launch on a private IO scope, call the same repository, then switch to the main
 * dispatcher to notify the listener. Instances come only from the internal companion factory.
 */
package com.dramevik.fentavik.nfc.reader.api

import com.dramevik.fentavik.nfc.reader.api.listeners.AnimationListener
import com.dramevik.fentavik.nfc.reader.api.listeners.NFCLocationListener
import com.dramevik.fentavik.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.fentavik.nfc.reader.api.model.DocumentType
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.api.result.AnimationFetchFailure
import com.dramevik.fentavik.nfc.reader.api.result.AnimationFetchSuccess
import com.dramevik.fentavik.nfc.reader.api.result.AnimationResult
import com.dramevik.fentavik.nfc.reader.api.result.LocationFetchFailure
import com.dramevik.fentavik.nfc.reader.api.result.NFCLocation
import com.dramevik.fentavik.nfc.reader.api.result.NFCLocationResult
import com.dramevik.fentavik.nfc.reader.domain.repository.LottieProvider
import com.dramevik.fentavik.nfc.reader.domain.repository.NFCInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TutorialProvider private constructor(
    private val lottieProvider: LottieProvider,
    internal val nfcInformation: NFCInformation
) {

    /**
     * Shared by every callback-style method. No call in this class cancels it, so each launched
     * lookup runs to completion however long its caller lives.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Runs the lookup on whatever dispatcher the caller's coroutine uses; nothing here switches
     * threads.
     */
    suspend fun getAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation,
        documentType: DocumentType,
        documentFeature: String? = null
    ): AnimationResult {
        return lottieProvider.getAnimation(
            phoneNFCLocation,
            documentNFCLocation,
            documentType,
            documentFeature
        )
    }

    /**
     * Same as the listener overload below, but always sends a null document feature.
     */
    fun getAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation,
        documentType: DocumentType,
        animationListener: AnimationListener
    ) {
        scope.launch {
            val result = lottieProvider.getAnimation(
                phoneNFCLocation,
                documentNFCLocation,
                documentType,
                null
            )
            // Listener methods are invoked on the main thread, so they can touch UI directly.
            withContext(Dispatchers.Main) {
                // A result that is neither AnimationFetchFailure nor AnimationFetchSuccess
                // triggers no listener call at all.
                if (result is AnimationFetchFailure) {
                    animationListener.onFailure(result)
                } else if (result is AnimationFetchSuccess) {
                    animationListener.onAnimationProvided(result.animation)
                }
            }
        }
    }

    fun getAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation,
        documentType: DocumentType,
        documentFeature: String? = null,
        animationListener: AnimationListener
    ) {
        scope.launch {
            val result = lottieProvider.getAnimation(
                phoneNFCLocation,
                documentNFCLocation,
                documentType,
                documentFeature
            )
            withContext(Dispatchers.Main) {
                if (result is AnimationFetchFailure) {
                    animationListener.onFailure(result)
                } else if (result is AnimationFetchSuccess) {
                    animationListener.onAnimationProvided(result.animation)
                }
            }
        }
    }

    /**
     * The MRZ string is passed through unchanged; any parsing or validation happens in
     * nfcInformation.
     */
    suspend fun getNFCLocation(
        mrz: String
    ): NFCLocationResult {
        return nfcInformation.getNFCLocation(mrz)
    }

    fun getNFCLocation(
        mrz: String,
        nfcLocationListener: NFCLocationListener
    ) {
        scope.launch {
            val result = nfcInformation.getNFCLocation(mrz)
            withContext(Dispatchers.Main) {
                // A result that is neither LocationFetchFailure nor NFCLocation leaves the
                // listener uncalled.
                if (result is LocationFetchFailure) {
                    nfcLocationListener.onFailure(result)
                } else if (result is NFCLocation) {
                    nfcLocationListener.onNFCLocation(result)
                }
            }
        }
    }

    companion object {

        /**
         * Internal, so only this module can pair the two repositories into a provider.
         */
        internal fun getTutorialProvider(
            lottieProvider: LottieProvider,
            nfcInformation: NFCInformation
        ): TutorialProvider {
            return TutorialProvider(lottieProvider, nfcInformation)
        }
    }
}
