/*
 * Invoking it as a no-argument function calls onComplete on the fragment's enrollmentController.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

internal class MrzIssuesRetryHandler(val fragment: MrzIssuesErrorFragment) : () -> Unit {
    override fun invoke() = fragment.enrollmentController.onComplete()
}
