/*
 * When invoked as a no-argument function, it ends the flow by calling onComplete on the fragment's
 * service.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing

internal class MrzProcessingFragmentDismissAction(
    private val fragment: MrzProcessingFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.service.onComplete()
    }
}
