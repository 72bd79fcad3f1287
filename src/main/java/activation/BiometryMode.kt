package activation

/** How strongly biometrics protect a credential: a strong (class 3) or weak sensor, or none. */
enum class BiometryMode {
    STRONG,
    WEAK,
    OFF,
}
