package detector;

import androidx.annotation.NonNull;

/**
 * Settings for toggling glare detection on or off.
 */
public interface GlareDetectorSettings {

    @NonNull
    public static final String GLARE_DETECTOR_OPTIONS_CLASS = "com.microblink.entities.settings.GlareDetectorOptions";

    Object uJ(int i, Object... objArr);

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
