/*
 * The three liveness processes; each name string is the key for its remote configuration.
 */
package app.wallet.facecapture

sealed class LivenessProcess(val name: String) {
    object Enrollment : LivenessProcess("ENROLLMENT")
    object OnlineAuthentication : LivenessProcess("ONLINE_AUTHENTICATION")
    object Unlock : LivenessProcess("UNLOCK")
}
