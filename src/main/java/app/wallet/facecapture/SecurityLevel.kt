package app.wallet.facecapture

/**
 * How strict the face capture's liveness check is, as the server's configuration names it.
 */
enum class SecurityLevel {
    LOW,
    MEDIUM,
    HIGH
}
