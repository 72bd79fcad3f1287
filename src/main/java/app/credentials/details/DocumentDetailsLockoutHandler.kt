/*
 * Decides whether document details should be blocked by checking the SDK status and, when blocked,
 * showing the matching screen through the service. It returns true when it showed a screen, and
 * false when neither condition holds.
 */
package app.credentials.details

import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import app.mid.MidSdkStatus

class DocumentDetailsLockoutHandler(
    private val midSdkStatus: MidSdkStatus,
    private val credentialsLockedService: CredentialsLockedService
) {

    suspend fun handleLockoutsWithResult(): Boolean {
        // The lock check runs first, so when both states hold only the locked screen is shown.
        if (midSdkStatus.isCredentialsLocked()) {
            credentialsLockedService.showCredentialsLocked()
            return true
        }
        if (midSdkStatus.isEnrollmentPending()) {
            credentialsLockedService.showEnrollmentPending()
            return true
        }
        return false
    }
}
