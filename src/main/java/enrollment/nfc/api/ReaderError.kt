package enrollment.nfc.api

import com.dramevik.mobileid.sdk.features.app.nfc.navigation.NfcReaderError

/**
 * The kinds of chip reader failure that the NFC capture dialog sends to their own error screens, each with the
 * reader codes it covers. Nothing in the tree says which reader codes belong to which kind (and nothing builds an
 * [NfcReaderError] yet), so each kind lists none and the dialog takes every reader error as [OTHER].
 */
enum class ReaderError(val codes: List<NfcReaderError> = emptyList()) {
    INVALID_SESSION_STATE,
    NO_CONNECTION,
    LIMITS_EXCEEDED,
    NO_MATCH_FOUND,
    DEVICE_NOT_SUPPORTED,
    OTHER,
}
