package ui.settings

import androidx.lifecycle.ViewModel
import app.navigation.ActionDispatcher
import app.navigation.NavigationCommand
import app.navigation.NavigationEvents
import app.settings.Settings2

/**
 * ViewModel for handling application settings.
 */
class SettingsViewModel(
    val settings: Settings2,
) : ViewModel(), ActionDispatcher<NavigationCommand> by NavigationEvents() {
}
