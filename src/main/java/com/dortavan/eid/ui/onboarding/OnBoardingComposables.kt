package com.dortavan.eid.ui.onboarding

import androidx.compose.runtime.Composable

object OnBoardingComposables {
    /**
     * Held as a stored lambda so callers can pass the permissions screen around as a value.
     */
    val permissionsScreenLambda: @Composable () -> Unit = { PermissionsScreenContent() }
}
