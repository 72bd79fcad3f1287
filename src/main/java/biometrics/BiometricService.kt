package biometrics

/** The device's biometric check as the screens ask about it: set up for this app, and offered at all. */
interface BiometricService {
    fun isEnrolled(): Boolean

    fun isAvailable(): Boolean
}
