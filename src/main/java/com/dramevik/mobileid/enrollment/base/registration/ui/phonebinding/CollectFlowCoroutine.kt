/*
 * Suspending function that hands the activity and a lambda calling its tryAgainCoroutine to
 * execute on the activity's analytics value.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import registration.tryAgainCoroutine
import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine(private val activity: ConfirmPhoneNumberActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.analytics.value.execute(activity) { activity.tryAgainCoroutine() }
    }
}
