package capture;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode;

import itemselection.HandSide;
import itemselection.ItemBuffer;

import biometric.templates.FingerprintOptions;

import liveness.FingerCaptureQuality;

import capture2.CaptureOptions;

/**
 * Finger capture settings: capture mode, flash, duration and delay, hand side, hand buffer,
 * quality and finger selection.
 */
public interface BioCaptureState extends CaptureOptions {
    void setMode(BioCaptureMode mode);
    BioCaptureMode getMode();

    void setFlashEnabled(boolean enabled);

    long getDuration();
    void setDuration(long duration);

    long getDelay();
    void setDelay(long timeout);

    void setSide(HandSide type);
    HandSide getSide();

    boolean isEnabled();

    void setHand(ItemBuffer fingerprintOptions);
    ItemBuffer getHand();

    void setSettings(FingerCaptureQuality settings);
    FingerCaptureQuality getLayout();

    /** The reference templates that the engine loads for the capture, one a finger location. */
    FingerprintOptions getFingers();
    void setFingers(FingerprintOptions selection);

    /** The score that a cross-matching capture's probe must reach against its references. */
    long getSettings();

    @Override
    Object dispatch(int selector, Object... args);
}
