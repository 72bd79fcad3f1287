package ui.settings

import androidx.lifecycle.ViewModel
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import settings.Settings

/**
 * ViewModel for handling application settings.
 */
class SettingsViewModel(
    val settings: Settings,
) : ViewModel(), ActionDispatcher by NavigationEvents() {
}
