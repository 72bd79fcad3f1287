/*
 * Routes wallet events to the services that act on them. The events getter passes each item of the
 * CertificateStore's flow to the EventType2 overload of onEvent, so that path handles events only
 * while the flow is collected. Both overloads branch on subtype and ignore unmatched subtypes.
 * They send cancellations, added credentials, unenrollments and content updates to separate
 * collaborators.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.navigation.NavController
import com.dramevik.mobileid.credentialslocked.WalletCancellationService
import com.dramevik.mobileid.credentialslocked.WalletRenderStatusChangedService
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.MainFlowIssuerUnenrollmentController
import navigation5.ConfigRepository
import app.wallet.Credential
import certificates.CertificateStore
import app.wallet.CredentialRepository
import event.EventType
import app.inbox.InboxStateHolder
import events.EventType2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.locale.LocaleConfig
import app.ui.main.MessageSnackBarPresenter
import app.credential.CredentialInfo
import wallet.PackageDiff

class MainActivityEventsHandler(
    private val navController: NavController,
    internal val inboxNotificationData: InboxStateHolder,
    private val localeFromResources: LocaleConfig,
    internal val mainNavigation: ConfigRepository,
    internal val walletRenderStatusChangedService: WalletRenderStatusChangedService,
    private val snackBarController: MessageSnackBarPresenter,
    private val walletCancellationService: WalletCancellationService,
    private val mainFlowIssuerUnenrollmentController: MainFlowIssuerUnenrollmentController,
    private val walletEvents: CertificateStore,
) {
    /**
     * The wallet's events while the activity is shown, each handled by [onEvent] (MainActivity binds
     * this flow to its lifecycle).
     */
    val events: Flow<EventType2>
        get() = walletEvents.events().onEach { onEvent(it) }

    /** The SDK's form of the wallet events: a cancelled credential, or one that came in. */
    suspend fun onEvent(event: EventType2) {
        // A single cancelled credential is wrapped in a one-element list so it shares
        // onCancellation with EventType.CancellationEvent.
        when (event) {
            is EventType2.CancellationEvent -> onCancellation(listOf(event.credential))
            is EventType2.CredentialEvent -> onCredentialAdded(event.credential)
            else -> Unit
        }
    }

    /**
     * Unlike the EventType2 overload, this one is not called by the events flow, and it also
     * handles updates and unenrolled credentials.
     */
    suspend fun onEvent(eventType: EventType) {
        when (eventType) {
            is EventType.CredentialAdded -> onCredentialAdded(eventType.credential)
            is EventType.CredentialUpdated -> onUpdateEvent(eventType.credential, eventType.packageDiff)
            is EventType.CancellationEvent -> onCancellation(eventType.credentials)
            is EventType.CredentialsUnenrolled -> onCredentialsChanged(eventType.credentials)
            else -> Unit
        }
    }

    /**
     * Passes the credentials along with the injected NavController.
     */
    suspend fun onCredentialsChanged(credentials: List<CredentialInfo>) {
        mainFlowIssuerUnenrollmentController.handle(credentials, navController)
    }

    private suspend fun onCancellation(credentials: List<app.wallet.Credential>) {
        walletCancellationService.handle(credentials)
    }

    private suspend fun onCredentialAdded(credential: Credential) {
        // Runs on the IO dispatcher; within the events flow, the next event is not handled before
        // it finishes.
        withContext(Dispatchers.IO) {
            walletRenderStatusChangedService.handle(credential)
        }
    }

    private suspend fun onUpdateEvent(credential: Credential, packageDiff: PackageDiff) {
        // Built for every update, from the credential and the current locale's toString form, even
        // when no snackbar follows.
        val credentialName = CredentialRepository.describe(credential, localeFromResources.getLocale().toString())
        // Only notify the user when the update actually changed the credential's content
        if (packageDiff.added.isNotEmpty() || packageDiff.removed.isNotEmpty()) {
            // For example, one added entry and none removed shows the snackbar, while both lists
            // empty shows nothing.
            val resources = snackBarController.resourcesProvider
            // Text and both colours come from resource ids through the presenter's
            // resourcesProvider, and the credential name fills the format argument.
            snackBarController.snackBar.show(
                resources.getFormattedString(2131952494, credentialName),
                backgroundColor = resources.getColor(2131099677),
                actionTextColor = resources.getColor(2131100539)
            )
        }
    }
}
