/*
 * Adapts an NFCReader to NfcService. runSession converts the location name to a PhoneNFCLocation,
 * starts the reader and passes its result, failure type name and progress to the callbacks.
 * getNfcLocation checks for platform NFC support first, then maps the reader's locations by name
 * into an NfcState.
 */
package app.nfc

import app.logging.TaggedLogger
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import com.dramevik.fentavik.nfc.reader.api.NFCReader
import com.dramevik.fentavik.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.fentavik.nfc.reader.api.result.LocationFetchFailure
import com.dramevik.fentavik.nfc.reader.api.result.NFCLocation
import progress.Progress
import nfc.NfcService
import nfc.NfcState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NfcReaderAdapter(
        private val reader: NFCReader
) : NfcService {
    private val log by TaggedLogger("NfcScanner")

    private val mutableState = MutableStateFlow<Progress>(Progress.Percent(0))

    /**
     * Cancels any ongoing read through the reader's cancel use case.
     */
    override suspend fun reset() {
        reader.cancelReadingUseCase.execute()
    }

    /**
     * The location must match a PhoneNFCLocation constant name exactly, or valueOf throws
     * IllegalArgumentException before the reader starts.
     */
    override suspend fun runSession(
        certificatePin: String,
        nonceHash: String,
        location: String,
        onProgress: (Int) -> Unit,
        onComplete: () -> Unit,
        onFailure: (String) -> Unit
    ) {
        log.v { "" }
        reader.start(
            pin = certificatePin,
            nonceHash = nonceHash,
            phoneNFCLocation = PhoneNFCLocation.valueOf(location)
        )
            .subscribe(
                onResult = onComplete,
                onFailure = { onFailure(it.type.name) },
                onProgress = onProgress
            )
    }

    override val state: StateFlow<Progress> get() = mutableState

    override suspend fun getNfcLocation(
            sessionId: String
    ): NfcState {
        // Devices without the android.hardware.nfc feature get Idle, and the reader is never
        // asked.
        if (!reader.activity.packageManager.hasSystemFeature("android.hardware.nfc")) return NfcState.Idle;
        log.v { "current SDK experience: ${reader.nfcConfiguration.sdkExperience}"  };
        return when (val location = reader.getNFCLocation(sessionId)) {
            is NFCLocation -> {
                // Each location is matched by constant name, so a name that NfcLocation lacks
                // throws IllegalArgumentException.
                NfcState.Located(location.phoneNFCLocation.map { NfcLocation.valueOf(it.name) })
            }
            is LocationFetchFailure -> {
                // A failed lookup maps to Completed, not to an error state.
                NfcState.Completed
            }
        }
    }
}
