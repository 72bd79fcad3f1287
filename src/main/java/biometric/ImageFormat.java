package biometric;

/** The image format of a finger template (DefaultFormattedBiometric starts with PKLITE). */
public enum ImageFormat {
    PKLITE
}
