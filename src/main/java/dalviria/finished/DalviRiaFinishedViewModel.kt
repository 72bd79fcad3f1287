/*
 * Drives the finished screen by building its message and handling the finish button. On the finish
 * button it clears stored credentials, runs the foreground lifecycle action, and then navigates.
 * The target is biometric enrollment if the user is not enrolled, or the navigation hub otherwise.
 * Navigation goes through the ActionDispatcher, which is delegated to a NavigationEvents instance.
 */
package dalviria.finished

import credentials.CredentialsAdapter
import settings.Settings
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation6.ResourcesProvider as ResourceProvider
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollActivity
import com.dramevik.mobileid.ui.main.navigationhub.NavigationHubActivity
import com.dortavan.eid.utils.SuspendAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import biometrics.BiometricService

class DalviRiaFinishedViewModel(
    settings: Settings,
    resourcesProvider: ResourceProvider,
    private val credentialsAdapter: CredentialsAdapter,
    private val biometricService: BiometricService,
    private val navigationForegroundLifecycleListener: SuspendAction,
) : ViewModel(),
    ActionDispatcher by NavigationEvents() {

    /**
     * The display name fills both format arguments.
     */
    val message = resourcesProvider.getFormattedString(
        R.string.migrationFinishedMessage,
        settings.displayName(),
        settings.displayName()
    )

    /**
     * The steps run one after another in viewModelScope, so navigation comes after credentials are
     * cleared and the action has run. The returned Job covers the whole sequence.
     */
    fun onFinishedButtonClick(): Job = viewModelScope.launch {
        credentialsAdapter.clearCredentials()
        navigationForegroundLifecycleListener.run()
        val command = if (!biometricService.isEnrolled()) {
            NavigationCommand.ActivityNavigation(
                BiometricEnrollActivity::class.java,
                clearTop = true
            )
        } else {
            NavigationCommand.ActivityNavigation(
                NavigationHubActivity::class.java,
                clearTop = true,
                mapOf("continueNavigationFlow" to true)
            )
        }
        navigate(command)
    }
}
