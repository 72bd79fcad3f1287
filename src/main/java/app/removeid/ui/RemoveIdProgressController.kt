/*
 * Drives the remove-ID screen. removeId loads the credential, builds a snackbar message from it,
 * calls the removal service off the main thread, then navigates to success, a connectivity screen
 * or an error dialog. The ActionDispatcher calls all forward to one NavigationEvents instance.
 * Generic failures show either a cancel or a retry dialog, chosen through a shared
 * AlternatingInvoker. The dialog's result returns through onErrorDialogResult, which either
 * retries or resets that invoker.
 */
package app.removeid.ui

import androidx.navigation.NavDirections
import app.log3.LoggerFactory
import app.logging.Logger
import com.dramevik.mobileid.ui.errors.AlternatingInvoker
import com.dramevik.mobileid.ui.errors.ErrorDialogModel
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import errors.NotConnectedError
import com.dramevik.mobileid.enrollment.ui.removeid.RemoveIdProgressFragmentDirections
import credentials.CredentialsProvider
import navigation.ErrorDialogNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import removeid.RemoveIdService
import app.ui.main.CredentialSnackBarController

class RemoveIdProgressController(
    private val credentialId: String,
    private val credentialsProvider: CredentialsProvider,
    private val removeIdService: RemoveIdService,
    val credentialSnackBarController: CredentialSnackBarController,
    ) : ActionDispatcher {

    /**
     * Single event source: navigate, showMessage, sendEvent and the exposed events all go through
     * this instance.
     */
    private val navigator = NavigationEvents()
    private val log : Logger by LoggerFactory.logger()

    override fun navigate(directions: NavDirections) = navigator.navigate(directions)

    override fun showMessage(message: String) = navigator.showMessage(message)

    override val events get() = navigator.events

    override fun sendEvent(command: NavigationCommand) = navigator.sendEvent(command)

    /**
     * The error dialog's result. Close retries the removal; NoAction resets the alternation so
     * the next generic failure starts again from the first dialog.
     */
    suspend fun onErrorDialogResult(action: ErrorDialogVariant) {
        when (action) {
            ErrorDialogVariant.Close -> {
                // A retry runs the whole removal again, including reloading the credential and
                // rebuilding the message.
                removeId()
            }
            ErrorDialogVariant.NoAction -> {
                //reset retry count
                errorHandler.resetAttemptCount()
                // The reset happens before this event is sent, so the attempt state is back at its
                // start when observers react.
                sendEvent(NavigationCommand.ShowErrorEvent)
            }
            else -> {}
        }
    }

    /**
     * Shared by navigateToGenericError and the NoAction reset, so its state carries across retries
     * for the controller's lifetime.
     */
    private val errorHandler = AlternatingInvoker()

    suspend fun removeId() {
        withContext(Dispatchers.IO) {
            // The lookup and message building sit outside the try, so failures here skip the
            // handlers below and propagate to the caller.
            val credential = credentialsProvider.getCredential(credentialId)
            val message = credentialSnackBarController.createRemoveIdMessage(credential)
            try {
                removeIdService.removeId(credential)

                log.d { "Id removed" }
                // Only the navigation switches to the main dispatcher; the service call itself
                // stays on IO.
                withContext(Dispatchers.Main) {
                    navigate(
                        RemoveIdProgressFragmentDirections.actionRemoveIdProgressToSuccess(message)
                    )
                }
            } catch  (t: NotConnectedError) {
                // Catch clauses are tried in order, so a NotConnectedError reaches the
                // connectivity screen before the general handler can take it.
                log.d { "Id removal failed, not connected" }
                withContext(Dispatchers.Main) {
                    navigate(RemoveIdProgressFragmentDirections.actionRemoveIdProgressToConnectivityIssue())
                }
            } catch (t: Exception) {
                log.d { "Id removal failed" }
                // navigateToGenericError switches to Main itself, so no context change is needed
                // here.
                navigateToGenericError()
            }
        }
    }

    suspend fun navigateToGenericError() {
        withContext(Dispatchers.Main) {
                // Primary opens the cancel dialog and secondary opens the retry dialog;
                // errorHandler decides which one runs for this failure.
                errorHandler.invokeAlternately(
                    primary = {
                        navigate(
                            ErrorDialogNavigation.Directions(
                                REMOVE_ID_ERROR_DIALOG,
                                ErrorDialogModel.CancelErrorDialog
                            )
                        )
                    },
                    secondary = {
                        navigate(
                            ErrorDialogNavigation.Directions(
                                REMOVE_ID_ERROR_DIALOG,
                                ErrorDialogModel.RetryErrorDialog
                            )
                        )
                    })
            }
        }

    companion object {
        /**
         * Both dialog variants are navigated under this same key.
         */
        const val REMOVE_ID_ERROR_DIALOG = "removeIdErrorDialog"
    }
}
