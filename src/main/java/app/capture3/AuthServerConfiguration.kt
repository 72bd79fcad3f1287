/*
 * Holds the single URL that locates the authorization server.
 */
package app.capture3

import java.net.URL

data class AuthServerConfiguration(
    val url: URL
) {
}
