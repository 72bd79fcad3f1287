/*
 * Shows connection-status snackbars: a change in connection makes the controller post to the
 * shared host state, and a host at the bottom center renders each entry.
 */
package ui.snackbar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.snackbar.SnackbarComposables.snackbarContent as ConnectionSnackbarContent

@Composable
fun ConnectionSnackbar(fab: BoxScope, snackbarState: SnackbarHostState, connected: Boolean, controller: ConnectionSnackbarController) {
    // Re-run the status update whenever the connection state flips
    LaunchedEffect(connected) {
        // A new value of connected cancels any call still running before this one starts.
        controller.showConnectionStatus(connected, snackbarState)
    }
    // Alignment comes from the passed BoxScope, so this must sit inside a Box.
    SnackbarHost(
        snackbarState,
        with(fab) { Modifier.align(Alignment.BottomCenter) }
    ) { ConnectionSnackbarHost(snackbarState) }
}

@Composable
fun ConnectionSnackbarHost(snackbarState: SnackbarHostState) {
    SnackbarHost(snackbarState) { snackbarData -> ConnectionSnackbarContent(snackbarData) }
}
