/*
 * Composable body of the tutorial action bar: it draws an IconButton holding the shared back-arrow
 * icon, and a tap on it is forwarded to the activity's back-press dispatcher.
 */
package com.dramevik.mobileid.tutorial

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal class ActionBarLambda(private val activity: TutorialBaseActivity) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the change flags report that nothing changed and the composer is
        // skipping; in that case the whole group is skipped unchanged.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -11737824,
                    changed,
                    -1,
                    "com.dramevik.mobileid.tutorial.TutorialBaseActivity.TutorialActionBar.<anonymous> (TutorialBaseActivity.kt:130)"
                )
            }
            // A new click handler is built on each run and holds only the activity.
            val backpressed= BackPressedLambda(activity)
            IconButton(
                backpressed, null, false, null,
                TutorialComposables.actionBarIcon,
                composer, 24576, 14
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
