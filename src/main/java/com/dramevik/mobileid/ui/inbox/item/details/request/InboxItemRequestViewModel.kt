/*
 * Turns one inbox notification into a navigation decision once the user accepts or declines it.
 * Accepting looks up stored credentials for the requested types, keeps the eligible and active
 * ones, and routes by how many remain. Declining hands the notification to the decline use case
 * along with two navigation callbacks. Both actions run in viewModelScope inside loader.run, and
 * every outcome leaves through navigate, which comes from the delegated NavigationEvents.
 */
package com.dramevik.mobileid.ui.inbox.item.details.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.ui.inbox.item.details.error.missing.MissingRequiredDocumentsData
import com.dramevik.mobileid.ui.inbox.item.details.request.RequestDirections.ToAcceptDirection
import com.dramevik.mobileid.ui.inbox.item.details.request.RequestDirections.ToErrorDirection
import com.dramevik.mobileid.ui.inbox.item.details.request.RequestDirections.ToMissingRequiredDocumentDirection
import com.dramevik.mobileid.ui.inbox.item.details.request.RequestDirections.ToSelectCredentialDirection
import credentials.CredentialsProvider
import credentials.filterActive
import credentials.filterEligible
import app.inbox.decline.InboxRequestDeclineUseCase
import app.wallet.config.CredentialIdentifier
import app.errors.dialog.ErrorDialogConfig
import app.auth3.PendingRequestsResult.NotificationSource as CredentialTypesSource
import app.auth3.PendingRequestsResult.InboxNotification
import app.auth3.AuthMethodTypes.AuthMethod
import kotlinx.coroutines.launch
import app.lifecycle3.LoaderLiveData
import navigation.ActionDispatcher
import navigation.NavigationEvents

/**
 * View model of the inbox item request screen: accepts or declines the request.
 */
class InboxItemRequestViewModel(
    private val notification: InboxNotification,
    private val credentialsProvider: CredentialsProvider,
    private val declineUseCase: InboxRequestDeclineUseCase
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    private val loader = LoaderLiveData()

    /**
     * Same instance as loader, so observers of loading see the work wrapped by accept and decline.
     */
    val loading = loader

    /** The authentication methods the request asks for; face authentication needs the camera. */
    fun getAuthMethods(): Array<AuthMethod> = notification.getAttachments()

    // Pending Request

    fun accept() = viewModelScope.launch {
        // Requires the notification to also be a NotificationSource, otherwise the cast throws.
        loader.run { checkEligibleCredential(notification as CredentialTypesSource) }
    }

    fun decline() = viewModelScope.launch {
        loader.run {
            // The use case decides which of the two callbacks runs.
            declineUseCase.decline(
                notification, ::navigateToDeclined, ::navigateToFetchError
            )
        }
    }

    /**
     * Both error routes share the dialog id and differ only in the config: RedConfig here,
     * GenericConfig for fetch errors.
     */
    private fun navigateToDeclined() = navigate(ToErrorDirection("inboxItemErrorDialog", ErrorDialogConfig.RedConfig))

    private fun navigateToFetchError() =
        navigate(ToErrorDirection("inboxItemErrorDialog", ErrorDialogConfig.GenericConfig()))

    private suspend fun checkEligibleCredential(credentialTypesSource: CredentialTypesSource) {
        val requestedTypes = credentialTypesSource.getCredentialTypes()
        val storedCredentials = credentialsProvider.getCredentialsFor(requestedTypes)
        val eligibleCredentials = storedCredentials
            .filterEligible()
            .filterActive()

        // Example: if three credentials are stored and two pass both filters, the count is 2 and
        // the user is sent to pick one.
        when (eligibleCredentials.size) {
            1 -> navigate(ToAcceptDirection(eligibleCredentials.first().id, notification.getId()))
            0 -> {
                // Lists every requested type, not only the missing ones, each keyed by document
                // type and jurisdiction.
                val credentialIdentifiers = requestedTypes.map {
                    CredentialIdentifier.create(it.documentType, it.jurisdictionId)
                }
                navigate(
                    ToMissingRequiredDocumentDirection(
                        MissingRequiredDocumentsData(credentialIdentifiers), notification.getId()
                    )
                )
            }
            else -> navigate(ToSelectCredentialDirection(notification.getId()))
        }
    }

    companion object {
        const val CAMERA_PERMISSION_ERROR = "inboxItemRequestCameraPermissionError"
    }
}
