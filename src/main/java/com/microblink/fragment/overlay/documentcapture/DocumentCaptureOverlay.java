/*
 * Drives a document capture screen over a recognizer view. Live recognition looks for a document;
 * a high-resolution frame is then captured and recognized again through the shared DirectApi
 * instance, using a separate recognizer copy. The presenter draws the UI and receives state
 * changes, while the helper callbacks in this package reach back into the overlay through its
 * static accessors. setupView wires the metadata, torch and recognizer callbacks before scanning
 * starts. onStop takes DirectApi back to OFFLINE, so the next captured frame initializes it again.
 */
package com.microblink.fragment.overlay.documentcapture;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import directapi.DirectApi;
import app.lifecycle2.LifecycleListener;
import app.listeners.FlagListener;
import app.ui2.SoundEffectPlayer;

import com.microblink.entities.recognizers.RecognizerSettings;
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizer;
import com.microblink.image.CameraImage;
import com.microblink.metadata.Metadata;
import com.microblink.recognition.RecognitionStatus;
import com.microblink.view.recognition.RecognitionHandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.fragment.overlay.OverlayBase;

public class DocumentCaptureOverlay extends OverlayBase implements DocumentCaptureContract.CaptureListener {

    public DocumentCaptureParams uiController;
    public RecognitionHandler recognitionView;

    /**
     * Recognizer taken from the settings; it runs live recognition and receives the final result
     * copied from nativeRecognizer after a successful second recognition.
     */
    public DocumentCaptureRecognizer recognizer;
    /**
     * Copy used only for DirectApi recognition of captured frames, so changes made to it do not
     * touch recognizer.
     */
    public DocumentCaptureRecognizer nativeRecognizer;

    public DirectApi directApi;

    public DocumentCaptureContract.DocumentCapturePresenter presenter;

    public FlagListener listener;

    /**
     * Set by every state other than SEARCHING_DOCUMENT and cleared only in restartScan; while it
     * is set, notifyResultPending forwards to the presenter.
     */
    public boolean resultPending = false;

    private void applyState(DocumentCaptureState state) {
        presenter.setState(state);
        if (state != DocumentCaptureState.SEARCHING_DOCUMENT) {
            resultPending = true;
        }
    }

    public DocumentCaptureOverlay(@NonNull DocumentCaptureParams uiController, @NonNull RecognitionHandler recognitionView, @NonNull DocumentCaptureContract.DocumentCapturePresenter presenter) {

        super();
        this.presenter = presenter;
        presenter.setCaptureListener(this);
        this.uiController = uiController;
        this.recognitionView = recognitionView;
        this.recognizer = (DocumentCaptureRecognizer) uiController.getSettings().recognizer;
        this.nativeRecognizer = recognizer.createCopy();
        // The minimum document scale of 0.1 is applied to the copy only, so live recognition keeps
        // the original setting.
        DocumentCaptureRecognizer.minDocumentScaleNativeSet(nativeRecognizer.getNativeContext(), 0.1f);
        directApi = DirectApi.getInstance();
    }

    public static RecognitionHandler getRecognitionView(DocumentCaptureOverlay overlay) {
        return overlay.recognitionView;
    }

    public static SoundEffectPlayer getSoundPlayer(DocumentCaptureOverlay overlay) {
        return overlay.soundPlayer;
    }

    public static FlagListener getListener(DocumentCaptureOverlay overlay) {
        return overlay.listener;
    }

    /**
     * Called by the detection callbacks; it does nothing until some state other than
     * SEARCHING_DOCUMENT has been applied since the last restart.
     */
    public static void notifyResultPending(DocumentCaptureOverlay overlay) {
        if (overlay.resultPending) {
            overlay.presenter.onResultPending();
        }
    }

    public static void changeState(DocumentCaptureOverlay overlay, DocumentCaptureState state) {
        overlay.applyState(state);
    }

    public static DocumentCaptureRecognizer getRecognizer(DocumentCaptureOverlay overlay) {
        return overlay.recognizer;
    }

    public static DirectApi getDirectApi(DocumentCaptureOverlay overlay) {
        return overlay.directApi;
    }

    public static Context getOverlayContext(DocumentCaptureOverlay overlay) {
        return overlay.getContext();
    }

    public static DocumentCaptureRecognizer getNativeRecognizer(DocumentCaptureOverlay overlay) {
        return overlay.nativeRecognizer;
    }

    public static DocumentCaptureContract.DocumentCapturePresenter getPresenter(DocumentCaptureOverlay overlay) {
        return overlay.presenter;
    }

    public static DocumentCaptureParams getUiController(DocumentCaptureOverlay overlay) {
        return overlay.uiController;
    }

    @Override
    public void onStart() {
        presenter.onScanRestart();
    }

    @Override
    public void setupView(@NonNull LifecycleListener lifecycleListener) {
        super.setupView(lifecycleListener);
        // Both onCaptureRequested and onRecognitionDone take their frames through captureFrame on
        // this view.
        recognizerView.setHighResFrameCaptureEnabled(true);
        uiController.options.applyTo(recognizerView);

        // Detection failures and detection results both go to callbacks holding this overlay,
        // which feed presenter state; the configured camera image is added only when one is set.
        Metadata metadata = new Metadata();
        metadata.setDetectionListener(new MetadataCallback(this));
        metadata.setDetectionResultCallback(new DetectionCallback(this));
        CameraImage image = uiController.image;
        if (image != null) {
            metadata.setCameraImage(image);
        }
        recognizerView.setMetadataCallbacks(metadata);
        recognizerView.setAnimateRotation(true);
        presenter.attachView(getContext(), recognizerView);
        torchButton.bindRecognizerView(null, recognizerView);
        torchButton.torchListener = new ListenerAdapter(this);
        recognizerView.setRecognizerBundle(new RecognizerSettings(recognizer));
        applyState(DocumentCaptureState.SEARCHING_DOCUMENT);
        presenter.onSearchStart();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        uiController.getSettings().initialize();
    }

    @Override
    public final void onDestroy() {
        uiController.getSettings().release();
    }

    @Override
    public final int getOrientation() {
        return uiController.orientation;
    }

    @Override
    public final int getRotation() {
        return uiController.rotation;
    }

    @Override
    public void onCaptureRequested() {
        // Scanning is paused before the frame is taken; ImageCallback stores the frame, and its
        // PartialCallback later reports PARTIAL and calls restartScan to resume.
        pauseScanning();
        recognizerView.captureFrame(new ImageCallback(this));
    }

    @Override
    public void onTorchToggleRequested() {
        torchButton.setTorchEnabled(!torchButton.torchOn);
    }

    @Override
    public void onBackRequested() {
        fragment.getActivity().onBackPressed();
    }

    /**
     * Resumes scanning and, only if the view really left the paused state, clears resultPending
     * before applying SEARCHING_DOCUMENT, so the flag starts cleared for the next document.
     */
    public void restartScan() {
        resumeScanning();
        if (!recognizerView.isPaused()) {
            resultPending = false;
            applyState(DocumentCaptureState.SEARCHING_DOCUMENT);
            presenter.onSearchStart();
        }
    }

    @Override
    public final boolean isRotationAllowed() {
        return true;
    }

    public void setListener(FlagListener latitude) {
        this.listener = latitude;
    }

    @Override
    public final void onStop() {
        // Shut down the Direct API recognizer if it is still running
        DirectApi directApi = this.directApi;
        // FrameProcessor takes this same lock to read and initialize the state, so shutdown and
        // initialization never interleave. Processing is paused before terminate. The references
        // are then dropped, and the metadata callbacks are replaced with an empty Metadata,
        // leaving the instance OFFLINE.
        synchronized (directApi) {
            DirectApi.State state = directApi.state;
            DirectApi.State offline = DirectApi.State.OFFLINE;
            if (state != offline) {
                directApi.processingCallback.setPaused(true);
                directApi.recognizerWrapper.terminate();
                directApi.state = offline;
                directApi.recognizerWrapper = null;
                directApi.recognizerBundle = null;
                directApi.recognitionListener = null;
                directApi.errorCallback = null;
                Metadata metadata = directApi.metadataCallbacks = new Metadata();
                directApi.context = null;
                directApi.processingCallback.setMetadataCallbacks(metadata);
            }
        }
        presenter.onScanStart();
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration configuration) {
        presenter.onConfigurationChanged(recognizerView, fragment.getResources().getConfiguration());
    }

    @Override
    public void onRecognitionDone(@NonNull RecognitionStatus recognitionStatus) {
        // UNSUCCESSFUL live results are ignored and scanning continues. Any other status pauses
        // scanning, shows HOLD_STEADY and sends a high-resolution frame to FrameProcessor for a
        // second recognition.
        if (recognitionStatus == RecognitionStatus.UNSUCCESSFUL) {
            return;
        }
        pauseScanning();
        applyState(DocumentCaptureState.HOLD_STEADY);
        recognizerView.captureFrame(new FrameProcessor(this));
    }
}
