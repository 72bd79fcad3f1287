package biometrics

/** The device's biometric check as the screens ask about it: set up for this app, and offered at all. */
interface BiometricService {
    fun isEnrolled(): Boolean

    fun isAvailable(): Boolean

    /** Whether the person has turned biometric unlock on in this app. */
    fun isEnabled(): Boolean

    /** Turns biometric unlock off. */
    fun disable()

    /** Where the biometric screens record what the person chose. */
    val analytics: Analytics

    /** Closes the biometric prompt that is showing. */
    fun cancel()

    interface Analytics {
        fun track(key: String, value: String)
    }
}
