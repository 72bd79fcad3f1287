package app.nfc.navigation

import enrollment.nfc.api.EnrollmentError

/**
 * The NFC step's error codes in the numeric form that NfcErrorException carries: those of [EnrollmentError].
 */
enum class NfcErrorCode(val code: Int) {
    UNSUPPORTED_DEVICE(EnrollmentError.UnsupportedError.code.toInt()),
}
