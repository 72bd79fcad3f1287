/*
 * A no-argument callback that resets the fragment's shared state each time it is invoked.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import kotlin.jvm.internal.Lambda

internal class ResetSessionAction (
    private val fragment: NfcTutorialFragment
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        fragment.sharedState.reset()
    }
}
