/*
 * Holds the configuration an overlay reads: recognizers, processing config, image listener and
 * options, and scanning flags such as torch, outline, focus, progress and timeout. Builder starts
 * from defaults, and each setter returns the builder so calls can be chained. build() copies the
 * builder's current field values into a new OverlaySettings. Fields on both classes are public and
 * mutable, so a built instance can still be changed, while reassigning a builder field later does
 * not reach an instance already built.
 */
package com.microblink.fragment.overlay.misavio;

import style.OverlayStyle;

import java.util.concurrent.TimeUnit;

import annotation.Mode;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera2.RecognizerViewConfig;

public class OverlaySettings {

    /**
     * Equals the Java default for int fields, so a Builder whose mode or attempts is never set
     * passes this value on.
     */
    public static final int UNSET = 0;

    /**
     * Default value of the timeout: 17 seconds, in milliseconds.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(17L);

    public RecognizerViewConfig processingConfig;
    public com.microblink.entities.recognizers.RecognizerSettings recognizers;
    public com.microblink.image.ImageListener imageListener;
    public com.microblink.image.ImageOptions imageOptions;
    public boolean allowTorch;
    /**
     * Builder gives this no default, so it stays 0 unless setAttempts is called.
     */
    public int attempts;

    @Mode
    public int mode;

    public boolean showOutline;

    public OverlayStyle animation;

    public boolean autoFocus;

    /**
     * Builder leaves this at false unless setSecondPass is called.
     */
    public boolean secondPass;

    public boolean showProgress;

    /**
     * With Builder's default this is TIMEOUT_MILLIS, which is 17 × 1000 = 17000. setTimeout stores
     * any value unchanged, with no unit conversion or range check.
     */
    public long timeout;

    /**
     * mode is the first parameter here, even though the fields are assigned in another order.
     * Builder.build passes its arguments in this parameter order.
     */
    public OverlaySettings(
            int mode,
            RecognizerViewConfig processingConfig,
            com.microblink.entities.recognizers.RecognizerSettings recognizers,
            com.microblink.image.ImageListener imageListener,
            com.microblink.image.ImageOptions imageOptions,
            boolean allowTorch,
            int attempts,
            boolean showOutline,
            OverlayStyle animation,
            boolean autoFocus,
            boolean secondPass,
            boolean showProgress,
            long timeout) {
        this.processingConfig = processingConfig;
        this.recognizers = recognizers;
        this.imageListener = imageListener;
        this.imageOptions = imageOptions;
        this.allowTorch = allowTorch;
        this.attempts = attempts;
        this.mode = mode;
        this.showOutline = showOutline;
        this.animation = animation;
        this.autoFocus = autoFocus;
        this.secondPass = secondPass;
        this.showProgress = showProgress;
        this.timeout = timeout;
    }

    @Mode
    public final int getMode() {
        return mode;
    }

    public final boolean isAllowTorch() {
        return allowTorch;
    }

    public final boolean isSecondPass() {
        return secondPass;
    }

    public final int getAttempts() {
        return attempts;
    }

    @NonNull
    public final RecognizerViewConfig getProcessingConfig() {
        return processingConfig;
    }

    @Nullable
    public final com.microblink.image.ImageListener getImageListener() {
        return imageListener;
    }

    @NonNull
    public final com.microblink.entities.recognizers.RecognizerSettings getRecognizers() {
        return recognizers;
    }

    public final boolean isShowOutline() {
        return showOutline;
    }

    public final boolean isShowProgress() {
        return showProgress;
    }

    public final long getTimeout() {
        return timeout;
    }

    public final boolean isAutoFocus() {
        return autoFocus;
    }

    @NonNull
    public final OverlayStyle getAnimation() {
        return animation;
    }

    @Nullable
    public final com.microblink.image.ImageOptions getImageOptions() {
        return imageOptions;
    }

    /**
     * Only recognizers is required. The constructor fills the rest with defaults, which build()
     * then copies.
     */
    public static class Builder {

        public boolean showProgress;
        public boolean allowTorch;
        public int attempts;
        public boolean showOutline;
        public boolean autoFocus;
        public boolean secondPass;
        @Mode
        public int mode;
        @NonNull
        public RecognizerViewConfig processingConfig;
        @NonNull
        public com.microblink.entities.recognizers.RecognizerSettings recognizers;
        @Nullable
        public com.microblink.image.ImageListener imageListener;
        @Nullable
        public com.microblink.image.ImageOptions imageOptions;
        @NonNull
        public OverlayStyle animation;
        public long timeout;

        /**
         * Defaults are a fresh RecognizerViewConfig from its own builder, torch off, outline on,
         * ANIMATED_DOTS style, auto focus on, progress on and a timeout of 17000. mode, attempts
         * and secondPass keep 0, 0 and false, and the image listener and options stay null.
         */
        public Builder(@NonNull com.microblink.entities.recognizers.RecognizerSettings recognizers) {
            this.recognizers = recognizers;
            this.processingConfig = new RecognizerViewConfig.Builder().build();
            this.allowTorch = false;
            this.showOutline = true;
            this.animation = OverlayStyle.ANIMATED_DOTS;
            this.autoFocus = true;
            this.showProgress = true;
            this.timeout = TIMEOUT_MILLIS;
        }

        @NonNull
        public OverlaySettings build() {
            // A builder can be reused. Each call yields a separate OverlaySettings that shares the
            // same recognizers, config, listener, options and style references.
            return new OverlaySettings(mode, processingConfig, recognizers, imageListener, imageOptions, allowTorch, attempts, showOutline, animation, autoFocus, secondPass, showProgress, timeout);
        }

        @NonNull
        public Builder setAllowTorch(boolean allowTorch) {
            this.allowTorch = allowTorch;
            return this;
        }

        @NonNull
        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        @NonNull
        public Builder setAttempts(int attempts) {
            this.attempts = attempts;
            return this;
        }

        @NonNull
        public Builder setProcessingConfig(@NonNull RecognizerViewConfig processingConfig) {
            this.processingConfig = processingConfig;
            return this;
        }

        @NonNull
        public Builder setImageOptions(@Nullable com.microblink.image.ImageOptions imageOptions) {
            this.imageOptions = imageOptions;
            return this;
        }

        @NonNull
        public Builder setImageListener(@Nullable com.microblink.image.ImageListener imageListener) {
            this.imageListener = imageListener;
            return this;
        }

        @NonNull
        public Builder setShowOutline(boolean showOutline) {
            this.showOutline = showOutline;
            return this;
        }

        @NonNull
        public Builder setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
            return this;
        }

        @NonNull
        public Builder setAnimation(@NonNull OverlayStyle animation) {
            this.animation = animation;
            return this;
        }

        @NonNull
        public Builder setAutoFocus(boolean autoFocus) {
            this.autoFocus = autoFocus;
            return this;
        }

        @NonNull
        public Builder setSecondPass(boolean secondPass) {
            this.secondPass = secondPass;
            return this;
        }

        @NonNull
        public Builder setMode(@Mode int mode) {
            this.mode = mode;
            return this;
        }
    }
}
