package ui.snackbar

import L.f_2
import W.Y4_2
import W.c5_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.i_2

/**
 * Both the status update and the host share one snackbarState, so messages shown by the controller
 * appear in this host.
 */
@Composable
fun ConnectionSnackbar(fab: f_2, snackbarState: c5_2, connected: Boolean, controller: ConnectionSnackbarController) {
    // Re-run the status update whenever the connection state flips
    LaunchedEffect(connected) {
        // Keyed on connected, so a new status replaces the running coroutine; an unchanged value
        // after recomposition never re-shows the snackbar.
        controller.showConnectionStatus(connected, snackbarState)
    }
    Y4_2.b(
        snackbarState,
        fab.c(i_2, r0.c_2.i)
    ) { ConnectionSnackbarHost(snackbarState) }
}

@Composable
fun ConnectionSnackbarHost(snackbarState: c5_2) {
    Y4_2.b(snackbarState) { snackbarData -> ConnectionSnackbarContent(snackbarData) }
}
