package app.configuration.service

import config.ConfigurationProvider

/** Hands the screens the app's configuration (configuration.current()). */
class ConfigurationService(configurationProvider: ConfigurationProvider) {
    val configuration: ConfigurationProvider = configurationProvider
}
