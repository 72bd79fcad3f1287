/*
 * Runs a chain of user authorization steps against an activity. authorize repeatedly peeks the
 * current step, hands it to proceedStep, which dispatches to the PIN, face or weak-biometric
 * prompt, and then removes it from queue, until the peeked step is Done. PIN and face failures
 * surface as RequestAuthorizationFailedException, while CancellationException is rethrown
 * unchanged so coroutine cancellation still propagates. A weak biometric step that is off or fails
 * does not throw; the step it carries runs in its place.
 */
package sdk.internal

import androidx.fragment.app.FragmentActivity
import app.log.TopicLogger
import app.logging.Logger2
import app.pin.PinVerificationPrompt
import activation.BiometryMode
import authentication.biometric.WeakBiometricVerificationPrompt
import authentication.face.FaceVerificationPrompt
import com.dramevik.mobileid.sdk.notifications.RequestAuthorizationFailedException
import mdoc.pin.IxsaLorEventHandler
import java.util.concurrent.CancellationException

internal class RequestAuthorizationPrompt(
    private val activity: FragmentActivity,
    private val settings: IxsaLorEventHandler
) {
    private val logger: Logger2 by TopicLogger()

    suspend fun authorize(strategy: ReceiptQueue) {
        logger.d { strategy.toString() }
        // A step is removed from queue only after proceedStep returns, so a step whose
        // verification throws is never removed.
        while (strategy.peek() != AuthorizationStep.Done) {
            logger.d { "Current step: ${strategy.peek()}" }
            strategy.peek().let {
                proceedStep(it)
                if (strategy.queue.isNotEmpty()) strategy.queue.remove()
            }
        }
    }

    private suspend fun proceedStep(step: AuthorizationStep) {
        logger.d { "proceedStepCalled and current step is $step" }
        when (step) {
            is AuthorizationStep.Pin ->
                pinVerification(step)
            is AuthorizationStep.Face ->
                faceVerification(step)
            is AuthorizationStep.Done ->
                logger.d { "Done..." }
            is AuthorizationStep.WeakOemBiometric -> {
                // A false result means the mode was OFF or the prompt failed; the carried step
                // then runs recursively in its place, and it may itself be another weak biometric
                // step.
                weakOemBioVerification(step.method).let { result ->
                    if (!result) {
                        logger.d { "verifyBiometric failed. Proceeding with ${step.step} step" }

                        // Fall back to the step that follows the weak biometric one
                        proceedStep(step.step)
                    }
                }
            }
        }
    }

    private suspend fun pinVerification(pinStep: AuthorizationStep.Pin) {
        // Any failure from the PIN prompt other than cancellation is wrapped with the label PIN
        // and the original exception as its cause.
        try {
            PinVerificationPrompt(
                fragmentActivity = activity,
                pinFragment = settings
            ).verify()
        } catch (e: CancellationException) {
            throw e // re-throw the cancellation exception to allow the cancellation to propagate
        } catch (ex: Exception) {
            throw RequestAuthorizationFailedException("PIN", ex)
        }
    }

    private suspend fun faceVerification(faceStep: AuthorizationStep.Face) {
        try {
            FaceVerificationPrompt(
                activity = activity,
            ).run {
                awaitVerification().let {
                    // A missing threshold always counts as a failure; otherwise a score equal to
                    // the threshold passes, so a score of 0.8 against 0.8 succeeds and 0.79 fails.
                    if (it.threshold == null || it.score < it.threshold) {
                        throw RequestAuthorizationFailedException(
                            "Face verification failed - threshold not reached [score = ${it.score}, threshold = ${it.threshold}]",
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e // re-throw the cancellation exception to allow the cancellation to propagate
        } catch (ex: Exception) {
            throw RequestAuthorizationFailedException(faceStep.toString(), ex)
        }
    }

    /**
     * Returns true only when WEAK or STRONG mode shows the prompt without throwing; OFF, or any
     * exception other than cancellation (which is logged), gives false.
     */
    private suspend fun weakOemBioVerification(method: BiometryMode): Boolean {
        var result = false
        try {
            logger.d { "BiometricPrompt.AuthenticationResult : ${method}" }
            when (method) {
                BiometryMode.OFF -> result=false
                BiometryMode.WEAK, BiometryMode.STRONG -> {
                    WeakBiometricVerificationPrompt(activity).showPrompt()
                    result=true
                }
            }
        } catch (e: CancellationException) {
            throw e // re-throw the cancellation exception to allow the cancellation to propagate
        } catch (ex: Exception) {
            logger.e(ex) { "weakOemBioVerification verification failed." }
        }
        return result
    }
}
