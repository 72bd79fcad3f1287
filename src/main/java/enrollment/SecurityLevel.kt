package enrollment

import app.credential2.BiometryLevel

/** The biometric protection an enrollment asks for (sdk/internal maps BiometryMode onto it). */
enum class SecurityLevel {
    STRONG,
    WEAK,
    OFF;

    /** The protection of the credential's authentication key: biometric only when STRONG. */
    fun securityLevel(): BiometryLevel = if (this == STRONG) BiometryLevel.STRONG else BiometryLevel.OFF
}
