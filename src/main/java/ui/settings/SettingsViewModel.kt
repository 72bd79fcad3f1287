package ui.settings

import androidx.lifecycle.ViewModel
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import settings.Settings2

/**
 * ViewModel for handling application settings.
 */
class SettingsViewModel(
    val settings: Settings2,
) : ViewModel(), ActionDispatcher by NavigationEvents() {
}
