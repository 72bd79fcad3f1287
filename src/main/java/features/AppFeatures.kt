package features

import config.ConfigurationProvider
import config.Feature

/** Tells whether a feature is switched on: its key is among the configuration's enabled keys. */
class AppFeatures(private val configurationProvider: ConfigurationProvider) {

    fun isEnabled(feature: Feature): Boolean =
        feature.key in configurationProvider.current().features.enabledKeys

    fun isFeatureEnabled(feature: Feature): Boolean = isEnabled(feature)
}
