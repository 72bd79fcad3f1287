/*
 * Turns stored credentials that match a pending notification's credential types into tappable
 * cards, each opening the accept screen for that credential. Loaded credentials go through the
 * repository's filter and conversion, then get an icon looked up by their formatted data and a
 * title resolved for the current locale.
 */
package com.dramevik.mobileid.ui.inbox.item.details.selectcredential

import app.auth3.PendingRequestsResult
import credentials.CredentialFormatter
import credentials.CredentialRepository
import zendezo.CardViewButtonModel

internal suspend fun getButtons(viewModel: InboxItemSelectCredentialViewModel): List<CardViewButtonModel> {
    val locale = viewModel.localeFromResources.get().toString()
    // This cast throws ClassCastException when the notification is any other kind of result.
    val notification = viewModel.notification as PendingRequestsResult.NotificationSource
    val loaded = viewModel.credentialsAdapter.loadCredentials(notification.getCredentialTypes())
        .values
        .flatten()
    val filtered = CredentialRepository.filter(loaded)
    return CredentialRepository.toCredential(filtered)
        .map { credential ->
            val title = CredentialFormatter.format(credential.data)
            val credentialDataResources = viewModel.credentialDataProvider.get(title)

            CardViewButtonModel(
                icon = credentialDataResources.image,
                description = CredentialRepository.resolveTitle(credential, locale),
            ) {
                viewModel.navigate(
                    InboxItemSelectCredentialDirections.ToAccept(credential.id, viewModel.notification.getId())
                )
            }
        }
}
