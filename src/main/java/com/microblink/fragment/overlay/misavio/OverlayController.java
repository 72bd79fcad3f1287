/*
 * Declares what an overlay offers its adapter: binding to an activity and recognizer view,
 * lifecycle calls, three sets of display texts, and toggles for flash, reticle, scanning, glare,
 * results and document side.
 */
package com.microblink.fragment.overlay.misavio;

import android.app.Activity;

import com.microblink.view.recognition.RecognitionResult;
import com.microblink.view.recognition.RecognizerRunnerView;

import androidx.annotation.NonNull;

import app.ui2.TorchButton;

public interface OverlayController {

    void attach(@NonNull Activity activity, @NonNull RecognizerRunnerView recognizerRunnerView);

    @NonNull
    TorchButton createOverlayBinding(@NonNull RecognizerRunnerView recognizerRunnerView);

    void start();

    /**
     * ViewRefreshRunnable calls this when it runs.
     */
    void stop();

    void pause();

    void resume();

    void reset();

    void release();

    long getElapsedTime();

    @NonNull
    ResourceStrings getStrings();

    @NonNull
    ResourceStrings getAltStrings();

    @NonNull
    ResourceStrings getDefaultStrings();

    /**
     * FlashToggleListener calls this with the flag it receives.
     */
    void setFlashEnabled(boolean flashEnabled);

    void setReticleVisible(boolean reticleVisible);

    void setScanningEnabled(boolean scanningEnabled);

    /**
     * DetectionResultListener passes the state of each detection result here.
     */
    void showResult(@NonNull RecognitionResult result);

    void setGlareDetected(boolean glareDetected);

    void showFrontSide();

    void showBackSide();

    /**
     * A generic entry point keyed by an integer method code with variable arguments. The interface
     * itself gives the codes and the return value no meaning.
     */
    Object dispatch(int methodCode, Object... args);
}
