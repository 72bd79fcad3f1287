/*
 * Holds one session's identifier, API key and base URL together as a single value.
 */
package app.session

data class SessionInfo(
    val sessionId: String,
    val apiKey: String,
    val baseUrl: String,
)
