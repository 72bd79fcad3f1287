/*
 * Handles the user's choice from an error dialog by first setting the view model's disconnect flag
 * to true. For either of the two alternatives it fetches the credential by the view model's
 * credential id and reports it to the SDK integration, then clears the flag and navigates to
 * restart engagement with that credential's id and name.
 */
package com.dramevik.mobileid.shareid.iso.ui.engagement

import com.dramevik.mobileid.ui.errors.ErrorDialogAlternative
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand

// Coroutine body launched by IsoEngagementViewModel.handleErrorResult.
class HandleErrorResultCoroutine(
    private val viewModel: IsoEngagementViewModel,
    private val variant: ErrorDialogVariant
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._disconnectTriggered.value = true
        when (variant) {
            ErrorDialogAlternative.PrimaryAlternative -> {
                // The primary alternative reports the credential through devSharingFinished.
                val credential = viewModel.credentialsProvider.getCredential(
                    viewModel.credentialBaseInfo.credentialId
                )
                viewModel.midSdkIntegration.devSharingFinished(credential)
            }
            ErrorDialogAlternative.SecondaryAlternative -> {
                val credential = viewModel.credentialsProvider.getCredential(
                    viewModel.credentialBaseInfo.credentialId
                )
                // The secondary alternative reports the same credential through devcomplete
                // instead.
                viewModel.midSdkIntegration.devcomplete(credential)
            }
            // NoAction emits a navigation event and returns early, so the flag stays true and no
            // restart navigation happens; any other variant also returns with the flag still true.
            ErrorDialogVariant.NoAction -> {
                viewModel.emitEvent(NavigationCommand.ActionCodes)
                return
            }
            else -> return
        }
        // Reached only after either alternative's SDK call returns.
        viewModel._disconnectTriggered.value = false
        viewModel.navigate(
            IsoEngagementFragmentDirections.toRestartEngagement(
                viewModel.credentialBaseInfo.credentialId,
                viewModel.credentialBaseInfo.credentialName
            )
        )
    }
}
