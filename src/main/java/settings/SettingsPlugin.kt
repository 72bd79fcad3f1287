package settings

import config.Feature

/** The settings plugins that screens ask DocumentDetailsMapper about. */
sealed class SettingsPlugin(override val key: String) : Feature {
    object SecondaryAction : SettingsPlugin("secondaryAction")
}
