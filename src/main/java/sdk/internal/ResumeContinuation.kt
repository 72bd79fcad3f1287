package sdk.internal

import activation.EnrollmentSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import enrollment.saveEntity

/**
 * The start of an enrollment that is already under way (MidEnrollmentMachine.start): the listener's
 * broadcast receivers are registered on the main thread, the custom steps are handed to the
 * engine, the engine resumes its session and the navigator shows the step it is at.
 */
internal class ResumeContinuation(
    private val machine: MidEnrollmentMachine,
    private val parameters: EnrollmentSession.StartParameters,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main, registerReceiversCoroutine(machine, parameters.listener))
        machine.register(parameters.customSteps)
        val step = machine.enrollmentSession.resumeFlow()
        withContext(Dispatchers.Main) {
            saveEntity(machine.cache, step)
        }
    }
}
