/*
 * Accepts an inbox notification with a chosen credential and turns each outcome into a navigation
 * event. accept casts the notification to a pending request and finds the credential among those
 * of the request's types. It then accepts behind a PIN unlock fragment, sends analytics and posts
 * ActionCodes. Failures become an error screen or an error dialog. errorDialogResult acts on the
 * user's dialog choice: it retries, declines, or prepares the credential and then retries.
 * Navigation calls are delegated to a NavigationEvents instance.
 */
package app.inbox.accept

import com.dortavan.eid.R

import androidx.fragment.app.FragmentActivity
import app.auth3.PendingRequestsResult
import app.credentials.CredentialsProvider
import app.inbox.decline.InboxRequestDeclineUseCase
import app.errors.dialog.ErrorDialogConfig.DefaultConfig
import app.errors.dialog.ErrorDialogConfig.ErrorCodeConfig
import app.errors.dialog.ErrorDialogConfig.RedConfig
import app.logging.TaggedLogger
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import app.navigation6.ResourcesProvider
import app.pin.PinException
import app.pinrequest.PinUnlockRequestFragment
import app.registration.RegistrationUseCase as PinPolicy
import app.wallet.Credential
import com.dramevik.mobileid.sdk.integrations.fentavik.model.exceptions.BioSdkTechnicalException
import com.dramevik.mobileid.sdk.notifications.NotificationAuthKeyExpiredException
import com.dramevik.mobileid.ui.errors.ErrorDialogSpec.DefaultErrorDialogSpec
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorFragmentDirections
import java.util.concurrent.CancellationException

class InboxItemAcceptController(
    private val activity: FragmentActivity,
    private val credentialsProvider: CredentialsProvider,
    private val notification: PendingRequestsResult.InboxNotification,
    private val resourcesProvider: ResourcesProvider,
    private val requestEvent: InboxRequestEvent,
    private val exceptionConverter: PinInboxExceptionConverter,
    private val midSdkIntegration: PinPolicy,
    private val declineUseCase: InboxRequestDeclineUseCase
) : ActionDispatcher by NavigationEvents() {

    private val log by TaggedLogger("Inbox")
    /**
     * Computed once at construction and reused by both the success and the error analytics calls.
     */
    private val credentialItems = notification.getAttachments()

    suspend fun accept(
        credentialId: String
    ) {
        try {
            // If the notification is not a PendingRequest, this cast throws ClassCastException,
            // which the generic Exception branch below handles.
            val acceptable = notification as PendingRequestsResult.PendingRequest
            val credential = findCredentialById(
                credentialId,
                acceptable
            )
            acceptable.accept(activity, PinUnlockRequestFragment(), credential)
            requestEvent.sendAccepted(credentialItems, true)
            postEvent(NavigationCommand.ActionCodes)
        } catch (e: CancellationException) {
            // Cancellation posts the same ActionCodes event as success but sends no analytics.
            // Kotlin coroutine cancellation on the JVM is this same exception type.
            postEvent(NavigationCommand.ActionCodes)
        } catch (e: NotificationAuthKeyExpiredException) {
            log
            showErrorDialog(ErrorCodeConfig(e.errorCode))
        } catch (e: Exception) {
            log
            // Only the cause is examined, not e itself. An exception without a cause passes null,
            // which ends in the DefaultConfig dialog.
            handleAcceptError(e.cause)
        }
    }

    private suspend fun findCredentialById(
        credentialId: String,
        source: PendingRequestsResult.NotificationSource
    ): Credential {
        val credentialTypes = source.getCredentialTypes()
        val credentials: List<Credential> = credentialsProvider.getCredentialsFor(credentialTypes)
        // first throws NoSuchElementException when no id matches, and accept catches it as a
        // generic Exception.
        return credentials.first { credential -> credential.id == credentialId }
    }

    private suspend fun handleAcceptError(throwable: Throwable?) {

        // Error analytics are sent for every failure here, before the screen is chosen.
        requestEvent.sendError(
            credentialItems,
            true,
            60641,
            resourcesProvider.getString(R.string.errorPageContactAdminMessageGuid)
        )
        // A PinException opens a full error screen whose type comes from the converter. Every
        // other cause opens a dialog instead.
        if (throwable is PinException) {
            navigate(InboxItemDirections.ToInboxErrorFragment(exceptionConverter.getInboxErrorType(throwable)))
        } else {
            when (throwable) {
                is BioSdkTechnicalException -> showErrorDialog(DefaultErrorDialogSpec)
                else -> showErrorDialog(DefaultConfig)
            }
        }
    }

    private fun showErrorDialog(type: ErrorDialogType) {
        // Each dialog opened here carries the same action tag, ACTION_INBOX_ITEM_ERROR_DIALOG.
        navigate(InboxItemDirections.ToError(ACTION_INBOX_ITEM_ERROR_DIALOG, type))
    }

    suspend fun errorDialogResult(
        action: ErrorDialogVariant,
        credentialId: String
    ) {
        when (action) {
            // Close reruns the whole accept flow, so a repeated failure opens a dialog again.
            ErrorDialogVariant.Close -> accept(credentialId)
            ErrorDialogVariant.NoAction -> postEvent(NavigationCommand.ActionCodes)
            ErrorDialogVariant.PrimaryVariant -> {
                // Passes a lambda that opens a red-styled error dialog under the same action tag,
                // plus a FetchErrorNavigation built on this controller.
                declineUseCase.decline(
                    notification,
                    {
                        navigate(
                            InboxErrorFragmentDirections.toError(ACTION_INBOX_ITEM_ERROR_DIALOG, RedConfig)
                        )
                    },
                    FetchErrorNavigation(this))
            }
            ErrorDialogVariant.SecondaryVariant -> {
                val targetCredential =
                    credentialsProvider.getCredential(credentialId)
                // The credential is prepared through the registration use case before accept runs
                // again with the same id.
                midSdkIntegration.prepareCredential(targetCredential)
                accept(credentialId)
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Action tag shared by the error dialogs from both accepting and declining.
         */
        const val ACTION_INBOX_ITEM_ERROR_DIALOG = "inboxItemErrorDialog"
    }
}
