package enrollment

/** The biometric protection an enrollment asks for (sdk/internal maps BiometryMode onto it). */
enum class SecurityLevel {
    STRONG,
    WEAK,
    OFF,
}
