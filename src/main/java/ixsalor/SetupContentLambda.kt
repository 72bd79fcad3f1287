/*
 * Compose content for the fragment. It renders PinFlowScreen from the view model's state and
 * messages and the owner's connection status, unless the composer can skip the group.
 */
package ixsalor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ui.snackbar.ConnectionSnackbarController
import kotlin.jvm.internal.Lambda
import pinscreen.PinFlowScreen

/**
 * Composable lambda for setupContent UI.
 */
internal class SetupContentLambda(
    private val owner: IxsaLorFragment
) : Lambda<Unit>(2), Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Skips only when the change flags masked with 0x0b equal 0x02 and the composer reports
        // skipping.
        if ((changed and 0x0b) == 0x02 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1998917194,
                    changed, -1,
                    "com.dramevik.mobileid.pinmanagement.IxsaLorFragment.setupContent.<anonymous> (IxsaLorFragment.kt:135)")
            }

            // The keyboard callback passed here runs finishAction. changed is (stabilityFlag shl
            // 3) or 0x208, so a flag of 2 gives 0x218 and a flag of 1 gives 0x208.
            PinFlowScreen(
                state = owner.viewModel.state,
                connectionErrorType = owner.connectionStatus,
                pinMessagesState = owner.viewModel.pinMessages,
                showPinKeyboard = ShowPinKeyboardAction(owner),
                composer = composer,
                changed = ConnectionSnackbarController.stabilityFlag shl 3 or 0x208
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
