/*
 * Runs a two-sided card scan on top of BaseOverlay. setupView gives the recognizer view the bundle
 * for currentSide and registers metadata callbacks whose small listener classes pass detection,
 * point and side events back into this overlay. When the first side finishes,
 * SideTransitionListener moves currentSide to SECOND_SIDE and reconfigures the recognizers;
 * resetRecognition moves it back to FIRST_SIDE. When flip is enabled, results are first pulled
 * with retrieveResult and applied to recognizerSettings before the ResultHandler is called or the
 * side changes. Otherwise the overlay's status goes straight to the handler.
 */
package com.microblink.fragment.overlay.blinkcard;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import lifecycle.LifecycleFragment;

import side.SideListener;

import com.microblink.entities.recognizers.RecognizerSettings;
import com.microblink.fragment.overlay.BaseOverlay;
import com.microblink.fragment.overlay.OverlayView;
import com.microblink.fragment.overlay.Side;
import com.microblink.metadata.MetadataCallbacks;
import com.microblink.metadata.detection.DetectionCallback;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.recognition.RecognitionStatus;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.recognition.ResultHandler;
import com.microblink.view.recognition.ResultListener;

import detectionview.AamvaEncoder;
import detectionview.CredentialSetConverter;

import result.ScanResult;

import points.PointsCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import annotation.TestOnly;

public class BlinkCardOverlay extends BaseOverlay
{
    @NonNull
    public BlinkCardOverlayController scanController;
    @NonNull
    public BlinkCardOverlayConfig settings;
    @NonNull
    public ResultHandler resultHandler;
    /**
     * Separate from settings.recognizerSettings, which goes to overlay.configure. This one is
     * initialized in onCreate, cleared on reset and receives each retrieved ScanResult.
     */
    @NonNull
    public RecognizerSettings recognizerSettings = new RecognizerSettings();
    @NonNull
    public OverlayView overlay = new OverlayView();
    /**
     * Read by setupView, restartScanning and isOnFirstSide, and by every recognizer
     * reconfiguration. Only showResult and resetRecognition change it.
     */
    @NonNull
    public Side currentSide = Side.FIRST_SIDE;
    @NonNull
    public AamvaEncoder detectionTracker;

    /**
     * The detection tracker must be created here because setupView calls
     * detectionTracker.createView and would fail on a null tracker.
     */
    public BlinkCardOverlay( @NonNull BlinkCardOverlayConfig settings, @NonNull ResultHandler resultHandler, @NonNull BlinkCardOverlayController scanController )
    {
        this.scanController = scanController;
        this.settings = settings;
        this.resultHandler = resultHandler;
        overlay.configure( settings.recognizerSettings, settings.secondaryImage );
        detectionTracker = CredentialSetConverter.create( settings.instructionsMode );
    }

    @Override
    public final void onCreate( @Nullable Bundle savedInstanceState )
    {
        overlay.initialize();
        recognizerSettings.initialize();
    }

    @Override
    public void setupView( @NonNull LifecycleFragment fragment )
    {
        super.setupView( fragment );
        recognizerView.setRecognizerBundle( overlay.getRecognizerBundle( currentSide ) );
        // High-resolution frame capture is enabled by the same flip flag that chooses the
        // retrieveResult paths in onScanningDone and onFirstSideDone.
        recognizerView.setHighResFrameCaptureEnabled( settings.isFlipEnabled() );
        settings.processingSettings.applyTo( recognizerView );
        // Detection failures clear the tracker, point detections are forwarded to it, and
        // first-side completion triggers the side switch in SideTransitionListener.
        MetadataCallbacks callbacks = new MetadataCallbacks();
        callbacks.setDetectionCallback( new DetectionListener( this ) );
        callbacks.setPointsDetectionCallback( new PointsListener( this ) );
        callbacks.setSideListener( sideListener );
        callbacks.setImageCallback( settings.primaryImage );
        RecognizerRunnerView view = recognizerView;
        view.addChildView( detectionTracker.createView( view, callbacks ), false );
        recognizerView.setMetadataCallbacks( callbacks );

        View stubView = scanController.createView( fragment.getActivity(), recognizerView );
        recognizerView.addChildView( stubView, false );

        overlayController = scanController.bindToView( recognizerView );
    }

    @NonNull
    @TestOnly
    public RecognizerSettings getRecognizerSettings()
    {
        return recognizerSettings;
    }

    @Override
    public final void resetRecognition()
    {
        overlay.reset();
        recognizerSettings.reset();
        detectionTracker.clear();

        // From the second side, the scan returns to the first side with first-side recognizers. In
        // both branches restartScanning then finds FIRST_SIDE and only calls
        // scanController.onFirstSide, with no delayed resume.
        if ( currentSide == Side.SECOND_SIDE )
        {
            currentSide = Side.FIRST_SIDE;
            recognizerSettings.resetSide();
            detectionTracker.clear();
            recognizerView.reconfigureRecognizers( overlay.getRecognizerBundle( currentSide ) );
            restartScanning();
        }
        else
        {
            restartScanning();
        }
    }

    @Override
    public void onScanningDone( @NonNull RecognitionStatus scanState )
    {
        // An unsuccessful result returns at once, without pausing scanning or notifying the camera
        // manager.
        if ( scanState == RecognitionStatus.UNSUCCESSFUL )
        {
            return;
        }

        pauseScanning();
        cameraManager.onScanSucceeded();

        // With flip enabled, the result arrives later in RecognitionResultListener, which applies
        // it, reports it and resumes. Otherwise the status is reported and scanning resumes right
        // away.
        if ( settings.isFlipEnabled() )
        {
            recognizerView.retrieveResult( new RecognitionResultListener( this ) );
        }
        else
        {
            RecognitionStatus currentState = overlay.getResultStatus();
            resultHandler.onResult( currentState );
            resumeScanning();
        }
    }

    @Override
    public final int getBeepResource()
    {
        return settings.beepResource;
    }

    @Override
    public final int getStyleResource()
    {
        return settings.styleResId;
    }

    @Override
    public void resumeScanning()
    {
        super.resumeScanning();
        scanController.onScanningResumed();
    }

    @Override
    public void pauseScanning()
    {
        super.pauseScanning();
        scanController.onScanningPaused();
    }

    @Override
    public final void onConfigurationChanged( @NonNull Configuration configuration )
    {
        int hostScreenOrientation = recognizerView.getHostScreenOrientation();
        detectionTracker.setHostOrientation( hostScreenOrientation );
    }

    /**
     * Posted by restartScanning so that resumeScanning, and with it
     * scanController.onScanningResumed, runs after the second-side pause.
     */
    private static class RetryRunnable implements Runnable
    {
        private final BlinkCardOverlay blinkCard;

        private RetryRunnable( BlinkCardOverlay blinkCard )
        {
            this.blinkCard = blinkCard;
        }

        @Override
        public final void run()
        {
            blinkCard.resumeScanning();
        }
    }

    /**
     * Assigned as a field initializer, so it already exists when setupView registers it in the
     * metadata callbacks.
     */
    public final SideListener sideListener = new SideTransitionListener( this );

    @Override
    public final boolean isOnFirstSide()
    {
        return currentSide == Side.FIRST_SIDE;
    }

    private static class SideTransitionListener implements SideListener
    {
        private final BlinkCardOverlay blinkCard;

        private SideTransitionListener( BlinkCardOverlay blinkCard )
        {
            this.blinkCard = blinkCard;
        }

        /**
         * Recognition is paused first so that no further frames are processed while the first
         * side's result is fetched or the recognizers are swapped.
         */
        @Override
        public final void onFirstSideDone()
        {
            BlinkCardOverlay blinkCard = this.blinkCard;
            blinkCard.recognizerView.pauseRecognition();

            if ( blinkCard.settings.isFlipEnabled() )
            {
                blinkCard.recognizerView.retrieveResult( new SideResultListener( this ) );
            }
            else
            {
                showResult( this );
            }
        }

        private static class SideResultListener implements ResultListener
        {
            private final SideTransitionListener sideTransitionListener;

            private SideResultListener( SideTransitionListener sideTransitionListener )
            {
                this.sideTransitionListener = sideTransitionListener;
            }

            @Override
            public final void onResultTransfer( @NonNull ScanResult resultTransfer )
            {
                SideTransitionListener sideTranstionListener = this.sideTransitionListener;
                BlinkCardOverlay blinkCard = sideTranstionListener.blinkCard;

                blinkCard.recognizerSettings.applyResult( resultTransfer );

                showResult( sideTranstionListener );
            }
        }

        /**
         * currentSide must change before getRecognizerBundle and restartScanning read it. For
         * example, on SECOND_SIDE restartScanning pauses, calls onSecondSide and posts a resume
         * 1500 ms later, while resumeRecognition(false) restarts recognition in the view.
         */
        private static void showResult( SideTransitionListener stl )
        {
            BlinkCardOverlay blinkCard = stl.blinkCard;
            blinkCard.cameraManager.onScanSucceeded();
            blinkCard.currentSide = Side.SECOND_SIDE;

            blinkCard.recognizerView.reconfigureRecognizers( blinkCard.overlay.getRecognizerBundle( blinkCard.currentSide ) );

            blinkCard.detectionTracker.clear();
            blinkCard.restartScanning();
            blinkCard.recognizerView.resumeRecognition( false );
        }
    }

    private static class DetectionListener implements DetectionCallback
    {
        private final BlinkCardOverlay blinkCard;

        private DetectionListener( BlinkCardOverlay blinkCard )
        {
            this.blinkCard = blinkCard;
        }

        /**
         * Clears the tracker whenever detection fails, so it does not keep showing the last
         * detection.
         */
        @Override
        public final void onDetectionFailed()
        {
            blinkCard.detectionTracker.clear();
        }
    }

    private static class PointsListener implements PointsCallback
    {
        private final BlinkCardOverlay blinkCard;

        private PointsListener( BlinkCardOverlay blinkCard )
        {
            this.blinkCard = blinkCard;
        }

        @Override
        public final void onPointsDetection( @NonNull DisplayablePointsDetection detection )
        {
            blinkCard.detectionTracker.onPointsDetection( detection );
        }
    }

    /**
     * On the first side only the controller is notified. On the second side scanning is paused and
     * a RetryRunnable resumes it after 1500 ms.
     */
    private void restartScanning()
    {
        if ( currentSide == Side.FIRST_SIDE )
        {
            scanController.onFirstSide();
        }
        else
        {
            pauseScanning();
            scanController.onSecondSide();
            // scanning of the second side resumes after a short pause
            handler.postDelayed( new RetryRunnable( this ), 1500L );
        }
    }

    /**
     * An inner, non-static class, so it reads the enclosing overlay's resultHandler directly.
     * blinkCard is that same overlay, passed in from onScanningDone.
     */
    private class RecognitionResultListener implements ResultListener
    {
        private final BlinkCardOverlay blinkCard;

        private RecognitionResultListener( BlinkCardOverlay blinkCard )
        {
            this.blinkCard = blinkCard;
        }

        @Override
        public final void onResultTransfer( @NonNull ScanResult resultTransfer )
        {
            blinkCard.recognizerSettings.applyResult( resultTransfer );
            RecognitionStatus currentState = blinkCard.overlay.getResultStatus();
            resultHandler.onResult( currentState );
            blinkCard.resumeScanning();
        }
    }
}
