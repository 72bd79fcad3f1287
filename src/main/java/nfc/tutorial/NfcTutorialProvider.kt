/*
 * Composes one of four tutorial layouts according to the NfcLocation value and passes the three
 * button callbacks through to it. The function works as a restartable group. It records which
 * arguments changed and skips work when none did. It also registers itself to rerun with the same
 * arguments on recomposition.
 */
package nfc.tutorial

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation

fun GetNfcTutorial(
    nfcLocation: NfcLocation,
    onEnableNfcClicked: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onContactSupportClicked: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    var dirty = changed
    // A null composer throws here, and every path below must close this restart group through
    // endRestartGroup.
    val startedComposer = composer!!.startRestartGroup(-135759337)
    // Record which arguments changed since the last composition
    if ((dirty and 14) == 0) {
        // Each argument has its own slot: an unset slot becomes 4 if the location changed, else 2.
        // The callbacks use 32/16, 256/128 and 2048/1024 the same way.
        dirty = dirty or (if (startedComposer.changed(nfcLocation)) 4 else 2)
    }
    if ((dirty and 112) == 0) {
        dirty = dirty or (if (startedComposer.changedInstance(onEnableNfcClicked)) 32 else 16)
    }
    if ((dirty and 896) == 0) {
        dirty = dirty or (if (startedComposer.changedInstance(onTryAgainClicked)) 256 else 128)
    }
    if ((dirty and 7168) == 0) {
        dirty = dirty or (if (startedComposer.changedInstance(onContactSupportClicked)) 2048 else 1024)
    }
    // The body is skipped only when all four slots read unchanged (2+16+128+1024 = 1170) and the
    // composer allows skipping.
    if ((5851 and dirty) != 1170 || !startedComposer.skipping) {
        if (isTraceInProgress()) {
            traceEventStart(
                -135759337,
                dirty,
                -1,
                "com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.compose.GetNfcTutorial (NfcTutorialProvider.kt:6)"
            )
        }
        // Drop the location's flags so the callbacks' flags line up with the child's parameters
        val childFlags = dirty shr 3
        if (nfcLocation == NfcLocation.TOP) {
            startedComposer.startReplaceableGroup(-1655602856)
            // Example: if only onEnableNfcClicked changed, its 32 shifts to 4 and lands in the
            // child's first slot. The masks keep just the three callback slots.
            topTutorial(onEnableNfcClicked, onTryAgainClicked, onContactSupportClicked, startedComposer, childFlags and 14 or (childFlags and 112) or (childFlags and 896), 0)
            startedComposer.endReplaceableGroup()
        } else if (nfcLocation == NfcLocation.MIDDLE) {
            startedComposer.startReplaceableGroup(-1655602734)
            centerTutorial(onEnableNfcClicked, onTryAgainClicked, onContactSupportClicked, startedComposer, childFlags and 14 or (childFlags and 112) or (childFlags and 896), 0)
            startedComposer.endReplaceableGroup()
        } else if (nfcLocation == NfcLocation.BOTTOM) {
            startedComposer.startReplaceableGroup(-1655602609)
            bottomTutorial(onEnableNfcClicked, onTryAgainClicked, onContactSupportClicked, startedComposer, childFlags and 14 or (childFlags and 112) or (childFlags and 896), 0)
            startedComposer.endReplaceableGroup()
        } else if (nfcLocation == NfcLocation.SWIPE) {
            startedComposer.startReplaceableGroup(-1655602485)
            swipeTutorial(onEnableNfcClicked, onTryAgainClicked, onContactSupportClicked, startedComposer, childFlags and 14 or (childFlags and 112) or (childFlags and 896), 0)
            startedComposer.endReplaceableGroup()
        } else {
            // An unknown location opens and closes an empty group so the group nesting stays
            // balanced before the exception is thrown.
            startedComposer.startReplaceableGroup(-1655603274)
            startedComposer.endReplaceableGroup()
            throw NoWhenBranchMatchedException()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        // Nothing changed, so the previous output is reused as is.
        startedComposer.skipToGroupEnd()
    }
    val scopeUpdate = startedComposer.endRestartGroup()
    if (scopeUpdate != null) {
        // When the scope is invalidated, this reruns with the same arguments and the original
        // flags plus bit 0.
        scopeUpdate.updateScope { nextComposer, _ ->
            GetNfcTutorial(nfcLocation, onEnableNfcClicked, onTryAgainClicked, onContactSupportClicked, nextComposer, updateChangedFlags(changed or 1))
        }
    }
}
