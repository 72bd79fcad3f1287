package image.convert;

/** The colour filters that ImageConverter.applyColorFilter applies to a bitmap. */
public enum ColorEffect {
    GRAY_SCALE,
    SEPIA,
    BINARY,
    INVERT,
    ALPHA_BLUE,
    ALPHA_PINK
}
