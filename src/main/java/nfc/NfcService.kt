package nfc

import kotlinx.coroutines.flow.StateFlow
import progress.Progress

/**
 * Defines the NFC reading contract: locate the chip from MRZ data, run a session with progress
 * callbacks, expose progress as state, and reset.
 */
interface NfcService {
    suspend fun getNfcLocation(mrz: String): NfcState

    suspend fun runSession(
        sessionId: String,
        mrzLines: String,
        nfcLocation: String,
        onProgress: (Int) -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    )

    val state: StateFlow<Progress>
    suspend fun reset()
}
