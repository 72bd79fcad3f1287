package debug.settings

/** On/off switch of one debug data recording option. */
enum class FeatureFlag {
    ENABLED,
    DISABLED
}
