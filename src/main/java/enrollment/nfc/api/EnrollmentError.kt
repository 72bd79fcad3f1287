package enrollment.nfc.api

import com.dramevik.mobileid.sdk.features.app.nfc.navigation.NfcReaderError

/**
 * Represents errors that can occur during the enrollment process.
 *
 * This sealed class defines all possible error scenarios, each identified
 * by an error code.
 *
 * @property code The error code associated with the failure scenario.
 */
sealed class EnrollmentError(val code: String) {
    /**
     * The chip configuration is *not* supported.
     */
    object UnsupportedError : EnrollmentError("6038001")

    /**
     * The chip enrollment failed.
     */
    object FailedError : EnrollmentError("6038002")

    /**
     * The connection was lost during the attempt to read the chip.
     */
    object ConnectionLostError : EnrollmentError("6038003")

    /**
     * The nfc chip enrollment has timed out.
     */
    object TimeoutError : EnrollmentError("6038004")

    /**
     * The nfc chip enrollment was cancelled.
     */
    object CancelledError : EnrollmentError("6038005")

    /**
     * Error built from a list of MRZ codes; the code is "60380" followed by the first one.
     */
    class MrzCodesError(mrzCodes: List<String>) : EnrollmentError("60380" + mrzCodes.first())

    /**
     * An unknown technical error.
     */
    object UnknownError : EnrollmentError(DEFAULT_CODE)

    /**
     * Error built from a list of error codes; the code is "60380" followed by the first one.
     */
    class ErrorCodesError(errorCodes: List<String>) : EnrollmentError("60380" + errorCodes.first())

    /**
     * The code is the reader error's numeric value as text, without the "60380" prefix the
     * list-based errors add.
     */
    class ReaderError(val nfcReaderError: NfcReaderError) : EnrollmentError(nfcReaderError.value().toString())

    /**
     * The given code is used exactly as passed, with no prefix and no check.
     */
    class RawCodeError(code: String) : EnrollmentError(code)

    companion object {
        /**
         * UnknownError uses this code; every fixed code shares the "60380" prefix with the
         * list-based ones, so a first list entry of "01" gives the same code as UnsupportedError.
         */
        const val DEFAULT_CODE = "6038000"
    }
}
