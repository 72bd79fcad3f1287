package app.domain

/** The state of a credential's authentication key. */
enum class AuthKeyStatus {
    VALID,
    EXPIRED,
    UNKNOWN
}
