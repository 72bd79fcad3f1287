/*
 * Glare detection settings in which every default accessor throws UnsupportedOperationException
 * carrying its own name. An implementor must therefore override each accessor that callers will
 * use; only uJ is abstract. The constant holds a fully qualified class name as a plain string.
 */
package detector;

import androidx.annotation.NonNull;

public interface GlareDetectorSettings {

    @NonNull
    public static final String GLARE_DETECTOR_OPTIONS_CLASS = "com.microblink.entities.settings.GlareDetectorOptions";

    Object uJ(int i, Object... objArr);

    /**
     * Calling a method that is not overridden compiles fine and fails only at run time.
     */
    default boolean isEnabled() {
        throw new UnsupportedOperationException("isEnabled");
    }

    default void setEnabled(boolean enabled) {
        throw new UnsupportedOperationException("setEnabled");
    }

    default boolean isDetectGlare() {
        throw new UnsupportedOperationException("isDetectGlare");
    }
    default void setDetectGlare(boolean a) {
        throw new UnsupportedOperationException("setDetectGlare");
    }
    default boolean isDetectGlareEnabled() {
        throw new UnsupportedOperationException("isDetectGlareEnabled");
    }
    default void setDetectGlareEnabled(boolean a) {
        throw new UnsupportedOperationException("setDetectGlareEnabled");
    }
    default boolean shouldDetectGlare() {
        throw new UnsupportedOperationException("shouldDetectGlare");
    }
    default boolean getDetectGlare() {
        throw new UnsupportedOperationException("getDetectGlare");
    }
}
