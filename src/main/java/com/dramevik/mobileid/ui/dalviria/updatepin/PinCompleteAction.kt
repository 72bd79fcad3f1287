/*
 * Runs on every change of the PIN input and does nothing until the view reports that entry is
 * complete. It compares the entered text with the value cached under "PIN" in the view model's
 * pinCache. A match posts a navigation command. A mismatch hands two error actions to
 * genericErrorStrategy and then clears the input.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import androidx.navigation.ActionOnlyNavDirections
import com.dramevik.mobileid.ui.dalviria.legacy.PinInputView
import navigation.NavigationCommand
import app.legacy.pin.Pin
import dalviria.updatepin.VerifyPinErrorActionA as WrongPinRetryAction
import dalviria.updatepin.VerifyPinErrorActionB as WrongPinLimitAction
import dalviria.updatepin.VerifyPinViewModel

// Checks a completed PIN entry against the stored legacy PIN.
internal class PinCompleteAction(
    private val view: PinInputView,
    private val fragment: DalviRiaVerifyPinFragment,
): () -> Unit {
    override fun invoke() {
        if (!view.isComplete()) return
        val vm: VerifyPinViewModel = DalviRiaVerifyPinFragment.VerifyPinViewModelOf(fragment)
        val enteredPin = view.pin.get()
        // The clearing action is built up front but runs only on the mismatch path.
        val clearPin = ClearPinReference(view)

        val cachedPin = vm.pinCache.storage.getString("PIN")
        val storedPin = if (cachedPin != null) Pin(cachedPin) else null
        val isCorrect = enteredPin == storedPin?.value

        if (isCorrect) {
            vm.postResult(NavigationCommand.Navigate(ActionOnlyNavDirections(2131297740)))
        } else {
            // Both the retry and the limit action are passed in, and the strategy decides which
            // one runs on this attempt.
            vm.genericErrorStrategy.invokeAlternately(
                WrongPinRetryAction(vm),
                WrongPinLimitAction(vm),
            )
            clearPin.invoke()
        }
    }
}
