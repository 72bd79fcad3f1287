/*
 * Wraps a tutorial fragment as a suspend function. When it is invoked, it starts
 * TutorialDialogSuspendLambda in that fragment's lifecycleScope and returns without waiting for
 * it, and the launched work is cancelled when the fragment's lifecycle ends.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import androidx.lifecycle.lifecycleScope
import app.nfc.tutorial.TutorialDialogSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NfcTutorialLaunchContinuation internal constructor(
    private val fragment: NfcTutorialFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    internal fun invokeSuspend() {
        fragment.lifecycleScope.launch(block = TutorialDialogSuspendLambda(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
