/*
 * Holds the back-arrow icon content shown inside the tutorial action bar's IconButton, as one
 * reusable composable lambda.
 */
package com.dramevik.mobileid.tutorial

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.common.ui.R
import kotlin.jvm.internal.Lambda

object TutorialComposables {
    /**
     * composableLambdaInstance wraps the body under a fixed key with tracking off, and the cast
     * restates the two-argument composable type; because this is a var, another icon body can be
     * assigned.
     */
    @Suppress("UNCHECKED_CAST")
    var actionBarIcon: (Composer, Int) -> Unit = composableLambdaInstance(-1341111036, false,
    object : Lambda<Unit>(2), (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if (((changed and 0xB) != 2) || (!composer.skipping)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1341111036, changed, -1, "com.dramevik.mobileid.tutorial.ComposableSingletons\$TutorialBaseActivityKt.lambda-1.<anonymous> (TutorialBaseActivity.kt:131)")
                }
                // Draws ic_arrow_back_white tinted with the background color resource, labelled
                // with the close string for accessibility.
                Icon(painterResource(R.drawable.ic_arrow_back_white, composer, 0), stringResource(R.string.mid_wl_close, composer, 0), null, colorResource(R.color.background, composer, 0), composer, 8, 4)

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as (Composer, Int) -> Unit
}
