/*
 * Receives each value from the error dialog result through VerifyPinObserver. A Retry result posts
 * a navigation command to the fragment's view model, while null or any other variant is ignored.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import androidx.navigation.ActionOnlyNavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import navigation.NavigationCommand

// Navigates on when the error dialog returns a retry result.
internal class VerifyPinErrorHandler(
    private val fragment: DalviRiaVerifyPinFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast accepts null, but a value of any other type throws ClassCastException.
        val result = value as ErrorDialogVariant?
        val vm = DalviRiaVerifyPinFragment.VerifyPinViewModelOf(fragment)

        when (result) {
            ErrorDialogVariant.Retry -> vm.postResult(NavigationCommand.Navigate(ActionOnlyNavDirections(2131297738)))
            else -> {}
        }
    }
}
