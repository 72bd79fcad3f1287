package sdk.internal

import enrollment.ProcessStep
import enrollment.saveEntity

/**
 * The action a submission's answer carries (EnrollmentSession.Submission.SubmissionResult.ActionResult):
 * run by the caller, it has the machine's navigator show the step the engine answered with, as
 * RegistrationCoroutine does with the step of the registration.
 */
internal class StateDispatchAction(
    private val machine: MidEnrollmentMachine,
    private val state: ProcessStep,
) : () -> Unit {
    override fun invoke() {
        saveEntity(machine.cache, state)
    }
}
