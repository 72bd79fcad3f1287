package biometric;

/**
 * The format of a template: a finger template's (DefaultFormattedBiometric starts with PKLITE), a face
 * template's (biometric.sample.BiometricImageImpl starts with MOC).
 */
public enum ImageFormat {
    PKLITE,
    MOC
}
