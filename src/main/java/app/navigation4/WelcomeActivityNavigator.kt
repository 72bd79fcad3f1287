/*
 * Routes the welcome screen by wallet status: empty wallets go to onboarding, an unfinished first
 * enrollment is resumed, disallowed statuses are only logged, and every other status leads to PIN
 * creation.
 */
package app.navigation4

import app.credential.CredentialRepository
import app.enrollment.ResumeEnrollment
import app.log3.LoggerFactory
import app.mid.MidSdkStatus
import app.mid.Status
import app.navigation4.WelcomeDestination.CREATE_PIN
import app.navigation4.WelcomeDestination.ERROR
import app.navigation4.WelcomeDestination.ON_BOARDING

class WelcomeActivityNavigator(
    private val midSdkStatus: MidSdkStatus,
    private val resumeEnrollment: ResumeEnrollment,
    private val action: AppNavigator,
    private val pinManager: CredentialRepository
) {

    private val log by LoggerFactory.create()

    suspend fun navigate() {
        val status = midSdkStatus.fetchStatus()
        log.d { "status: $status" }
        when {
            status == Status.EMPTY_WALLET -> showOnBoarding()
            status == Status.FIRST_ENROLLMENT_IN_PROGRESS -> continueEnrollment()
            status !in Status.allowedStatuses() -> logTheStatus(status)
            else -> navigateToCreatePin()
        }
    }

    private suspend fun showOnBoarding() {
        action.navigate(ON_BOARDING)
    }

    private suspend fun continueEnrollment() {
        try {
            resumeEnrollment.process()
        } catch (e: Throwable) {
            action.navigate(ERROR)
        }
    }

    private fun logTheStatus(status: Status) {
        log.d { "status: $status" }
    }

    private suspend fun navigateToCreatePin() {
        // When a PIN already exists, no navigation happens at all.
        if (pinManager.isPinSet()) return
        action.navigate(CREATE_PIN)
    }

}
