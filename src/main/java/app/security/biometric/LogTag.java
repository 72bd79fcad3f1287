package app.security.biometric;

/**
 * Immutable wrapper for a tag string built by LogTags.
 */
public final class LogTag {

    @tp.l_2
    public final String value;

    public LogTag(@tp.l_2 String value) {
        this.value = value;
    }
}
