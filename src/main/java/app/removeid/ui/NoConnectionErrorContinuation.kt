/*
 * Sends the given controller to the fallback error dialog, tagged removeIdErrorDialog.
 */
package app.removeid.ui

import com.dramevik.mobileid.ui.errors.ErrorDialogModel

/**
 * 无连接错误继续逻辑
 */
class NoConnectionErrorContinuation(
    private val controller: RemoveIdProgressController
) {

    fun navigateToNoConnectionError() {
        // The tag and dialog model are fixed here, so callers cannot vary them.
        val direction = NavDirectionsFactory.errorDialogDirections(
            "removeIdErrorDialog",
            ErrorDialogModel.FallbackErrorDialog
        )
        controller.navigate(direction)
    }

}
