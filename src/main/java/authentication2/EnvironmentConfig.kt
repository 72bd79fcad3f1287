package authentication2

import com.dramevik.capture.face.api.remote.EnvironmentInfo
import java.net.URI
import util.baseUrl

class EnvironmentConfig(
    val baseUrl: String,
    val apiKey: String
) {
    /**
     * Face SDK environment built from the base part of [baseUrl] and the [apiKey].
     */
    val environmentInfo: EnvironmentInfo
        get() {
            val url = URI(baseUrl).toURL().baseUrl()
            return EnvironmentInfo(url, apiKey)
        }
}
