package features

import config.ConfigurationProvider
import config.Feature

/** Tells whether a settings plugin is switched on: its key is among the configuration's settings plugins. */
class DocumentDetailsMapper(private val configurationProvider: ConfigurationProvider) {

    fun isEnabled(plugin: Feature): Boolean = plugin.key in configurationProvider.current().settingsPlugins
}
