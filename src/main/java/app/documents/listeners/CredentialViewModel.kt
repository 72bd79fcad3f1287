/*
 * Builds a display model for one credential from its attributes, its state, repository lookups and
 * a privacy formatter, then holds the result in read-only fields. ActionDispatcher is delegated to
 * a new NavigationEvents per instance. Callers build instances through the suspend create factory,
 * passing the navigation command that clear later sends.
 */
package app.documents.listeners

import android.graphics.drawable.Drawable
import credentials.Credential
import com.dramevik.mobileid.ui.main.privacy.PrivacyAttributes
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents

class CredentialViewModel(
    val id: String,
    val title: String,
    val icon: Drawable?,
    val issueDate: String,
    val documentStatus: CredentialDetailsData,

    val enabled: Boolean,
    val pending: Boolean,
    val isExpired: Boolean,
    var navigationCommand: NavigationCommand? = null
) : ActionDispatcher by NavigationEvents() {

    companion object {

        suspend fun create(
            credential: Credential,
            locale: String,
            resourceProvider: ResourceProvider,
            serverTimestampStore: ServerTimestampStore,
            navigationCommand: NavigationCommand
        ): CredentialViewModel {

            val credentialDataProvider = CredentialDataProvider(resourceProvider)


            val attributes = credential.credentialAttributes
            val title = CredentialRepository.getName(credential, locale)
            val data = credentialDataProvider.getResources(
                CredentialAttributeReader.getDocumentType(attributes)
            )
            val state = credential.state
            val updating = CredentialRepository.isUpdating(credential)
            // Pending requires an ongoing update and a state other than CANCELLED, so an updating
            // cancelled credential shows as neither pending nor enabled.
            val pending = updating && state != CredentialStatus.State.CANCELLED
            // A cancelled credential is never enabled
            val enabled = if (state == CredentialStatus.State.CANCELLED) false
            else CredentialRepository.isEnabled(credential)
            val isoLog = IsoLogHolder.from(attributes)

            val formatter = PrivacyAttributes.create(
                attributes,
                resourceProvider,
                serverTimestampStore
            )
            val issueDate = attributes.valueForKey("issueDate") ?: ""
            // CANCELLED forces REVOKED whatever the expiry or log status; otherwise the status
            // combines the formatter's expiry flag with the ISO log status.
            val status =
                if (state == CredentialStatus.State.CANCELLED) CredentialDetailsData.REVOKED
                else CredentialDetailsData.from(
                    formatter.expired,
                    isoLog.status,
                )
            // This reuses the same expiry flag that fed the status, so a cancelled credential can
            // still report isExpired true while its status is REVOKED.
            val isExpired = formatter.expired

            return CredentialViewModel(
                credential.id,
                title,
                data.image,
                issueDate,
                status,
                enabled,
                pending,
                isExpired,
                navigationCommand
            )
        }
    }

    fun clear() {
        // This passes the stored command to the delegated onNavigation and does nothing when it is
        // null.
        navigationCommand?.let(::onNavigation)
    }

}
