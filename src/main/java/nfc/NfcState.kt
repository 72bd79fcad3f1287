package nfc

import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation

/**
 * States reported while finding where the NFC chip sits on a document.
 */
sealed interface NfcState {
    object Idle : NfcState
    object Scanning : NfcState

    object Completed : NfcState

    /** The chip could not be located or read. */
    object Failure : NfcState
    /**
     * Carries the chip positions found for the document.
     */
    class Located(val locations: List<NfcLocation>) : NfcState
}
