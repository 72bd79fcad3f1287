package detector;

import k.O_2;

/**
 * Settings for toggling glare detection on or off.
 */
public interface GlareDetectorSettings {

    @O_2
    public static final String GLARE_DETECTOR_OPTIONS_CLASS = "com.microblink.entities.settings.GlareDetectorOptions";

    Object uJ(int i, Object... objArr);

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
