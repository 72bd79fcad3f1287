/*
 * Idle marks loading, while Pending carries the header, subtitle and single-credential flag to
 * show.
 */
package com.dramevik.mobileid.credentialslocked.pending

sealed interface EnrollmentPendingState {
    object Idle : EnrollmentPendingState
    data class Pending(val header: String, val subtitle: String, val isSingleCredentialMode: Boolean) : EnrollmentPendingState
}
