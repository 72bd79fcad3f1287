package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity

/** Runs the action of the liveness error screen's primary button. */
class PrimaryButtonClickListener(private val activity: ErrorLivenessActivity) : () -> Unit {
    override fun invoke() = activity.component.primaryButton.action()
}

/** Runs the action of the liveness error screen's secondary button. */
class SecondaryButtonClickListener(private val activity: ErrorLivenessActivity) : () -> Unit {
    override fun invoke() = activity.component.secondaryButton.action()
}
