/*
 * Exposes a navigation command together with intro title and message texts. Both texts are
 * formatted with the app name from settings, and navigation is delegated to NavigationEvents.
 */
package app.biometric.ui2

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import androidx.lifecycle.ViewModel
import com.dramevik.mid.unlock.R
import settings.Settings
import app.navigation6.ResourcesProvider as ResourceProvider

class NavigationViewModel constructor(
    val navigationCommand: NavigationCommand,
    settings: Settings,
    resourcesProvider: ResourceProvider
) : ViewModel(), ActionDispatcher by NavigationEvents() {
    /**
     * Both texts are resolved once, at construction. A later change to settings.appName is not
     * reflected in them.
     */
    val title = resourcesProvider.getFormattedString(R.string.mid_wl_unlock_intro_headerText, settings.appName)
    val message = resourcesProvider.getFormattedString(R.string.mid_wl_unlock_intro_message, settings.appName)

}
