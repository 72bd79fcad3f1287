/*
 * Declares the id, salt, token and uri strings of a ScreenMarker credential.
 */
package activation

interface Credential : ScreenMarker {
    val id: String
    val salt: String
    val token: String
    val uri: String
}
