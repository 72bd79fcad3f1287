/*
 * Fetches the NFC location for the MRZ through the provider's nfcInformation, then switches to the
 * main dispatcher to hand the result and listener to the delivery block.
 */
package com.dramevik.fentavik.nfc.reader.api

import com.dramevik.fentavik.nfc.reader.api.listeners.NFCLocationListener
import com.dramevik.fentavik.nfc.reader.api.result.NFCLocationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As a suspend function type, an instance can be passed directly as a coroutine block.
 */
class TutorialProviderGetNFCLocationClosure(
    private val provider: TutorialProvider,
    private val mrz: String,
    private val listener: NFCLocationListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs in the caller's coroutine context; only delivery switches threads.
        val result: NFCLocationResult = provider.nfcInformation.getNFCLocation(mrz)
        // The listener is notified on the main thread
        withContext(Dispatchers.Main, TutorialProviderGetNFCLocationClosure1x1(result, listener))
    }
}
