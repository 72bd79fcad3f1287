/*
 * No-argument click handler that triggers the activity's back-press dispatcher, just as a system
 * back press would.
 */
package com.dramevik.mobileid.tutorial

import kotlin.jvm.internal.Lambda

internal class BackPressedLambda(private val activity: TutorialBaseActivity) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
