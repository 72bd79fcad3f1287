/*
 * Holds server URL, API key and profile identifier as plain strings.
 */
package app.capture3

data class CaptureSdkLicense(
    val serverUrl: String,
    val apiKey: String,
    val profileId: String
){

}
