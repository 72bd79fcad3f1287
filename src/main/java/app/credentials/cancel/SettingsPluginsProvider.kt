/*
 * Holds a DocumentDetailsMapper and exposes it as settingsPlugins, with no other behavior.
 */
package app.credentials.cancel

import features.DocumentDetailsMapper

class SettingsPluginsProvider(
    val settingsPlugins: DocumentDetailsMapper
)
