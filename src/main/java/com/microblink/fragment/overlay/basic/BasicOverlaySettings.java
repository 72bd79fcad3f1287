/*
 * Holds the settings for a basic scanning overlay: recognizer settings plus camera, overlay,
 * callback, timeout, detection, frame-delay, logo, listener and style values. The nested Builder
 * needs only the recognizer settings, starts every other value from a default, and returns itself
 * from each setter so calls can be chained. build() passes all thirteen builder fields, in
 * constructor order, into a new instance, and the outer class exposes each one through a final
 * getter. The fields of both classes stay public and assignable, so values can still change after
 * build().
 */
package com.microblink.fragment.overlay.basic;

import capture.CaptureController;

import app.camera2.DetectionLocation;
import app.camera2.OverlayConfig;
import app.camera2.RecognizerViewConfig;

import com.microblink.entities.recognizers.RecognizerSettings;
import com.microblink.image.LogoImage;
import com.microblink.view.viewfinder.quadview.AnalyticsTracker3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import detectionview.AamvaEncoder;

import style.StyleConfig;

public class BasicOverlaySettings
{
    public RecognizerSettings recognizerBundle;
    public RecognizerViewConfig cameraSettings;
    public DetectionLocation overlayConfig;
    public Runnable callback;
    public int timeout;
    public boolean detectionEnabled;
    public int frameDelay;
    public LogoImage logo;
    public CaptureController stateListener;
    public AnalyticsTracker3 cornerStyle;
    public AamvaEncoder viewMode;
    public OverlayConfig scanOptions;
    public StyleConfig styleConfig;

    /**
     * Stores every argument as given, with no null checks or copies. timeout and frameDelay are
     * both ints, so swapping them here or in build() would still compile and silently exchange the
     * two values.
     */
    public BasicOverlaySettings( RecognizerSettings recognizerBundle, RecognizerViewConfig cameraSettings, DetectionLocation overlayConfig, Runnable callback, int timeout, boolean detectionEnabled, int frameDelay, LogoImage logo, CaptureController stateListener, AnalyticsTracker3 cornerStyle, AamvaEncoder viewMode, OverlayConfig scanOptions, StyleConfig styleConfig )
    {
        this.recognizerBundle = recognizerBundle;
        this.cameraSettings = cameraSettings;
        this.overlayConfig = overlayConfig;
        this.callback = callback;
        this.timeout = timeout;
        this.detectionEnabled = detectionEnabled;
        this.frameDelay = frameDelay;
        this.logo = logo;
        this.stateListener = stateListener;
        this.cornerStyle = cornerStyle;
        this.viewMode = viewMode;
        this.scanOptions = scanOptions;
        this.styleConfig = styleConfig;
    }

    @NonNull
    public final RecognizerSettings getRecognizerSettings()
    {
        return recognizerBundle;
    }

    @NonNull
    public final RecognizerViewConfig getCameraSettings()
    {
        return cameraSettings;
    }

    @NonNull
    public final DetectionLocation getOverlayConfig()
    {
        return overlayConfig;
    }

    @NonNull
    public final AamvaEncoder getViewMode()
    {
        return viewMode;
    }

    @NonNull
    public final OverlayConfig getScanOptions()
    {
        return scanOptions;
    }

    /**
     * Returns null when setLogo was never called, since the Builder leaves logo unset.
     */
    public final LogoImage getLogo()
    {
        return logo;
    }

    @Nullable
    public final Runnable getCallback()
    {
        return callback;
    }

    /**
     * Returns 0 unless setTimeout was called; the value is stored without any range check.
     */
    public final int getTimeout()
    {
        return timeout;
    }

    @NonNull
    public final AnalyticsTracker3 getCornerStyle()
    {
        return cornerStyle;
    }

    @NonNull
    public final StyleConfig getStyleConfig()
    {
        return styleConfig;
    }

    public final CaptureController getStateListener()
    {
        return this.stateListener;
    }

    /**
     * False unless setDetectionEnabled(true) was called, because the builder field keeps Java's
     * default.
     */
    public final boolean isDetectionEnabled()
    {
        return detectionEnabled;
    }

    public final int getFrameDelay()
    {
        return frameDelay;
    }

    /**
     * Collects values in public fields, each already holding a default except recognizerBundle,
     * callback, timeout, detectionEnabled, frameDelay, logo and stateListener.
     */
    public static class Builder
    {
        public RecognizerSettings recognizerBundle;
        /**
         * Each Builder builds its own camera settings and its own DetectionLocation, while
         * cornerStyle, viewMode and styleConfig below start from shared static constants.
         */
        public RecognizerViewConfig cameraSettings = new RecognizerViewConfig.Builder().build();
        public DetectionLocation overlayConfig = new DetectionLocation( null, false );
        public Runnable callback;
        public int timeout;
        public boolean detectionEnabled;
        public int frameDelay;
        public LogoImage logo;
        public CaptureController stateListener;
        public AnalyticsTracker3 cornerStyle = AnalyticsTracker3.DEFAULT_CORNERS_FROM_BARCODE_SCAN_ACTIVITY;
        public AamvaEncoder viewMode = AamvaEncoder.DEFAULT;
        public OverlayConfig scanOptions = OverlayConfig.createDefault();
        public StyleConfig styleConfig = StyleConfig.DEFAULT;

        /**
         * The recognizer settings are the only value the Builder requires; everything else can be
         * left at its default.
         */
        public Builder( @NonNull RecognizerSettings recognizerBundle )
        {
            this.recognizerBundle = recognizerBundle;
        }

        @NonNull
        public Builder setStateListener( @Nullable CaptureController stateListener )
        {
            this.stateListener = stateListener;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new settings object, but the objects it
         * refers to are shared, so two builds from one Builder share the same camera settings
         * instance.
         */
        @NonNull
        public BasicOverlaySettings build()
        {
            return new BasicOverlaySettings( recognizerBundle, cameraSettings, overlayConfig, callback, timeout, detectionEnabled, frameDelay, logo, stateListener, cornerStyle, viewMode, scanOptions, styleConfig );
        }

        /**
         * No range check; a negative or zero delay is stored unchanged.
         */
        @NonNull
        public Builder setFrameDelay( int frameDelay )
        {
            this.frameDelay = frameDelay;
            return this;
        }

        @NonNull
        public Builder setCameraSettings( @NonNull RecognizerViewConfig cameraSettings )
        {
            this.cameraSettings = cameraSettings;
            return this;
        }

        @NonNull
        public Builder setScanOptions( @NonNull OverlayConfig scanOptions )
        {
            this.scanOptions = scanOptions;
            return this;
        }

        @NonNull
        public Builder setLogo( @Nullable LogoImage logo )
        {
            this.logo = logo;
            return this;
        }

        @NonNull
        public Builder setCallback( @Nullable Runnable callback )
        {
            this.callback = callback;
            return this;
        }

        @NonNull
        public Builder setDetectionEnabled( boolean detectionEnabled )
        {
            this.detectionEnabled = detectionEnabled;
            return this;
        }

        @NonNull
        public Builder setCornerStyle( @NonNull AnalyticsTracker3 cornerStyle )
        {
            this.cornerStyle = cornerStyle;
            return this;
        }

        @NonNull
        public Builder setViewMode( @NonNull AamvaEncoder viewMode )
        {
            this.viewMode = viewMode;
            return this;
        }

        @NonNull
        public Builder setOverlayConfig( @NonNull DetectionLocation overlayConfig )
        {
            this.overlayConfig = overlayConfig;
            return this;
        }

        @NonNull
        public Builder setTimeout( int timeout )
        {
            this.timeout = timeout;
            return this;
        }

        @NonNull
        public Builder setStyleConfig( @NonNull StyleConfig styleConfig )
        {
            this.styleConfig = styleConfig;
            return this;
        }
    }
}
