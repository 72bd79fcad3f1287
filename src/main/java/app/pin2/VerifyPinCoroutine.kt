package app.pin2

import app.pin.IxsaLorStatus
import app.pin.verification.PinVerificationFragment

class VerifyPinCoroutine(private val manager: IxsaLorScope) {

    suspend operator fun invoke() {
        // On failure only the error is shown; the verification fragment is not opened.
        val ixsaLorStatus = manager.settings.ixsaLor().start()
        if (ixsaLorStatus is IxsaLorStatus.PinOperationFailure) {
            manager.navigator.showError(ixsaLorStatus.exception)
        } else {
            // The tag names the dialog in the fragment manager.
            PinVerificationFragment(
                manager.navigator,
                manager.presenter
            ).show(manager.fragment.supportFragmentManager, "_pin_verification_fragment_")
        }
    }
}
