package app.config5

/**
 * Gives one entry point for the settings, the endpoints and the offline flag together.
 */
interface SettingsProvider {
    val settings: SdkSettings
    val isOffline: Boolean
    val endpoints: EndpointSettings

    /** The endpoints under the name the issuance API reads them by. */
    val endpointSettings: EndpointSettings get() = endpoints

    /** The SDK settings under the name the issuance API reads them by. */
    val sdkSettings: SdkSettings get() = settings
}
