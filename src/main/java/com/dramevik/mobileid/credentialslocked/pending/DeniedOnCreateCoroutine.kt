package com.dramevik.mobileid.credentialslocked.pending

import com.dortavan.eid.ui.onboarding.OnBoardingNavigator
import kotlinx.coroutines.CoroutineScope

// Launched from EnrollmentPendingDeniedActivity.onCreate: unenrolls, then opens the onboarding tutorial.
fun unEnrollAndOpenTutorial(activity: EnrollmentPendingDeniedActivity): suspend CoroutineScope.() -> Unit = {
    activity.unEnroll()
    OnBoardingNavigator(activity).openTutorial()
}
