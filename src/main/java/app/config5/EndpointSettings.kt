package app.config5

import app.version.Version
import java.net.URI

/**
 * Endpoints and related switches used for auth, renewal and replacement. Base URI is a URI, and
 * the other addresses are strings.
 */
interface EndpointSettings {
    val authUrl: String
    val authConfig: Version
    val tokenUrl: String
    val userInfoUrl: String
    val redirectUri: String
    val clientSecret: String
    val remoteConfig: Version
    val renewalUrl: String
    val replaceUrl: String
    val supportEmail: String
    val supportPhone: String
    val logoutUrl: String
    val baseUri: URI
    val isOfflineEnabled: Boolean

    /** The auth server's address, under the name the system events client reads it by (the device header). */
    val serverUrl: String get() = authUrl
}
