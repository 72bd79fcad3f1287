/*
 * Starts PIN verification for a scope. A failure status from the verify controller goes straight
 * to the result callback. Otherwise a PinVerificationFragment sharing that callback is shown under
 * a fixed tag.
 */
package app.pin2

import app.pin.IxsaLorStatus
import app.pin.verification.PinVerificationFragment

internal class VerifyPinCoroutine(private val manager: IxsaLorScope) {

    suspend operator fun invoke() {
        val ixsaLorStatus = manager.pinManager.verifyPinController().status()
        if (ixsaLorStatus is IxsaLorStatus.PinOperationFailure) {
            manager.resultCallback.onError(ixsaLorStatus.exception)
        } else {
            PinVerificationFragment(
                manager.resultCallback,
                manager.requestPinFragment
            ).show(manager.fragment.supportFragmentManager, "_pin_verification_fragment_")
        }
    }
}
