/*
 * Bundles a server URL, API key and profile identifier into one value compared by content.
 */
package license

data class Lkms(
    val serverUrl: String,
    val apiKey: String,
    val profileId: String,
)
