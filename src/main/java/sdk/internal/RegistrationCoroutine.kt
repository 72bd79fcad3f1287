/*
 * Runs one enrollment request against the machine's enrollment session. The enrollment type
 * decides between activation by token and starting a candidate's business process. The result is
 * then saved into the machine's cache on the main thread.
 */
package sdk.internal

import activation.EnrollmentSession
import enrollment.saveEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RegistrationCoroutine(private val machine: MidEnrollmentMachine,
                                     private val request: EnrollmentSession.EnrollmentParameters) {
    suspend operator fun invoke(){
        val enrollmentOrchestrator = machine.enrollmentSession

        // When beginRegistration returns true, the session is reset before the new enrollment
        // runs.
        if (enrollmentOrchestrator.beginRegistration()) {
            enrollmentOrchestrator.resetEnrollment()
        }

        val result = when(val enrollmentType = request.enrollmentType) {
            is EnrollmentSession.EnrollmentType.ActivationEnrollment -> {
                machine.config.hasOfflineMode()
                enrollmentOrchestrator.activate(enrollmentType.activationToken.toTransactionCredentials(), enrollmentBiometricProtection = request.biometricProtection.toSecurityLevel())

            }
            is EnrollmentSession.EnrollmentType.CandidateEnrollment -> {
                machine.config.hasOfflineMode()
                // The cast throws ClassCastException if the candidate is not a SettingsAdapter.
                enrollmentOrchestrator.startBusinessProcess((enrollmentType.candidate as SettingsAdapter).config.businessProcess, enrollmentBiometricProtection = request.biometricProtection.toSecurityLevel())
            }
        }

        // Saving waits until the enrollment call above has returned its result.
        withContext(Dispatchers.Main){
            saveEntity(machine.cache, result)
        }
    }
}
