/*
 * Scan states for NFC capture; only ErrorState carries data, namely the EnrollmentError behind it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import enrollment.nfc.api.EnrollmentError

sealed interface NfcScanState {
    object Idle : NfcScanState
    class ErrorState(val error: EnrollmentError) : NfcScanState
    object Busy : NfcScanState
    object Completed : NfcScanState
}
