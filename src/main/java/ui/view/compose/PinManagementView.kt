package ui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.ui.compose.PinContent
import androidx.compose.material.SnackbarHostState as SnackbarState
import com.dramevik.mobileid.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ixsalor.PinState
import ui.snackbar.ConnectionSnackbar
import ui.snackbar.ConnectionSnackbarController

@Composable
fun PinManagementView(
    flow: StateFlow<PinState>,
    snackbarController: ConnectionSnackbarController,
    connectionFlow: Flow<Boolean>,
    onBack: () -> Unit
) {

    val state by flow.collectAsState()

    // Starts as connected so the snackbar is not shown before the flow emits its first value.
    val connected by connectionFlow
        .collectAsState(initial = true)

    // Remembered so the snackbar state survives recomposition. The delegate is read-only because
    // the state object is passed on, never replaced here.
    val snackbarState by remember {
        mutableStateOf(SnackbarState())
    }

    Box(
        modifier = Modifier.background(colorResource(R.color.screen_background))
    ) {
        // The action button only calls onBack; nothing here reads the entered pin.
        PinContent(
            text = state.subtitle,
            buttonText = state.actionText,
            subtitle = state.hintText,
            error = state.reminderText.takeIf { state.pinDisabled },
            buttonEnabled = state.actionButtonEnabled,
            onClick = onBack,
            showButton = true,
            digits = state.pinDigitCount,
            maxDigits = state.pinDigitCount
        )

        // Drawn after PinContent inside the Box, so it sits above the pin content.
        ConnectionSnackbar(
            fab = this,
            snackbarState = snackbarState,
            connected = connected,
            controller = snackbarController
        )
    }
}
