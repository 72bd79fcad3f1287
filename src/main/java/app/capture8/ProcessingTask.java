/*
 * Background task that runs BiometricEngine.detect on one image frame with a biometric spec,
 * reporting through the DeferredTask callback.
 */
package app.capture8;

import biometric.data.ImageFrame;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.TaskCallback;

public final class ProcessingTask extends DeferredTask {
    public final BiometricEngine engine;
    public final request.BiometricSpec input;
    public final ImageFrame frame;

    public ProcessingTask(BiometricEngine engine, TaskCallback callback, request.BiometricSpec input, ImageFrame frame) {
        super(callback);
        this.engine = engine;
        this.input = input;
        this.frame = frame;
    }
    @Override
    public final Object execute() {
        // Runs on the worker thread; anything detect throws becomes the error passed to onError.
        return engine.detect(input, frame);
    }
}
