/*
 * Holds the server address, API key and profile id as one value.
 */
package app.config5

data class LkmsSettings(
    val serverUrl : String,
    val apiKey : String,
    val profileId: String
)
