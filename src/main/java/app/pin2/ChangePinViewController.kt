/*
 * Routes each PIN request through the shared view controller's withCheckStatus, passing this
 * class's status function as the check and running a fresh action object built from the given
 * operations. Status is the retry policy's back-off check mapped to a PIN status. Attempt counts
 * are read from the view controller's status source using the policy's config.
 */
package app.pin2

import androidx.fragment.app.Fragment
import app.pin.IxsaLor
import app.pin.IxsaLorStatus
import app.pin.PinOperations

/**
 * Exposes the change-PIN flow through IxsaLor, reading counters from the shared view controller
 * and lock state from the retry policy.
 */
internal class ChangePinViewController(
  private val viewController: InternalPinViewController,
  private val retryPolicy: PinRetryPolicy
) : IxsaLor {

  /**
   * Lock state comes only from the back-off result; the attempt counters play no part here.
   */
  override suspend fun status(): IxsaLorStatus {
    val result = retryPolicy.check()
    return result.mapToPinStatus()
  }

  fun getAttemptCount(): Int {
    // The status is queried again on each call, so both counters reflect the config at call time.
    return viewController.statusSource.status(retryPolicy.config).attemptsLeft
  }

  fun getMaxAttempts(): Int {
    return viewController.statusSource.status(retryPolicy.config).maxAttempts()
  }

  override suspend fun submitPin(pinOperations: PinOperations): IxsaLorStatus {
    // The status function is passed by reference rather than as a value already computed.
    return viewController.withCheckStatus(::status) {
      ResumePinAction(pinOperations)()
    }
  }

  override suspend fun createFragment(): Fragment {
    // The keyboard fragment receives the same status function and the change-PIN mode.
    return viewController.createKeyboardFragment(::status, IxsaLorMode.CHANGE_PIN)
  }

  override suspend fun verifyPin(pinOperations: PinOperations): IxsaLorStatus {
    return viewController.withCheckStatus(::status) {
      InternalPinNextAction(pinOperations)()
    }
  }

  override suspend fun changePin(pinOperations: PinOperations): IxsaLorStatus {
    return viewController.withCheckStatus(::status) {
      // Confirmation restarts the entry (RestartPinAction: the operations' clearPin).
      RestartPinAction(pinOperations)()
    }
  }
}
