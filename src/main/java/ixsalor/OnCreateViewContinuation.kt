package ixsalor

import app.events3.ObserverAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine started from [IxsaLorFragment]'s onCreateView.
 *
 * Loads the PIN state and finishes the flow when no PIN is required; otherwise checks
 * biometrics, observes the view model's events and registers the back press callback.
 */
class OnCreateViewContinuation(private val fragment: IxsaLorFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The PIN state must be loaded before the required check below reads it.
        fragment.loadPinState()
        if (!fragment.isPinRequired()) {
            // Returning here skips biometrics, event observation and the back callback, so nothing
            // stays registered after the flow finishes.
            fragment.finishFlow()
            return
        }
        fragment.checkBiometrics()
        fragment.viewModel.eventLiveData.observe(
            fragment.viewLifecycleOwner,
            ObserverAdapter(IxsaLorEventHandler(fragment)),
        )
        // Tied to the view lifecycle owner, the callback is removed when the view is destroyed.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment.viewLifecycleOwner,
            IxsaLorBackCallback(fragment),
        )
    }
}
