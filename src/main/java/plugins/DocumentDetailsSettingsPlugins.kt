package plugins

/** The settings plugins the document details screen asks about, each known by its configuration key. */
enum class DocumentDetailsSettingsPlugins(override val key: String) : config.Feature {
    SingleCredentialMode("singleCredentialMode"),
}
