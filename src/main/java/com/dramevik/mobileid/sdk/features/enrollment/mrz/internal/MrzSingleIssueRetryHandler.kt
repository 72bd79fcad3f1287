/*
 * Wraps a single-issue error fragment as a no-argument callback that calls onComplete on its
 * controller.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

internal class MrzSingleIssueRetryHandler(
    val fragment: MrzSingleIssueErrorFragment
) : () -> Unit {
    override fun invoke() = fragment.controller.onComplete()
}
