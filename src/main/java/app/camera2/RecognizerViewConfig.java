/*
 * Carries seven camera and view settings for a RecognizerRunnerView, and applyTo copies them onto
 * a view. The nested Builder starts from library default values, lets each setter overwrite one
 * field, and build snapshots the current fields into a new config whose fields are final. Every
 * public entry point passes a fixed call id to a private switch, which reduces it modulo 0xebdd660
 * XOR RandomSource3.randomInt(); the remainder picks the operation. invoke exposes the same switch
 * to callers that hold their own ids.
 */
package app.camera2;

import com.microblink.hardware.camera.d_2;
import com.microblink.hardware.camera.h_2;
import com.microblink.view.b_2;
import com.microblink.view.c_2;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.surface.a_2;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public class RecognizerViewConfig {
    @NonNull
    public final d_2 cameraType;
    public final boolean optimizeForNearScan;
    @NonNull
    public final c_2 aspectMode;
    @NonNull
    public final a_2 surfaceView;
    public final boolean forceLegacyCamera;
    public final boolean pinchToZoomAllowed;
    @NonNull
    public final h_2 videoResolution;

    public RecognizerViewConfig(d_2 cameraType, boolean optimizeForNearScan, c_2 aspectMode, a_2 surfaceView, boolean forceLegacyCamera, boolean pinchToZoomAllowed, h_2 videoResolution) {
        this.cameraType = cameraType;
        this.optimizeForNearScan = optimizeForNearScan;
        this.aspectMode = aspectMode;
        this.surfaceView = surfaceView;
        this.forceLegacyCamera = forceLegacyCamera;
        this.pinchToZoomAllowed = pinchToZoomAllowed;
        this.videoResolution = videoResolution;
    }

    /**
     * Passes the view as the single vararg; the switch reads it back from args[0].
     */
    public void applyTo(@NonNull RecognizerRunnerView recognizerView) {
        applySettings(476800, recognizerView);
    }

    // Selects the operation from the call id
    private Object applySettings(int identity, Object... args) {
        // Only remainder 1 does any work. Any other remainder leaves the view untouched and also
        // returns null, so a caller cannot tell the two outcomes apart from the result.
        switch (identity % (0xebdd660 ^ RandomSource3.randomInt())) {
            case 1:
                // The view is cast to RecognizerRunnerView and held as b_2; the setters below are
                // called on that reference.
                b_2 view = (RecognizerRunnerView) args[0];
                // Each of the seven final fields is pushed to the view with one setter call;
                // nothing here reads the view back.
                view.setOptimizeCameraForNearScan(this.optimizeForNearScan);
                view.setCameraType(this.cameraType);
                view.setAspectMode(this.aspectMode);
                view.setRequestedSurfaceViewForCameraDisplay(this.surfaceView);
                view.setVideoResolutionPreset(this.videoResolution);
                view.setForceUseLegacyCamera(this.forceLegacyCamera);
                view.setPinchToZoomAllowed(this.pinchToZoomAllowed);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int identity, Object... args) {
        return applySettings(identity, args);
    }

    /**
     * Its fields are public, so they can also be set directly without the setters; build reads
     * whatever they hold at that moment.
     */
    public static class Builder {
        public d_2 cameraType;
        public boolean optimizeForNearScan;
        public c_2 aspectMode;
        public a_2 surfaceView;
        public boolean forceLegacyCamera;
        public boolean pinchToZoomAllowed;
        public h_2 videoResolution;

        {
            // Defaults are the default camera, fill aspect mode, default surface and video
            // resolution, and all three flags false, so a build with no setters yields exactly
            // this set.
            this.cameraType = d_2.CAMERA_DEFAULT;
            this.optimizeForNearScan = false;
            this.aspectMode = c_2.ASPECT_FILL;
            this.surfaceView = a_2.SURFACE_DEFAULT;
            this.forceLegacyCamera = false;
            this.pinchToZoomAllowed = false;
            this.videoResolution = h_2.VIDEO_RESOLUTION_DEFAULT;
        }

        @NonNull
        public RecognizerViewConfig build() {
            // Unlike the setters, this call returns a new RecognizerViewConfig rather than the
            // builder.
            return (RecognizerViewConfig) update(747921);
        }

        @NonNull
        public Builder setAspectMode(@NonNull c_2 aspectMode) {
            return (Builder) update(719875, aspectMode);
        }

        @NonNull
        public Builder setForceUseLegacyCamera(boolean forceLegacyCamera) {
            return (Builder) update(411359, forceLegacyCamera);
        }

        @NonNull
        public Builder setOptimizeForNearScan(boolean optimizeForNearScan) {
            return (Builder) update(888159, optimizeForNearScan);
        }

        @NonNull
        public Builder setPinchToZoomAllowed(boolean pinchToZoomAllowed) {
            return (Builder) update(775972, pinchToZoomAllowed);
        }

        @NonNull
        public Builder setSurfaceView(@NonNull a_2 surfaceView) {
            return (Builder) update(822718, surfaceView);
        }

        @NonNull
        public Builder setCameraType(@NonNull d_2 cameraType) {
            return (Builder) update(205685, cameraType);
        }

        @NonNull
        public Builder setVideoResolution(@NonNull h_2 videoResolution) {
            return (Builder) update(504854, videoResolution);
        }

        // Selects the operation from the call id; setters return this builder
        private Object update(int identity, Object... args) {
            // Starting from this lets every setter case return the builder for chaining. Only the
            // build case replaces it, and the default case returns null instead.
            Object result = this;
            switch (identity % (0xebdd660 ^ RandomSource3.randomInt())) {
                case 1:
                    // Copies the current field values, so later setter calls on this builder do
                    // not alter a config already built, and one builder can produce several
                    // configs.
                    result = new RecognizerViewConfig(this.cameraType, this.optimizeForNearScan, this.aspectMode, this.surfaceView, this.forceLegacyCamera, this.pinchToZoomAllowed, this.videoResolution);
                    break;
                case 2:
                    this.aspectMode = (c_2) args[0];
                    break;
                case 3:
                    // The boolean setters box their argument through the varargs array, so it is
                    // unboxed here; args[0] must be a Boolean or the cast throws
                    // ClassCastException.
                    this.forceLegacyCamera = ((Boolean) args[0]).booleanValue();
                    break;
                case 4:
                    this.optimizeForNearScan = ((Boolean) args[0]).booleanValue();
                    break;
                case 5:
                    this.pinchToZoomAllowed = ((Boolean) args[0]).booleanValue();
                    break;
                case 6:
                    this.surfaceView = (a_2) args[0];
                    break;
                case 7:
                    this.cameraType = (d_2) args[0];
                    break;
                case 8:
                    this.videoResolution = (h_2) args[0];
                    break;
                default:
                    return null;
            }
            return result;
        }

        /**
         * Forwards any id to update; ids that match no case get null back, not the builder.
         */
        public Object invoke(int identity, Object... args) {
            return update(identity, args);
        }
    }
}
