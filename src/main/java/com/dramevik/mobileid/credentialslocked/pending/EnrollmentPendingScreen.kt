/*
 * Collects the view model's state and shows a loading view while Idle, or pending content whose
 * buttons retry or unenroll.
 */
package com.dramevik.mobileid.credentialslocked.pending

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun EnrollmentPendingScreen(viewModel: EnrollmentPendingViewModel) {
    val pendingState by viewModel.state.collectAsState()

    // Binding to a val gives a stable smart cast to Pending's fields.
    when (val state = pendingState) {
        is EnrollmentPendingState.Pending -> EnrollmentPendingContent(
            pending = state,
            onPrimaryClick = { viewModel.onRetry() },
            onSecondaryClick = { viewModel.unEnroll() }
        )

        is EnrollmentPendingState.Idle -> EnrollmentPendingLoading()
    }
}
