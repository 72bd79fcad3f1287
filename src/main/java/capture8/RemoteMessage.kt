package capture8

/**
 * The face capture SDK's analytics module: FaceCaptureSdk.configure hands the analytics settings
 * their server's address and API key as a [Configuration].
 */
object RemoteMessage {
    class Configuration(val serverUrl: String, val apiKey: String)
}
