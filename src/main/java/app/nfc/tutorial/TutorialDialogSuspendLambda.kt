/*
 * Runs a coroutine body that checks whether the NFC tutorial's scan-tips dialog is required and,
 * if so, shows it on the fragment's parent fragment manager.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.nfc.tutorial

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ui.accessibility.DialogRequirement

internal class TutorialDialogSuspendLambda(val fragment: NfcTutorialFragment, continuation: Continuation<Any?>?) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?,  continuation: Continuation<*>): Continuation<Unit> {

        // Each start gets a fresh instance bound to the same fragment, so no state carries over
        // between runs.
        return TutorialDialogSuspendLambda(fragment, continuation as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope,  p2: Continuation<Unit>): Any? {

        // Creates a fresh instance and runs its body at once with a successful Unit result,
        // because the body never suspends.
        return (this.create(p1, p2) as TutorialDialogSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val dataSource = fragment.dataSource
        val getTutorialStatusUseCase = dataSource.value
        // Only REQUIRED shows the dialog, and any other requirement leaves the screen unchanged.
        if (getTutorialStatusUseCase.getDialogRequirement() === DialogRequirement.REQUIRED) {
            ScanNfcTipsDialog().show(fragment.getParentFragmentManager(), ScanNfcTipsDialog.TAG);
        }
        return Unit
    }
}
