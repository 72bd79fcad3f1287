package com.dortavan.eid.ui.onboarding

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable

object OnBoardingComposables {
    /**
     * Held as a stored lambda so callers can pass the permissions screen around as a value.
     */
    val permissionsScreenLambda: @Composable () -> Unit = { PermissionsScreenContent() }

    /** The app bar's settings action (PermissionsAppBarContent), which opens the enrollment menu. */
    val settingsAction: @Composable () -> Unit = { Icon(Icons.Filled.Settings, null) }
}
