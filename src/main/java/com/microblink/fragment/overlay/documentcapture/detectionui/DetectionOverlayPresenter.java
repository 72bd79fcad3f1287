/*
 * Builds and drives the on-screen UI for document capture. attachView inflates the overlay layout
 * into the RecognizerRunnerView, routes torch, back and capture clicks to the CaptureListener, and
 * sets up the status text, the success flash and a QuadView that outlines the detected document.
 * It also creates the styling object the later updates read, so attachView must run before the
 * other callbacks. Torch, lighting, search-start and result updates are posted through a
 * main-looper Handler. Status text, detection, configuration and scan-start calls touch the views
 * directly on the calling thread. onScanStart cancels the flash and drops every update still
 * waiting in that Handler.
 */
package com.microblink.fragment.overlay.documentcapture.detectionui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextSwitcher;

import com.microblink.fragment.overlay.components.feedback.view.SuccessFlashView;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureContract.CaptureListener;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureContract.DocumentCapturePresenter;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureContract.ResultCallback;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureState;
import com.microblink.fragment.overlay.documentcapture.detectionui.AcceptedDocumentsContract.StringProvider;
import com.microblink.fragment.overlay.documentcapture.detectionui.AcceptedDocumentsContract.StringProvider.Action;
import com.microblink.fragment.overlay.documentcapture.detectionui.capture.CaptureButtonAnimator;
import com.microblink.fragment.overlay.documentcapture.detectionui.capture.CaptureButtonView;
import com.microblink.secured.QuadrilateralOverlay;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.viewfinder.quadview.QuadView;
import com.microblink.view.viewfinder.quadview.QuadViewController;

import detection.DetectionResult;

import status.StatusTextPresenter;
import status.StatusTextStyle.StatusTextAppearance;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import resources.R;

/**
 * Default detection overlay for document capture.
 * It provides user with camera-like capture button.
 */
public class DetectionOverlayPresenter implements DocumentCapturePresenter {

    /**
     * Style attributes of the overlay.
     */
    public DetectionOverlay detectionOverlay;
    public QuadViewController quadViewController;
    public StatusTextPresenter statusPresenter;

    // buttons
    public ImageButton backButton;
    public ImageButton torchButton;

    // capture buttons
    public CaptureButtonView captureButton;
    public CaptureButtonAnimator captureAnimator;

    public SuccessFlashView successFlashView;

    /**
     * Contains all string messages used in this Overlay.
     */
    public AcceptedDocumentsContract messages;

    // Style ID, given externally
    @StyleRes
    public final int styleResId;
    /**
     * When false, the top button container is hidden, the back button gets no drawable or click
     * listener, and setTorchState and setLightingEnabled return without doing anything.
     */
    public boolean showTopButtons;

    /**
     * Listener which is notified when user presses the torch, back or capture button.
     */
    public CaptureListener listener;

    // handler for posting tasks on UI thread
    public Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Shows the top buttons by default by passing true for visibleTopButtons.
     */
    public DetectionOverlayPresenter(@NonNull final AcceptedDocumentsContract messages, @StyleRes int styleResId) {
        this(messages, styleResId, true);
    }

    public DetectionOverlayPresenter(@NonNull final AcceptedDocumentsContract messages, @StyleRes int styleResId, boolean visibleTopButtons) {
        this.messages = messages;
        this.styleResId = styleResId;
        this.showTopButtons = visibleTopButtons;
    }

    @Override
    public void setCaptureListener(CaptureListener listener) {
        this.listener = listener;
    }

    @Override
    public void attachView(@NonNull final Context context, @NonNull RecognizerRunnerView runnerView) {
        // Falls back to default strings when messages is null. The three strings are later read by
        // setState as searchingDocumentMessage, moveCloserMessage and processingMessage.
        if (messages == null) {
            // create default string messages
            StringProvider stringProvider = new StringProvider(context);
            messages = new AcceptedDocumentsContract(
                    stringProvider.getString(Action.ACTION_SEARCHING_DOCUMENT),
                    stringProvider.getString(Action.ACTION_MOVE_CLOSER),
                    stringProvider.getString(Action.ACTION_PROCESSING));
        }
        // Rebuilt on every attach from styleResId. The drawables and colors used below and in
        // setTorchState come from this object, so it must exist before any of them are read.
        detectionOverlay = new DetectionOverlay(context, styleResId);

        final LayoutInflater layoutInflater = LayoutInflater.from(context);

        // The view is not attached to runnerView here (attachToRoot is false); it joins runnerView
        // only through addOverlayView at the end of this method.
        final View overlayView = layoutInflater.inflate(R.layout.mb_overlay_document_capture, runnerView, false);

        // configure torch
        torchButton = overlayView.findViewById(R.id.defaultTorchButton);
        // Clicks call the listener without a null check, so setCaptureListener must run before the view
        // receives input.
        torchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTorchToggleRequested();
            }
        });

        //configure back
        backButton = overlayView.findViewById(R.id.defaultBackButton);
        // Hides the whole container with id topButtonsContainer. The torch button still keeps the
        // click listener set above.
        if (!showTopButtons) {
            overlayView.findViewById(R.id.topButtonsContainer).setVisibility(View.GONE);
        } else {
            backButton.setImageDrawable(detectionOverlay.exitScanDrawable);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onBackRequested();
                }
            });
        }

        // configure capture button
        captureButton = overlayView.findViewById(R.id.captureButton);
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCaptureRequested();
            }
        });
        // The animator wraps the capture button. onSearchStart restarts its animation and
        // setResultCallback plays the capture animation through it.
        captureAnimator = new CaptureButtonAnimator(captureButton);

        // configure status text view
        final TextSwitcher statusTextSwitcher = overlayView.findViewById(R.id.statusTextSwitcher);
        statusTextSwitcher.setBackground(detectionOverlay.instructionsBackgroundDrawable);
        statusPresenter = new StatusTextPresenter(statusTextSwitcher, new StatusTextAppearance(detectionOverlay.instructionsTextAppearance));

        // configure success flash view
        successFlashView = overlayView.findViewById(R.id.successFlashView);
        successFlashView.setup(detectionOverlay.successFlashColor);

        final int detectedQuadColor = detectionOverlay.detectionRectangleColor;
        Context ctx = runnerView.getContext();
        final QuadView quadView = new QuadView(ctx, new QuadrilateralOverlay(), 0.5, 0.5, runnerView.getHostScreenOrientation());
        quadView.setMovable(true);
        quadView.setAnimationDuration(200);
        // fully transparent variant of the detection rectangle color
        quadView.initialColor = Color.argb(0, Color.red(detectedQuadColor), Color.green(detectedQuadColor), Color.blue(detectedQuadColor));
        quadView.activeColor = detectedQuadColor;
        quadView.alwaysVisible = true;
        // The QuadView is added as a viewfinder view, separately from the inflated overlay, which
        // is added afterwards.
        runnerView.addViewfinderView(quadView, false, 0);
        // onDetection, onResultPending and onConfigurationChanged use this controller, so they
        // must not be called before attachView.
        quadViewController = new QuadViewController(quadView);

        // The overlay is handed to runnerView only after all of its children are configured.
        runnerView.addOverlayView(overlayView, false);
    }

    @Override
    public void setState(DocumentCaptureState state) {
        // Needs attachView first for statusPresenter. Other states leave the current text
        // unchanged, and a null state throws.
        switch (state) {
            case SEARCHING_DOCUMENT:
                statusPresenter.setStatusText(messages.searchingDocumentMessage);
                break;
            case MOVE_CLOSER:
                statusPresenter.setStatusText(messages.moveCloserMessage);
                break;
            case HOLD_STEADY:
                statusPresenter.setStatusText(messages.processingMessage);
                break;
        }
    }

    /**
     * The update is posted to the main looper, so callers on any thread end up changing the button
     * on the UI thread. For example, true shows torchOnDrawable and false shows torchOffDrawable.
     */
    @Override
    public void setTorchState(final boolean torchOn) {
        if (!showTopButtons) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (torchOn) {
                    torchButton.setImageDrawable(detectionOverlay.torchOnDrawable);
                } else {
                    torchButton.setImageDrawable(detectionOverlay.torchOffDrawable);
                }
            }
        });
    }

    /**
     * Passes the result straight to the controller on the calling thread; no post to the handler.
     */
    @Override
    public void onDetection(DetectionResult result) {
        quadViewController.setDetectionResult(result);
    }

    /**
     * Resets the quad controller when a result is pending.
     */
    @Override
    public void onResultPending() {
        quadViewController.reset();
    }

    /**
     * Re-enables the capture button that setResultCallback disables.
     */
    @Override
    public void onSearchStart() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                captureButton.setEnabled(true);

                // restart the capture button animation
                captureAnimator.animator.removeAllListeners();
                captureAnimator.buttonView.angle = 90.0F;
                captureAnimator.animator.start();
            }
        });
    }

    /**
     * Starts the capture sequence rather than just storing the callback: it disables the button so
     * a second tap does nothing, plays the flash, and calls callback.onResult only when the
     * capture animation ends. If onScanStart runs before this posted runnable executes, the
     * runnable is removed and onResult is never called.
     */
    @Override
    public void setResultCallback(final ResultCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                captureButton.setEnabled(false);

                // show and play success flash
                successFlashView.setVisibility(View.VISIBLE);
                successFlashView.startFlash();

                captureAnimator.startCaptureAnimation(new CaptureButtonAnimator.AnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        callback.onResult();
                    }
                });
            }
        });
    }

    @Override
    public void onScanRestart() {
        // An empty string clears the status text. This needs statusPresenter from attachView.
        statusPresenter.setStatusText("");
    }

    @Override
    public void onConfigurationChanged(RecognizerRunnerView runnerView, Configuration configuration) {
        // Forwards to the controller created in attachView.
        quadViewController.onConfigurationChanged(runnerView, configuration);
    }

    /**
     * Posted to the main looper. true makes the torch button VISIBLE; false makes it GONE, which
     * also removes it from layout.
     */
    @Override
    public void setLightingEnabled(final boolean visible) {
        if (!showTopButtons) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                torchButton.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Runs on the calling thread instead of being posted, unlike the torch, search and result
     * updates.
     */
    @Override
    public void onScanStart() {
        // successFlashView is set only by attachView, so calling onScanStart before it throws.
        successFlashView.cancelFlash();
        // A null token removes every pending post, so no queued torch, capture or result update
        // touches the views after onScanStart.
        handler.removeCallbacksAndMessages(null);
    }
}
