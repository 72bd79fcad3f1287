/*
 * Turns an action on a credential into a navigation step: each subclass implements handle and,
 * except IdleAction, builds one NavigationCommand and passes it to the callback it was constructed
 * with.
 */
package app.navigation

import app.documents.listeners.CredentialInfo
import navigation.NavigationCommand
import com.dramevik.mobileid.ui.main.credentials.EnrollmentLoaderActivity
import com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsFragmentDirections
import com.dramevik.mobileid.ui.main.privacy.PrivacyActivity

sealed class CredentialAction : CredentialActionHandler {

    /**
     * Ignores all three handle arguments and always opens the same activity with no extras; unlike
     * the other subclasses its callback is public.
     */
    class EnrollmentLoaderAction(val navigation: (NavigationCommand) -> Unit) : CredentialAction() {
        override suspend fun handle(credentialBaseInfo: CredentialInfo, documentType: String, jurisdictionId: String) {
            val command = NavigationCommand.ActivityNavigation(EnrollmentLoaderActivity::class.java)
            navigation(command)
        }
    }

    class PrivacyAction(private val navigation: (NavigationCommand) -> Unit) : CredentialAction() {
        override suspend fun handle(credentialBaseInfo: CredentialInfo, documentType: String, jurisdictionId: String) {
            val activityClass = PrivacyActivity::class.java
            // The extras carry the credential's id and name plus the document type and
            // jurisdiction, and privacyDirectNavigation is always false through this action.
            val extras = mapOf(
                "credentialId" to credentialBaseInfo.credentialId,
                "credentialName" to credentialBaseInfo.credentialName,
                "documentType" to documentType,
                "jurisdictionId" to jurisdictionId,
                "privacyDirectNavigation" to false
            )
            val command = NavigationCommand.ActivityNavigation(activityClass, extras)
            navigation(command)
        }
    }

    class IdleAction : CredentialAction() {
        companion object {
            /**
             * Holds no state, so this one shared instance can be reused wherever a no-op action is
             * needed.
             */
            val instance: IdleAction = IdleAction()
        }

        override suspend fun handle(credentialBaseInfo: CredentialInfo, documentType: String, jurisdictionId: String) {
            // No operation
        }
    }

    /**
     * Stays inside the current navigation graph by sending a NavigateEvent, not by launching an
     * activity.
     */
    class CredentialDetailsAction(private val navigation: (NavigationCommand) -> Unit) : CredentialAction() {
        override suspend fun handle(credentialBaseInfo: CredentialInfo, documentType: String, jurisdictionId: String) {
            // The arguments are positional: id, name, document type, then jurisdiction, so
            // swapping the two strings would go unnoticed by the compiler.
            val direction = DocumentDetailsFragmentDirections.ToMenu(
                credentialBaseInfo.credentialId,
                credentialBaseInfo.credentialName,
                documentType,
                jurisdictionId
            )
            val command = NavigationCommand.NavigateEvent(direction)
            navigation(command)
        }
    }
}
