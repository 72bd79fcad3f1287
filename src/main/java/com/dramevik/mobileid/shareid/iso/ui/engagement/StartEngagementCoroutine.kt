/*
 * Starts engagement in a fixed order: it sets the view model's disconnect flag to true, prepares
 * engagement with the given activity, refreshes credentials, and then begins observing sessions.
 * This body never clears the flag.
 */
package com.dramevik.mobileid.shareid.iso.ui.engagement

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by IsoEngagementViewModel.startEngagement.
class StartEngagementCoroutine(
    private val viewModel: IsoEngagementViewModel,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._disconnectTriggered.value = true
        viewModel.prepareEngagement(activity)
        viewModel.refreshCredentials()
        viewModel.observeSessions()
    }
}
