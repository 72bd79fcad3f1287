package com.dramevik.fentavik.nfc.reader.api

import com.dramevik.fentavik.nfc.reader.api.listeners.NFCLocationListener
import com.dramevik.fentavik.nfc.reader.api.result.LocationFetchFailure
import com.dramevik.fentavik.nfc.reader.api.result.NFCLocation
import com.dramevik.fentavik.nfc.reader.api.result.NFCLocationResult
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the looked-up location to the listener: a location to onNFCLocation, a failure to onFailure.
 */
class TutorialProviderGetNFCLocationClosure1x1(
    private val result: NFCLocationResult,
    private val listener: NFCLocationListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (result) {
            is NFCLocation -> listener.onNFCLocation(result)
            is LocationFetchFailure -> listener.onFailure(result)
        }
    }
}
