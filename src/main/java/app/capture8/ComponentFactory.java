/*
 * Builds engine, capture handler, session and document listener objects, all bound to the Android
 * context held in ContextHolder. Each public create method first calls initializer.load(), so
 * whatever that loads is ready before any component is built. Finger captures are routed by their
 * BioCaptureMode, and checked exceptions are rethrown without being wrapped.
 */
package app.capture8;

import java.io.IOException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.capture6.DocumentCaptureHandler;
import app.capture6.SessionListener;
import capture.BioCaptureState;
import capture.CaptureDevice;
import capture.CaptureDeviceSession;
import capture.CaptureSession;
import capture.CaptureSettings;
import capture.FaceCaptureHandler;
import capture.FingerCaptureHandler;
import capture.ImageCaptureHandler;
import capture.SensorCaptureHandler;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode;
import engine.BiometricEngineApi;
import engine.EngineConfig;
import liveness.FingerCaptureQuality;

public final class ComponentFactory {

    @NonNull
    public final ContextHolder context;

    @NonNull
    public final ResourceInitializer initializer;

    @NonNull
    public final AsyncEngine executor;

    public ComponentFactory(@NonNull ResourceInitializer initializer, @NonNull ContextHolder context) {
        this.initializer = initializer;
        this.context = context;
        this.executor = AsyncEngine.INSTANCE;
    }

    /**
     * An IOException from the engine constructor escapes unwrapped through rethrow, even though
     * this method declares no checked exceptions.
     */
    @NonNull
    public final BiometricEngineApi createEngine(@NonNull EngineConfig config) {
        initializer.load();
        try {
            return new BiometricEngine(context.context, config);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @NonNull
    public final ImageCaptureHandler createImageCapture(@NonNull CaptureSettings capture) {
        initializer.load();
        return new FaceCaptureHandler(context.context, capture);
    }

    @NonNull
    public final SensorCaptureHandler createSensorCapture(@NonNull BioCaptureState capture) {
        initializer.load();
        return newFingerCapture(capture);
    }

    @NonNull
    public final CaptureSession createSession(@NonNull CaptureDevice device) {
        initializer.load();
        ContextHolder engineContext = this.context;
        return new CaptureDeviceSession(engineContext.context, device);
    }

    /**
     * FINGERS and THUMB pass the state through unchanged. AUTHENTICATION changes the caller's
     * state object before the handler is built, so that change is still visible to the caller
     * afterwards. Any other mode ends in UnsupportedParameterException.
     */
    private SensorCaptureHandler newFingerCapture(BioCaptureState capture) {
        BioCaptureMode captureMode = capture.getMode();
        if (captureMode == BioCaptureMode.FINGERS || captureMode == BioCaptureMode.THUMB) {
            ContextHolder engineContext = this.context;
            return new FingerCaptureHandler(engineContext.context, capture);
        } else if (captureMode == BioCaptureMode.AUTHENTICATION) {
            // Authentication captures always run without liveness
            capture.setSettings(FingerCaptureQuality.NO_LIVENESS);
            ContextHolder engineContext = this.context;
            return new FingerCaptureHandler(engineContext.context, capture);
        } else {
            throw rethrow(new UnsupportedParameterException("unsupported capture mode : " + capture.getMode()));
        }
    }

    @Nullable
    public final SessionListener createSessionListener(@NonNull app.quality.CaptureConfig captureConfig) {
        initializer.load();
        ContextHolder engineContext = this.context;
        return new DocumentCaptureHandler(engineContext.context, captureConfig);
    }

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is unchecked and does nothing at run time, so the
        // original throwable propagates. The RuntimeException return type lets callers write throw
        // rethrow(e), which tells the compiler that execution stops there.
        throw (T) thrown;
    }
}
