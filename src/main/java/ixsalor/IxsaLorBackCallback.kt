package ixsalor

import androidx.activity.OnBackPressedCallback

/**
 * Back handler that triggers the navigation action when the current state has an error.
 */
internal class IxsaLorBackCallback(
    private val owner: IxsaLorFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val currentState = owner.viewModel.state.value
        // Back presses are consumed even without an error, because the callback is always enabled;
        // they then do nothing.
        if (currentState.hasError) {
            // navigationAction returns a function, so it has to be invoked to take effect.
            owner.navigationAction(currentState.navigationType).invoke()
        }
    }
}
