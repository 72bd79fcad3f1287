package app.config5

/**
 * Gives one entry point for the settings, the endpoints and the offline flag together.
 */
interface SettingsProvider : Mc.e {
    val settings: SdkSettings
    val isOffline: Boolean
    val endpoints: EndpointSettings

    /** The endpoints under the name the issuance API reads them by. */
    val endpointSettings: EndpointSettings get() = endpoints

    /** The endpoints under the name the More menu reads them by. */
    override fun v0(): EndpointSettings = endpoints

    /** The SDK settings under the name the issuance API reads them by. */
    val sdkSettings: SdkSettings get() = settings
}
