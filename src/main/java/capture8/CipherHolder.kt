package capture8

/**
 * The face capture SDK's network module: FaceCaptureSdk.configure hands network.NetworkSettings
 * its server's address and API key as [Settings].
 */
object CipherHolder {
    class Settings(val serverUrl: String, val apiKey: String)
}
