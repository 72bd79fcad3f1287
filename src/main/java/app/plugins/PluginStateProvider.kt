package app.plugins

import config.ConfigurationProvider

/** The plugins' state, over the app's configuration (PluginsModule registers it as AlternateProvider). */
class PluginStateProvider(val configurationProvider: ConfigurationProvider)

typealias AlternateProvider = PluginStateProvider
