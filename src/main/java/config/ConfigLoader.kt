package config

import androidx.lifecycle.ViewModel
import settings.Settings

/**
 * The main screen's configuration as a view model: the stored configuration and the app's settings
 * (MainActivityModule registers it with these two values from Koin).
 */
class ConfigLoader(
    val configurationProvider: ConfigurationProvider,
    val settings: Settings,
) : ViewModel()
