/*
 * Composable wrapper that redraws the tutorial action bar for its activity, using flags captured
 * at construction with the lowest bit set, passed through updateChangedFlags.
 */
package com.dramevik.mobileid.tutorial

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class ContentLambda(private val activity: TutorialBaseActivity, private val changedFlags: Int) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        TutorialBaseActivity.TutorialActionBar(activity, composer, updatedFlags)
    }
}
