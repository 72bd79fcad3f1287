/*
 * Shows an indefinite snackbar with a network-disconnect warning and an action label when the
 * device is offline, and does nothing when online. The text comes from the resources provider.
 */
package ui.snackbar

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import com.dramevik.mobileid.common.ui.R as UiResourceIds
import app.navigation6.ResourcesProvider as ResourceProvider

class ConnectionSnackbarController(
    val resourcesProvider: ResourceProvider,
) {
    suspend fun showConnectionStatus(
        isOnline: Boolean,
        snackbarHostState: SnackbarHostState,
    ) {
        // Coming back online does not hide a snackbar that is already showing, because only the
        // offline case acts.
        if (!isOnline) {
            showIndefiniteSnackbar(
                snackbarHostState,
                resourcesProvider.getString(UiResourceIds.string.mid_wl_network_disconnect_warning),
                resourcesProvider.getString(UiResourceIds.string.mid_wl_network_disconnect_action),
            )
        }
    }

    private suspend fun showIndefiniteSnackbar(
        snackbarHostState: SnackbarHostState,
        message: String,
        actionLabel: String,
    ) {
        // Suspends until the snackbar is dismissed or its action is tapped. Later calls queue
        // behind it, and the returned SnackbarResult is ignored.
        snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = SnackbarDuration.Indefinite,
        )
    }
}
