/*
 * Holds the inputs for one document capture in a single mutable object: the capture settings, the
 * recognizer view config, orientation, rotation and an optional camera image. Callers can use the
 * constructor directly or the nested Builder. The Builder takes only the settings up front and
 * fills in defaults for the rest: a freshly built RecognizerViewConfig for options, 0 for
 * orientation and rotation, and null for image. Its build method copies the builder's current
 * fields into a new instance.
 */
package com.microblink.fragment.overlay.documentcapture;

import app.camera2.RecognizerViewConfig;
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureSettings;
import com.microblink.image.CameraImage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DocumentCaptureParams {

    @NonNull
    public DocumentCaptureSettings settings;
    @NonNull
    public RecognizerViewConfig options;
    public int orientation;
    public int rotation;
    @Nullable
    public CameraImage image;

    public DocumentCaptureParams(@NonNull DocumentCaptureSettings settings, @NonNull RecognizerViewConfig options, int orientation, int rotation, @Nullable CameraImage image) {
        this.settings = settings;
        this.options = options;
        this.orientation = orientation;
        this.rotation = rotation;
        this.image = image;
    }

    @NonNull
    public DocumentCaptureSettings getSettings() {
        return settings;
    }

    @NonNull
    public RecognizerViewConfig getOptions() {
        return options;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getRotation() {
        return rotation;
    }

    @Nullable
    public CameraImage getImage() {
        return image;
    }

    /**
     * Each setter returns this so calls can be chained. build can be called more than once; each
     * call creates a new params object, but the settings, options and image references are shared
     * with the builder.
     */
    public static class Builder {

        @NonNull
        public DocumentCaptureSettings settings;
        @NonNull
        public RecognizerViewConfig options = new RecognizerViewConfig.Builder().build();
        /**
         * If the setters are never called, orientation and rotation stay 0 and image stays null.
         */
        public int orientation;
        public int rotation;
        @Nullable
        public CameraImage image;

        public Builder(@NonNull DocumentCaptureSettings settings){
            this.settings = settings;
        }
        @NonNull
        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        @NonNull
        public Builder setOptions(@NonNull RecognizerViewConfig options) {
            this.options = options;
            return this;
        }

        @NonNull
        public Builder setImage(@Nullable CameraImage image){
            this.image= image;
            return this;
        }

        @NonNull
        public DocumentCaptureParams.Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        @NonNull
        public DocumentCaptureParams build(){
            return new DocumentCaptureParams(settings, options, orientation, rotation, image);
        }
    }
}
