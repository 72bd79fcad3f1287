package biometrics

/**
 * Where a biometric sample was taken from: live from the camera, or from the picture on an identity
 * document. Face matching rescales its score by the pair of sources it compares.
 */
enum class BiometricSource {
    CAMERA,
    ID_DOCUMENT,
}
