/*
 * Reacts to onboarding step events by scheduling the timeout dialog job through
 * OnBoardingTimeoutDialogStarter, but only while the accessibility feature is enabled. A single
 * job reference is kept. Each schedule cancels the previous job before replacing it, so a new step
 * supersedes the pending wait.
 */
package com.dortavan.eid.ui.onboarding

import accessibility.AccessibilityFeatures
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogStarter.OnBoardingDialogType
import kotlinx.coroutines.Job
import app.logging.LoggerProvider
import steps.OnBoardingStepObserver

class OnBoardingTimeoutDialogHandler(
    private val onBoardingTimeoutDialogStarter: OnBoardingTimeoutDialogStarter,
    private val midAccessibilityConditionProvider: AccessibilityFeatures) : OnBoardingStepObserver {
    private val log by LoggerProvider.logger()

    /**
     * Each new schedule cancels the job this reference held before replacing it.
     */
    private var dialogJob: Job? = null

    fun cancelScheduledDialog() {
        log.logD { "Cancel scheduled onboarding dialog" }
        // Cancels the job but keeps the reference. A later schedule cancels it again, which has no
        // effect on an already cancelled Job.
        dialogJob?.cancel()
    }

    override suspend fun awaitNextStep() {
        log.logD { "Awaits for next onboarding step" }
        // The feature check lives here and not in showDialogIfAccessible, so direct callers of
        // that method schedule the dialog whether or not the feature is on.
        if (midAccessibilityConditionProvider.isFeatureEnabled()) {
            showDialogIfAccessible()
        }
    }

    override suspend fun awaitNewStep() {
        log.logD { "Awaits for new onboarding step" }
        if (midAccessibilityConditionProvider.isFeatureEnabled()) {
            log.logD { "Accessibility is on, start onboarding dialog handler job" }
            dialogJob?.cancel()
            // NEW makes the continuation record the current time as the enrollment start, which
            // restarts the timeout window.
            dialogJob = onBoardingTimeoutDialogStarter.waitAndShowDialog(OnBoardingDialogType.NEW)
        }
    }

    fun showDialogIfAccessible() {
        log.logD { "Awaits for next onboarding step while accessibility is on" }
        dialogJob?.cancel()
        // NEXT reuses the stored start date, so the window keeps running from the earlier start.
        dialogJob = onBoardingTimeoutDialogStarter.waitAndShowDialog(OnBoardingDialogType.NEXT)
    }
}
