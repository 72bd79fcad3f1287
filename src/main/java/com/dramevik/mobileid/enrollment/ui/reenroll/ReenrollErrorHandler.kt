/*
 * Reacts to the user's choice in an error dialog by acting on the fragment's view model. Close
 * starts reenrollment again, NoAction switches the screen to the error state, and any other
 * variant is only logged.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import kotlinx.coroutines.flow.update
import app.log3.LoggerFactory

internal class ReenrollErrorHandler(private val fragment: UnlockReenrollFragment) : (ErrorDialogVariant) -> Unit {
    private val logger by LoggerFactory.DEFAULT.logger()

    override fun invoke(type: ErrorDialogVariant) {
        with(fragment.viewModel) {
            when (type) {
                ErrorDialogVariant.Close -> reenroll()
                ErrorDialogVariant.NoAction -> {
                    // Reset the error counter before switching the screen state
                    errorHandler.resetAttemptCount()
                    // Replaces the current state with Error without calling reenroll(), so no new
                    // attempt starts after the counter reset.
                    _state.update { ReenrollState.Error }
                }
                else -> logger.i { type.toString() }
            }
        }
    }
}
