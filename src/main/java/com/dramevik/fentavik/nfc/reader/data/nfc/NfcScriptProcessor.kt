/*
 * Runs domain scripts over an NFC connection by delegating to an ApduService and translating its
 * NFCException subtypes into domain exceptions. processScript sends a script's APDUs one by one
 * and wraps the replies with the script's sequence number. It does not connect on its own, so it
 * relies on an earlier initiateConnection. cancel closes the connection, and the analytics service
 * brackets each script's APDU exchange.
 */
package com.dramevik.fentavik.nfc.reader.data.nfc

import com.dramevik.fentavik.nfc.reader.data.entities.ApduInterruptedException
import com.dramevik.fentavik.nfc.reader.data.entities.BinderException
import com.dramevik.fentavik.nfc.reader.data.entities.ConnectionCanceledException
import com.dramevik.fentavik.nfc.reader.data.entities.ConnectionCloseException
import com.dramevik.fentavik.nfc.reader.data.entities.ConnectionLostException
import com.dramevik.fentavik.nfc.reader.data.entities.ConnectionNotEstablishedException
import com.dramevik.fentavik.nfc.reader.data.entities.ConnectionOpenException
import com.dramevik.fentavik.nfc.reader.data.entities.NFCException
import com.dramevik.fentavik.nfc.reader.data.entities.NotConnectedException
import com.dramevik.fentavik.nfc.reader.data.entities.ReadingCanceledException
import com.dramevik.fentavik.nfc.reader.domain.entities.ApduExecutionException
import com.dramevik.fentavik.nfc.reader.domain.entities.InputOutputException
import com.dramevik.fentavik.nfc.reader.domain.entities.NFCConnectionAwaitTimeoutException
import com.dramevik.fentavik.nfc.reader.domain.entities.NFCConnectionBrokenException
import com.dramevik.fentavik.nfc.reader.domain.entities.ScanningCanceledException
import com.dramevik.fentavik.nfc.reader.domain.entities.Script
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptResponse
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionCanceledException
import com.dramevik.fentavik.nfc.reader.domain.model.AnalyticsService
import com.dramevik.fentavik.nfc.reader.domain.model.ScriptProcessor

internal class NfcScriptProcessor(
    private val apduService: ApduService,
    private val analyticsService: AnalyticsService
) : ScriptProcessor {

    override suspend fun initiateConnection(): Boolean {
        try {
            // Only NFCException subtypes are translated; any other exception from connect
            // propagates unchanged.
            return apduService.connect()
        } catch (e: NFCException) {
            rethrowDomainException(e)
        }
    }

    override fun processScript(script: Script): ScriptResponse {
        try {
            // The start is recorded before the first transceive, but apduProcessFinished is
            // reached only when every APDU succeeds.
            analyticsService.apduProcessStart()
            // APDUs go out sequentially in list order, and each reply keeps the index of its
            // command; the first failing transceive stops the remaining ones.
            val response = script.apdu.map { apdu ->
                apduService.transceive(apdu = apdu)
            }
            analyticsService.apduProcessFinished()
            return ScriptResponse(
                response,
                script.sequenceNumber
            )
        } catch (e: NFCException) {
            // rethrowDomainException returns Nothing, so this branch needs no return value.
            rethrowDomainException(e)
        }
    }

    override fun cancel() {
        try {
            // Only ReadingCanceledException is caught here, and it becomes
            // ScanningCanceledException; other exceptions from close pass through untranslated.
            apduService.close()
        } catch (e: ReadingCanceledException) {
            rethrowDomainException(e)
        }
    }

    // Maps an NFC-layer exception to its domain counterpart and throws it.
    private fun rethrowDomainException(e: NFCException): Nothing {
        // The when has no else, so every NFCException subtype needs a branch; four distinct
        // connection failures collapse into NFCConnectionBrokenException.
        throw when (e) {
            is ConnectionNotEstablishedException -> NFCConnectionAwaitTimeoutException()
            is ConnectionCanceledException -> SessionCanceledException()
            is ConnectionCloseException,
            is ConnectionOpenException,
            is ConnectionLostException,
            is NotConnectedException -> NFCConnectionBrokenException()
            is BinderException -> InputOutputException()
            is ApduInterruptedException -> ApduExecutionException()
            is ReadingCanceledException -> ScanningCanceledException()
        }
    }
}
