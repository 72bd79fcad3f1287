package auth

/** What the device's biometric prompt answered: a success, or a failure with the prompt's error code. */
sealed class BiometricResult {
    object Success : BiometricResult()

    /** errorCode is the prompt's error code (11: no biometrics enrolled on the device). */
    class Failure(val errorCode: Int) : BiometricResult()
}
