/*
 * Runs a two-step new-pin setup: savePin sends each entered pin to the collect or confirm handler
 * based on currentState, and each handler reports the next step or outcome to machine. confirmPin,
 * loadPolicy and clearPin reset the flow to the shared idleState. Any failure except cancellation
 * sends a failure analytics event and a PinOutcomeEvent wrapping a PinException.
 */
package app.pin2

import analytics.AnalyticsEvents.AnalyticsEventBuilder
import app.pin.PinException
import java.util.concurrent.CancellationException

internal class SetupNewPinController(
  private val machine: PinRequestHandler,
  private val pinStore: InitialPinSetupUseCase,
  private val logger: PinDependencies,
) : PinRepository {
  private val idleState = CreatePinCollectStep()
  private var currentState: IxsaLorEvent = idleState

  override suspend fun savePin(pin: String) {
    // In any other state the pin is ignored.
    when (currentState) {
      is CreatePinCollectStep -> onCollectPin(currentState as CreatePinCollectStep, pin)
      is CreatePinConfirmStep -> onConfirmPin(pin)
      else -> Unit
    }
  }

  private suspend fun onCollectPin(currentState: CreatePinCollectStep, pin: String?) {
    try {
      // The pin is stored before validation, so a rejected pin stays in pinStore.
      pinStore.pin = pin
      currentState.validate(pin)
      pinStore.setInitialIfPinIsValid(pin)
      // The state moves to confirmation only after validation and setInitialIfPinIsValid both
      // succeed. On failure it stays at collection, so the next savePin collects again.
      CreatePinConfirmStep().also {
        this.currentState = it
        machine.handle(it)
      }
    } catch (e: CancellationException) {
      // Cancellation is rethrown so it is not reported as a pin failure.
      throw e
    } catch (e: Exception) {
      AnalyticsEventBuilder(logger.source, "Setup new pin failure").build().send()
      machine.handle(IxsaLorEvent.PinOutcomeEvent(PinException(e)))
    }
  }

  /**
   * On failure currentState stays CreatePinConfirmStep, so the next savePin retries confirmation.
   */
  private suspend fun onConfirmPin(pin: String) {
    try {
      pinStore.confirmPin(pin)
      AnalyticsEventBuilder(logger.source, "Setup new pin success").build().send()
      machine.handle(IxsaLorEvent.PinSuccessEvent)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      AnalyticsEventBuilder(logger.source, "Setup new pin failure").build().send()
      machine.handle(IxsaLorEvent.PinOutcomeEvent(PinException(e)))
    }
  }

  override suspend fun confirmPin() {
    AnalyticsEventBuilder(logger.source, "Setup new pin started").build().send()
    pinStore.preActionVerification()
    this.currentState = idleState
    machine.handle(idleState)
  }

  // Drops the entered pin and restarts the flow from the first step.
  override suspend fun loadPolicy() {
    pinStore.pin = null
    confirmPin()
  }

  override suspend fun clearPin() {
    pinStore.pin = null
    confirmPin()
  }
}
