/*
 * Drives a two-side document scan overlay on a RecognizerRunnerView. The constructor wires the
 * recognizers and overlay layers from the settings, setupOverlay connects the metadata listeners
 * and layer views to the view, and the lifecycle callbacks reset and restart scanning. currentSide
 * chooses which recognizer bundle from recognizerHolder the view runs: SideSwitchCallback moves it
 * to SECOND_SIDE when the first side finishes, and restartSecondSide moves it back to FIRST_SIDE.
 * Results reach onScanningDone, which either shows an error dialog, requests a high-res frame, or
 * posts a RecognitionRunnable. The helper classes in this package read and change the controller's
 * fields directly: handler, timeoutTask, recognizerBundle, currentSide and failureCount.
 */
package com.microblink.fragment.overlay.misavio;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.FirstSideRecognitionCallback;

import app.classifier.ClassifierCallback;
import app.classifier.ParcelableListener;

import com.microblink.entities.recognizers.HighResImageBundle;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.generic.BarcodeScanningStartedCallback;
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdCombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdRecognizer;
import com.microblink.entities.recognizers.blinkid.generic.NativeBarcodeScanningStartedCallbackCallback;
import com.microblink.entities.recognizers.blinkid.usdl.UsdlCombinedRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.fragment.overlay.AcceptedDocumentsAdapter;
import com.microblink.fragment.overlay.AcceptedDocumentsContract;
import com.microblink.fragment.overlay.ScanSide;
import com.microblink.metadata.MetadataCallbacks;
import com.microblink.recognition.RecognitionState;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.recognition.ScanResultListener;

import detection.DetectionType;

import lifecycle.HostFragment;

import app.overlay4.MrtdOverlay;
import app.overlay4.OverlayFactory;
import app.overlay4.OverlayLayer;

public class MisaVioScanController extends AcceptedDocumentsAdapter {
    /**
     * One instance is created per controller and registered in setupOverlay; when the first side
     * finishes, it switches currentSide to SECOND_SIDE.
     */
    public final FirstSideRecognitionCallback sideCallback = new SideSwitchCallback(this);
    @NonNull
    public ScanResultListener viewController;
    @NonNull
    public AcceptedDocumentsContract recognizerHolder = new AcceptedDocumentsContract();
    @NonNull
    public ScanSide currentSide = ScanSide.FIRST_SIDE;
    @NonNull
    public HighResImageBundle recognizerBundle = new HighResImageBundle();
    @NonNull
    public OverlaySettings settings;
    @NonNull
    public OverlayController scanSession;
    @NonNull
    public OverlayLayer primaryDetector;
    @NonNull
    public OverlayLayer secondaryDetector;
    /**
     * Counts consecutive unsupported classifications. A supported result sets it back to 0, and so
     * does showing the error dialog.
     */
    public int failureCount = 0;
    // Fires when scanning the second side runs past the configured timeout.
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // Pausing both recognition and the session stops frames being processed while the
            // dialog is up. The dialog's button restarts from the first side.
            pauseScanning();
            scanSession.pause();
            showErrorDialog(scanSession.getDefaultStrings());
        }
    };
    /**
     * Built in the field initializer so that the constructor's recognizer loop can register it.
     * ControllerHolder gives it the outer controller instance.
     */
    public ScanErrorHandler scanErrorHandler = new ScanErrorHandler(new ControllerHolder());

    public MisaVioScanController(@NonNull OverlaySettings settings2, @NonNull ScanResultListener viewController2, @NonNull OverlayController scanSession2) {
        scanSession = scanSession2;
        settings = settings2;
        viewController = viewController2;
        recognizerHolder.initialize(settings2.getRecognizers(), settings2.imageOptions);
        primaryDetector = OverlayFactory.create(settings2.animation);
        secondaryDetector = settings2.autoFocus ? new MrtdOverlay(DetectionType.MRTD_DETECTION) : OverlayLayer.NO_OP;
        boolean detectionEnabled = false;
        // A SuccessFrameGrabberRecognizer is unwrapped first, so the checks below see the
        // recognizer inside it. One recognizer can match more than one of the instanceof branches.
        for (Recognizer recognizer : settings2.getRecognizers().getAllRecognizers()) {
            if (recognizer instanceof SuccessFrameGrabberRecognizer) {
                recognizer = ((SuccessFrameGrabberRecognizer) recognizer).getWrappedRecognizer();
            }
            if (recognizer instanceof ClassifierCallback) {
                ((ClassifierCallback) recognizer).registerCallback(scanErrorHandler);
                // Set when at least one recognizer takes classifier callbacks. It then decides
                // whether the reticle is shown.
                detectionEnabled = true;
            }
            if (recognizer instanceof BlinkIdRecognizer) {
                BlinkIdRecognizer misaVioRecognizer = (BlinkIdRecognizer) recognizer;
                if (scanErrorHandler != null) {
                    misaVioRecognizer.barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(scanErrorHandler);
                } else {
                    misaVioRecognizer.barcodeScanningStartedCallback = null;
                }
                // The callback is stored on the Java field and then pushed into the recognizer's
                // native context, so that barcode-start events reach scanErrorHandler.
                BlinkIdRecognizer.barcodeScanningStartedCallbackNativeSet(misaVioRecognizer.getNativeContext(), misaVioRecognizer.barcodeScanningStartedCallback);
            }
            if (recognizer instanceof BlinkIdCombinedRecognizer) {
                BlinkIdCombinedRecognizer combinedRecognizer = (BlinkIdCombinedRecognizer) recognizer;
                if (scanErrorHandler != null) {
                    combinedRecognizer.barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(scanErrorHandler);
                } else {
                    combinedRecognizer.barcodeScanningStartedCallback = null;
                }
                BlinkIdCombinedRecognizer.barcodeScanningStartedCallbackNativeSet(combinedRecognizer.getNativeContext(), combinedRecognizer.barcodeScanningStartedCallback);
            }
        }
        // With no ClassifierCallback recognizer in the settings, the reticle stays hidden.
        scanSession2.setReticleVisible(detectionEnabled);
    }

    @NonNull
    @Keep
    public HighResImageBundle getRecognizerBundle() {
        return this.recognizerBundle;
    }

    @Override
    public void onScanningDone(@NonNull RecognitionState result) {
        // An UNSUCCESSFUL result is ignored and scanning keeps running. Any other state pauses
        // scanning and triggers feedback before the branches below.
        if (result == RecognitionState.UNSUCCESSFUL) {
            return;
        }
        pauseScanning();
        this.scanFeedback.trigger();
        // With showOutline on and the document not accepted, an error dialog replaces the result.
        // PARTIAL uses the default strings; SUCCESSFUL uses the alternate strings and also cancels
        // the timeout. Any other state in this branch only pauses.
        if (this.settings.showOutline && this.recognizerHolder.isDocumentNotAccepted()) {
            if (result == RecognitionState.PARTIAL) {
                this.scanSession.pause();
                showErrorDialog(this.scanSession.getDefaultStrings());
            } else if (result == RecognitionState.SUCCESSFUL) {
                this.scanSession.pause();
                showErrorDialog(this.scanSession.getAltStrings());
                this.handler.removeCallbacks(this.timeoutTask);
            }
        } else if (this.settings.isAllowTorch()) {
            // With torch allowed, the result waits for a high-res frame. RecognitionResultCallback
            // then stores the frame and does the same posting as the branch below.
            this.recognizerRunnerView.requestHighResFrame(new RecognitionResultCallback(this));
        } else {
            RecognitionState scanResult = this.recognizerHolder.getRecognitionState();
            long elapsedTime = this.scanSession.getElapsedTime();
            // The timeout is cancelled first so that timeoutTask cannot fire after a result is
            // accepted. The runnable then waits getElapsedTime() ms; if that returns 800, the
            // result is delivered 800 ms later.
            this.handler.removeCallbacks(this.timeoutTask);
            this.handler.postDelayed(new RecognitionRunnable(this, scanResult), elapsedTime);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores the holder's state and its images; savedInstanceState itself is not read.
        this.recognizerHolder.restoreState();
        this.recognizerBundle.restoreImages();
    }

    @Override
    public final void onDestroy() {
        this.scanSession.destroy();
    }

    @Override
    public final void onStart() {
        // Drops earlier results and overlay drawings, then restarts with no delay. A controller
        // left on SECOND_SIDE goes through restartSecondSide, which returns it to FIRST_SIDE.
        this.recognizerHolder.reset();
        this.recognizerBundle.clearImages();

        this.primaryDetector.clear();
        this.secondaryDetector.clear();

        if (this.currentSide == ScanSide.SECOND_SIDE) {
            restartSecondSide(0L);
        } else {
            restartFirstSide(0L);
        }
    }

    @Override
    public void setupOverlay(@NonNull HostFragment hostFragment) {
        super.setupOverlay(hostFragment);

        RecognizerRunnerView hostView = this.recognizerRunnerView;
        // The view starts with the bundle for currentSide. High-res capture is enabled only when
        // torch is allowed, which matches where requestHighResFrame is called.
        hostView.setRecognizerBundle(recognizerHolder.getRecognizerBundleFor(this.currentSide));
        hostView.setHighResFrameCaptureEnabled(settings.isAllowTorch());
        settings.processingConfig.applyTo(hostView);

        // One MetadataCallbacks object gathers every listener. It is passed to both layers'
        // createView before setMetadataCallbacks hands it to the view.
        MetadataCallbacks metadataCallbacks = new MetadataCallbacks();
        metadataCallbacks.setScanStateCallback(new ScanStateListener(this));
        metadataCallbacks.setPointsDetectionCallback(new PointsDetectionListener(this));
        metadataCallbacks.setFirstSideRecognitionCallback(sideCallback);
        metadataCallbacks.setImageCallback(settings.imageListener);
        metadataCallbacks.setDetectionCallback(new DetectionResultListener(this));
        metadataCallbacks.flashCallback = new FlashToggleListener(this);

        // The secondary layer's view is added before the primary one. A layer that returns a null
        // view is skipped.
        View secondaryDetectorView = this.secondaryDetector.createView(hostView, metadataCallbacks);
        if (secondaryDetectorView != null) {
            hostView.addChildView(secondaryDetectorView, false);
        }

        View primaryDetectorView = this.primaryDetector.createView(hostView, metadataCallbacks);
        if (primaryDetectorView != null) {
            hostView.addChildView(primaryDetectorView, false);
        }

        // The multi-window flag is read only here. The orientation listener keeps that value until
        // setupOverlay runs again.
        boolean isMultiWindow = hostFragment.getActivity().isInMultiWindowMode();
        hostView.setMetadataCallbacks(metadataCallbacks);
        hostView.setOrientationAllowedListener(new OrientationAllowedListener(this, isMultiWindow));
        this.scanSession.attach(hostFragment.getActivity(), hostView);
        this.overlayBinding = this.scanSession.createOverlayBinding(hostView);
    }

    @Override
    public final int getAttempts() {
        return this.settings.attempts;
    }

    @Override
    public final void onStop() {
        this.handler.removeCallbacks(this.timeoutTask);
    }

    @Override
    public final int getMode() {
        return this.settings.mode;
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration configuration) {
        // On each configuration change, both layers get the same orientation, taken from the view.
        int orientation = recognizerRunnerView.getHostScreenOrientation();
        this.primaryDetector.setOrientation(orientation);
        this.secondaryDetector.setOrientation(orientation);
    }

    @Override
    public final boolean isOnFirstSide() {
        return this.currentSide == ScanSide.FIRST_SIDE;
    }

    /**
     * Resets the controller to the first side: it sets currentSide to FIRST_SIDE, resets images
     * and layers, and reloads the first-side recognizers. It then calls restartFirstSide, which on
     * FIRST_SIDE only posts a ViewRefreshRunnable after the delay. onStart and the retry dialog
     * button both call it.
     */
    void restartSecondSide(long delay) {
        this.currentSide = ScanSide.FIRST_SIDE;
        this.recognizerBundle.resetImages();

        this.primaryDetector.clear();
        this.secondaryDetector.clear();

        this.recognizerRunnerView.reconfigureRecognizers(this.recognizerHolder.getRecognizerBundleFor(this.currentSide));
        restartFirstSide(delay);
    }

    /**
     * On FIRST_SIDE this posts a view refresh after the delay and returns. Otherwise it starts the
     * second-side session, and delay is not used in that path.
     */
    void restartFirstSide(long delay) {
        if (this.currentSide == ScanSide.FIRST_SIDE) {
            this.handler.postDelayed(new ViewRefreshRunnable(this), delay);
            return;
        }
        pauseScanning();
        OverlayController captureSession = this.scanSession;
        boolean hasUsdlRecognizer = false;
        for (Recognizer recognizer : this.recognizerHolder.getRecognizersFor(ScanSide.SECOND_SIDE)) {
            // Session scanning is enabled only if a UsdlCombinedRecognizer is among the
            // second-side recognizers; the loop stops at the first one.
            if (recognizer instanceof UsdlCombinedRecognizer) {
                hasUsdlRecognizer = true;
                break;
            }
        }
        captureSession.setScanningEnabled(hasUsdlRecognizer);
        this.scanSession.start();
        Handler handler = this.handler;
        // Scanning resumes 1500 ms after the session starts, through RetryScanRunnable.
        handler.postDelayed(new RetryScanRunnable(this), 1500);
        // A timeout of 0 turns the second-side timeout off. A value of 10000 would show the
        // default-strings dialog 10 s after the second side starts, unless a result cancels it
        // first.
        if (this.settings.getTimeout() != 0) {
            this.handler.postDelayed(this.timeoutTask, this.settings.getTimeout());
        }
    }

    /**
     * The dialog cannot be cancelled, so only its button closes it. That button's
     * RetryDialogClickListener sends scanning back to the first side.
     */
    private void showErrorDialog(ResourceStrings strings) {
        new AlertDialog.Builder(getContext()).setTitle(strings.primaryText).setMessage(strings.secondaryText).setPositiveButton(strings.hintText, new RetryDialogClickListener(this)).setCancelable(false).create().show();
    }

    /** Gives the callback handler a way back to the controller that created it. */
    final class ControllerHolder implements ScanStateListener2 {
        final MisaVioScanController controller = MisaVioScanController.this;
    }

    /**
     * Receives barcode-start and classification events. Every callback casts listener to
     * ControllerHolder to reach the controller, so any other ScanStateListener2 implementation
     * cannot be used here.
     */
    public static final class ScanErrorHandler implements BarcodeScanningStartedCallback, ParcelableListener {
        public static final Parcelable.Creator<ScanErrorHandler> CREATOR = new Parcelable.Creator<ScanErrorHandler>() {

            public ScanErrorHandler createFromParcel(Parcel in) {
                // Nothing is written to the parcel, so a handler rebuilt from a parcel has a null
                // listener and all of its callbacks do nothing.
                return new ScanErrorHandler(null);
            }

            public ScanErrorHandler[] newArray(int size) {
                return new ScanErrorHandler[size];
            }
        };
        public ScanStateListener2 listener;

        public ScanErrorHandler(ScanStateListener2 owner) {
            this.listener = owner;
        }

        @Override
        public final void onBarcodeScanningStarted() {
            if (this.listener != null) {
                ((ControllerHolder) this.listener).controller.scanSession.resume();
            }
        }

        @Override
        public final void onDocumentClassified(boolean supported) {
            if (this.listener != null) {
                MisaVioScanController owner = ((ControllerHolder) this.listener).controller;
                // A supported result releases the session and sets the count to 0; an unsupported
                // one adds 1. For example, three unsupported results in a row with showProgress on
                // reach 3, show the dialog and reset the count. With showProgress off, the count
                // keeps rising and no dialog appears.
                if (supported) {
                    owner.scanSession.release();
                    owner.failureCount = 0;
                } else {
                    owner.failureCount++;
                }
                // Too many unsupported results: stop scanning and tell the user.
                if (owner.failureCount >= 3 && owner.settings.showProgress) {
                    owner.pauseScanning();
                    owner.scanSession.pause();
                    owner.showErrorDialog(owner.scanSession.getStrings());
                    owner.failureCount = 0;
                }
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
        }
    }

    /**
     * This interface has no members. ControllerHolder implements it so that ScanErrorHandler can
     * keep a reference back to the controller.
     */
    public interface ScanStateListener2 {
    }
}
