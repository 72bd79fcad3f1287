package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity

/**
 * Runs the action offered by the liveness error screen.
 */
internal class ErrorLivenessRetryAction(
    val activity: ErrorLivenessActivity,
) : () -> Unit {

    /**
     * Runs the retry use case held by the activity's state each time the action is triggered.
     */
    override fun invoke() {
        activity.state.actions().retryUseCase().execute()
    }
}
