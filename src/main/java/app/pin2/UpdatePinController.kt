package app.pin2

import analytics.AnalyticsEvents.AnalyticsEventBuilder
import app.pin.PinException
import backoff.BackoffStatus
import kotlin.coroutines.cancellation.CancellationException

/**
 * Drives the change pin flow: verify the current pin, collect a new pin, confirm it.
 * @property emitter Controller event delegate
 * @property repository Controller data repository delegate
 * @property failureHandler Controller error handling delegate
 * @property tracker Analytics tracker
 */
internal class UpdatePinController(
    private val emitter: PinRequestHandler,
    private val repository: ChangePinUseCase,
    private val failureHandler: VerifyPinUseCase,
    private val tracker: ResultHolder,
) : PinRepository {

    // initial step, restored whenever the flow restarts
    private val idleState = VerifyCurrentPinStep()
    private var state: IxsaLorEvent = idleState

    override suspend fun savePin(pin: String) {
        // route the entered pin by the current step
        when (val current = state) {
            is VerifyCurrentPinStep -> verifyOldPin(pin, current)
            is UpdatePinCollectStep -> collectNewPin(pin, current)
            is UpdatePinConfirmStep -> confirmNewPin(pin)
            else -> {}
        }
    }

    override suspend fun confirmPin() {
        // restart the flow at the initial step
        state = idleState

        AnalyticsEventBuilder(tracker.result, message = "Change pin started")
            .build()
            .send()

        // The state is set before handle runs, so a handler that reacts at once sees the new step.
        emitter.handle(VerifyCurrentPinStep())
    }

    private suspend fun collectNewPin(pin: String, step: UpdatePinCollectStep) {
        // save the new pin
        try {
            // The new pin is stored before validate runs, so if it throws, pinValue stays set while the
            // step stays at collecting.
            repository.pinValue = pin
            repository.policy.repository.validate(pin)
            val next = UpdatePinConfirmStep()
            // The step changes only after validate succeeds, so a failure leaves the flow at the collect
            // step for another entry.
            state = next

            AnalyticsEventBuilder(tracker.result, message = "Change pin collected new pin")
                .build()
                .send()

            emitter.handle(state)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a pin
            // failure.
            throw e
        } catch (e: Exception) {
            AnalyticsEventBuilder(tracker.result, message = "Change pin failure")
                .build()
                .send()
            emitter.handle(IxsaLorEvent.PinOutcomeEvent(PinException(e)))
        }
    }

    private suspend fun verifyOldPin(pin: String, step: VerifyCurrentPinStep) {
        // assert old pin
        val errorDelay = failureHandler.pinErrorHandler.check()
        // A pending backoff is checked before the pin is tried, so no attempt is made while the
        // delay runs.
        if (errorDelay is BackoffStatus) {
            AnalyticsEventBuilder(tracker.result, message = "Change pin verification failure")
                .build()
                .send()
            val status = errorDelay.getStatus()
            emitter.handle(IxsaLorEvent.PinOutcomeEvent(PinException(status.message, status)))
            return
        }

        try {
            // If this throws, the state stays at verification, so the next pin is checked again.
            failureHandler.requireProperPin(pin)

            // the current pin is verified
            // move to collecting a new pin
            val next = UpdatePinCollectStep()
            state = next

            AnalyticsEventBuilder(tracker.result, message = "Change pin verified old pin")
                .build()
                .send()

            emitter.handle(state)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AnalyticsEventBuilder(tracker.result, message = "Change pin verification failure")
                .build()
                .send()
            // The backoff status read before the attempt goes to handlePinError with the error.
            emitter.handle(
                failureHandler.handlePinError(e, errorDelay)
            )
        }
    }

    override suspend fun loadPolicy() {
        // restarts the step the flow failed at

        // validate the event:
        val identified = state
        // Resuming needs the failed step in an identified event; any other state cancels the flow.
        if (identified !is IxsaLorEvent.PinIdentifiedEvent) {
            emitter.handle(IxsaLorEvent.PinCancelEvent)
            return
        }

        // decide which step is next
        when (val failedAt = identified.payload) {
            // failed while verifying the old pin: restart the whole flow
            is VerifyCurrentPinStep -> confirmPin() // should start the flow and emit too
            is UpdatePinCollectStep -> {
                val flowStep = UpdatePinCollectStep()
                state = flowStep
                // Retrying collect or confirm drops any stored new pin.
                repository.pinValue = null // reset

                emitter.handle(flowStep)
            }
            is UpdatePinConfirmStep -> {
                val flowStep = UpdatePinConfirmStep()
                state = flowStep
                repository.pinValue = null // reset

                emitter.handle(flowStep)
            }
            else -> emitter.handle(IxsaLorEvent.PinCancelEvent)
        }
    }

    override suspend fun clearPin() {
        // The stored new pin is cleared before the flow restarts at verification.
        repository.pinValue = null
        confirmPin()
    }

    private suspend fun confirmNewPin(pin: String) {
        // save the pin finally!
        // if validation fails we will handle those outcomes

        try {
            // On success the state is left at the confirm step; only confirmPin or clearPin
            // restarts it.
            repository.saveNewPinValue(pin)
            AnalyticsEventBuilder(tracker.result, message = "Change pin success")
                .build()
                .send()
            emitter.handle(IxsaLorEvent.PinSuccessEvent)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AnalyticsEventBuilder(tracker.result, message = "Change pin failure")
                .build()
                .send()
            emitter.handle(IxsaLorEvent.PinOutcomeEvent(PinException(e)))
        }
    }
}
