package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import androidx.lifecycle.lifecycleScope
import app.nfc.tutorial.TutorialDialogSuspendLambda
import kotlinx.coroutines.launch

internal class NfcTutorialLaunchContinuation internal constructor(
    private val fragment: NfcTutorialFragment
) {
    internal fun invokeSuspend() {
        // The launch is bound to the fragment's lifecycle, so the dialog coroutine is cancelled
        // when the fragment is destroyed.
        fragment.lifecycleScope.launch {
            TutorialDialogSuspendLambda(fragment)()
        }
    }
}
