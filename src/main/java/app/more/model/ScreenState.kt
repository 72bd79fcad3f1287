/*
 * Bundles configuration, expiry checking and settings with a delegated logger and a features
 * store.
 */
package app.more.model

import app.config.ConfigurationProvider
import app.features.AppFeatures
import settings.Settings
import app.log3.LoggerFactory
import expiry.ExpirationChecker

class ScreenState(
    val configurationProvider: ConfigurationProvider,
    val expiration: ExpirationChecker,
    val settings: Settings
) {
    val log by LoggerFactory.DEFAULT.create()
    /**
     * Built once from the same provider that is passed in.
     */
    val store = AppFeatures(configurationProvider)
}
