/*
 * Composable content for the update-pin screen. It renders PinManagementView from the view model's
 * state, the preference dependency and the keyboard-enabled flag, and wraps that call in trace
 * events while tracing is active.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ui.view.compose.PinManagementView
import ui.snackbar.ConnectionSnackbarController

internal class SetupContentLambda(
    private val fragment: DalviRiaUpdatePinFragment
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when neither parameter changed and the composer allows skipping
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The tracing calls only run while a trace is in progress, and together they bracket
            // just the PinManagementView call.
            if (isTraceInProgress()) {
                traceEventStart(
                    -572391694,
                    changed,
                    -1,
                    "com.dramevik.mobileid.ui.dalviria.updatepin.DalviRiaUpdatePinFragment.setupContent.<anonymous> (DalviRiaUpdatePinFragment.kt:106)"
                )
            }
            // The callback passed here runs launchInLifecycle, the same step that NEXT_STEP
            // triggers in the navigation handler.
            PinManagementView.pinManagementView(
                fragment.viewModel.state,
                fragment.preferenceLazy.value, fragment.viewModel.keyboardEnabled,
                { fragment.launchInLifecycle() }, composer,
                520 or (ConnectionSnackbarController.`$stable` shl 3)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
