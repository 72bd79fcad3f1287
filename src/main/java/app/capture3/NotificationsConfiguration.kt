/*
 * Pairs a base URL with an API key string as one immutable value compared by content.
 */
package app.capture3

import java.net.URL

data class NotificationsConfiguration(
    val baseUrl: URL,
    val apiKey: String
)
