package app.config5

/**
 * Gives one entry point for the settings, the endpoints and the offline flag together.
 */
interface SettingsProvider {
    val settings: SdkSettings
    val isOffline: Boolean
    val endpoints: EndpointSettings
}
