package app.credential2

/** How strongly biometrics protect a credential. */
enum class BiometryLevel {
    OFF,
    STRONG
}
