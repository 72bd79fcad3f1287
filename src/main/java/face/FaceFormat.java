package face;

/** The format of a stored face template: MOC is the one the biometric engine extracts (BiometricEngine.detect). */
public enum FaceFormat {
    MOC
}
