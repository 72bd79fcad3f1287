/*
 * Holds the settings for a card scanning overlay: a style resource, recognizer and view settings,
 * optional primary and secondary images, flip switch and length, and the instructions style. The
 * nested Builder takes the recognizer settings up front and fills defaults for the view settings,
 * flip flag and overlay style. Chained setters override single values, and build() copies the
 * builder's current values into a new config. The config's fields are public and not final, so
 * each getter returns whatever was last assigned, whether by the constructor or directly.
 */
package com.microblink.fragment.overlay.blinkcard;

import style.OverlayStyle;

import app.camera2.RecognizerViewConfig;

import com.microblink.entities.recognizers.RecognizerSettings;
import com.microblink.image.ImageContent;
import com.microblink.image.OptionalImageContent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public class BlinkCardOverlayConfig {

    /**
     * Flip length passed through from the builder; if setFlipDuration is never called it stays 0,
     * the default for an unset int field.
     */
    public int flipDuration;
    public boolean flipEnabled;
    @StyleRes
    public int styleResId;

    public RecognizerSettings recognizerSettings;

    /**
     * Receives the constructor's recognizerViewConfig argument; getProcessingSettings returns it.
     */
    public RecognizerViewConfig processingSettings;

    public ImageContent primaryImage;

    public OptionalImageContent secondaryImage;

    /**
     * Read through getOverlayStyle rather than a getter named after the field.
     */
    public OverlayStyle instructionsMode;

    /**
     * Stores every argument as given, with no null or range checks.
     */
    public BlinkCardOverlayConfig(
            int styleResourceId,
            RecognizerViewConfig recognizerViewConfig,
            RecognizerSettings recognizerSettings,
            ImageContent primaryImage,
            OptionalImageContent secondaryImage,
            boolean flipEnabled,
            int flipDuration,
            OverlayStyle instructionsMode) {
        this.processingSettings = recognizerViewConfig;
        this.recognizerSettings = recognizerSettings;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.flipEnabled = flipEnabled;
        this.flipDuration = flipDuration;
        this.styleResId = styleResourceId;
        this.instructionsMode = instructionsMode;
    }

    @StyleRes
    public final int getStyleResId() {
        return styleResId;
    }

    public final boolean isFlipEnabled() {
        return flipEnabled;
    }

    public final int getFlipDuration() {
        return flipDuration;
    }

    @NonNull
    public final RecognizerViewConfig getProcessingSettings() {
        return processingSettings;
    }

    @Nullable
    public final ImageContent getPrimaryImage() {
        return primaryImage;
    }

    @NonNull
    public final RecognizerSettings getRecognizerSettings() {
        return recognizerSettings;
    }

    @NonNull
    public final OverlayStyle getOverlayStyle() {
        return instructionsMode;
    }

    @Nullable
    public final OptionalImageContent getSecondaryImage() {
        return secondaryImage;
    }

    public static class Builder {

        @NonNull
        public RecognizerViewConfig processingSettings;

        @NonNull
        public RecognizerSettings recognizerSettings;

        @Nullable
        public ImageContent primaryImage;

        @Nullable
        public OptionalImageContent secondaryImage;

        @NonNull
        public OverlayStyle instructionsMode;

        public boolean flipEnabled;

        public int flipDuration;

        @StyleRes
        public int styleResId;

        /**
         * Starts from view settings built with RecognizerViewConfig's builder defaults, flip
         * disabled and ANIMATED_DOTS instructions; flipDuration and styleResId stay 0 and both
         * images stay null until their setters run.
         */
        public Builder(@NonNull RecognizerSettings recognizer) {
            this.recognizerSettings = recognizer;
            this.processingSettings =
                    new RecognizerViewConfig.Builder().build();
            this.flipEnabled = false;
            this.instructionsMode = OverlayStyle.ANIMATED_DOTS;
        }

        @NonNull
        public BlinkCardOverlayConfig build() {
            // Each call makes a new config from the builder's current values, so one builder can
            // yield several configs, and later setter calls leave configs already built unchanged.
            return new BlinkCardOverlayConfig(styleResId, processingSettings, recognizerSettings, primaryImage, secondaryImage, flipEnabled, flipDuration, instructionsMode);
        }

        /**
         * Every setter assigns one field and returns this, so calls can be chained before build().
         */
        @NonNull
        public Builder setFlipEnabled(boolean flipEnabled) {
            this.flipEnabled = flipEnabled;
            return this;
        }

        @NonNull
        public Builder setFlipDuration(int flipDuration) {
            this.flipDuration = flipDuration;
            return this;
        }

        @NonNull
        public Builder setProcessingSettings(@NonNull RecognizerViewConfig configuration) {
            this.processingSettings = configuration;
            return this;
        }

        @NonNull
        public Builder setSecondaryImage(@Nullable OptionalImageContent secondaryImage) {
            this.secondaryImage = secondaryImage;
            return this;
        }

        @NonNull
        public Builder setPrimaryImage(@Nullable ImageContent primaryImage) {
            this.primaryImage = primaryImage;
            return this;
        }

        @NonNull
        public Builder setOverlayStyle(@NonNull OverlayStyle mode) {
            this.instructionsMode = mode;
            return this;
        }

        @NonNull
        public Builder setStyleResId(@StyleRes int styleResId) {
            this.styleResId = styleResId;
            return this;
        }
    }
}
