/*
 * Adapts the something-wrong error fragment into a no-argument callback that calls onComplete on
 * its viewModel.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

internal class MrzSomethingWrongRetryHandler(
    val fragment: MrzSomethingWrongErrorFragment
) : () -> Unit {
    override fun invoke() = fragment.viewModel.onComplete()
}
