package app.settings

import debug.settings.DebugDataSettings

/**
 * Hands the capture engine its debug data settings; each build flavour's provider says which.
 */
abstract class BaseSettingsProvider {
    abstract val config: DebugDataSettings
}
