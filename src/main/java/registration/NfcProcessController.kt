package registration

import enrollment.IpvEngine
import enrollment.AbstractEnrollmentEntity
import enrollment.EnrollmentNavigator
import enrollment.SubmissionResult
import enrollment.nfc.api.EnrollmentError
import enrollment.nfc.api.EnrollmentResult
import enrollment.nfc.api.EnrollmentService
import enrollment.nfc.api.MrzResult
import app.log.Logging
import app.logging.LoggerProvider
import draroren.splitLines
import execution.ContextAdapter
import execution.ExecutionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [EnrollmentService].
 *
 * Coordinates the NFC enrollment steps through [IpvEngine] and navigates
 * to the next screen through [EnrollmentNavigator].
 */
class NfcProcessController(
    val scanner: EnrollmentNavigator,
    val nfcReader: IpvEngine,
    val registrationUseCase: NfcStepDelayHandler,
    val tokenProvider: ContextAdapter,
) : EnrollmentService {
    val logger: LoggerProvider = Logging.DEFAULT.create()
    private val log by logger

    /**
     * Fetches the registration result, see [IpvEngine.fetchCurrentStep],
     * and dispatches it to the matching step.
     */
    override suspend fun start(): EnrollmentResult {
        // Resolves the logger delegate.
        log
        val result = nfcReader.fetchCurrentStep()
        return when (result) {
            is StringListHolder -> {
                if (result.items.isNotEmpty()) {
                    EnrollmentResult.Failure(EnrollmentError.ErrorCodesError(result.items))
                } else {
                    successNavigation(result)
                }
            }
            is ValidationState -> nfcResult(result)
            else -> successNavigation(result)
        }
    }

    /**
     * Resubmits the provided MRZ data and returns the renewed token,
     * see [IpvEngine.parseMrzData]: the renewed token is the NFC step's
     * title (the NfcSessionToken, as NfcEnrollmentBundleLambda hands it on).
     */
    override suspend fun submitMrz(s: String): MrzResult {
        // Resolves the logger delegate.
        log
        var token = ""
        val status = tokenProvider.execute {
            val lines = s.splitLines()
            token = when (val submitted = nfcReader.parseMrzData(lines)) {
                is SubmissionResult.Success -> (submitted.step as? ValidationState)?.title
                is SubmissionResult.Warning -> (submitted.step as? ValidationState)?.title
                is SubmissionResult.Failure -> throw submitted.error
            } ?: ""
        }

        return when (status) {
            is ExecutionResult.Success -> MrzResult.Token(token)
            is ExecutionResult.Cancelled -> MrzResult.Accepted
            is ExecutionResult.Failure -> MrzResult.Rejected
        }
    }

    /**
     * Navigates to the next step on the main dispatcher.
     */
    suspend fun successNavigation(n: AbstractEnrollmentEntity): EnrollmentResult.Success {
        // Resolves the logger delegate.
        log
        withContext(Dispatchers.Main, SuccessNavigationCoroutine(this, n))
        return EnrollmentResult.Success
    }

    /**
     * Handles a [ValidationState] received from [IpvEngine.fetchCurrentStep].
     */
    suspend fun nfcResult(state: ValidationState): EnrollmentResult {
        return when (val outcome = registrationUseCase.handle(state, RetryPolicy())) {
            is NfcStepOutcome.FailedOutcome -> start()
            is NfcStepOutcome.CancelledOutcome -> successNavigation(state)
            is NfcStepOutcome.ListOutcome -> EnrollmentResult.Failure(EnrollmentError.MrzCodesError(outcome.items))
            is NfcStepOutcome.EmptyOutcome -> EnrollmentResult.Failure(EnrollmentError.UnsupportedError)
        }
    }

    class SuccessNavigationCoroutine(
        private val processController: NfcProcessController,
        private val entity: AbstractEnrollmentEntity
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            processController.scanner.navigate(entity)
        }
    }
}
