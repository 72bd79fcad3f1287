/*
 * Background task that runs BiometricEngine.match with the stored options and candidate. The match
 * result, or any exception it throws, is delivered through the DeferredTask callback flow.
 */
package app.capture8;

import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.TaskCallback;

public final class EnrollmentTask extends DeferredTask {
    public final BiometricEngine engine;
    public final request.MatchOptions sample;
    public final request.BiometricCandidate params;
    public final request.FingerprintOptions options;

    public EnrollmentTask(BiometricEngine engine, TaskCallback callback, request.MatchOptions sample, request.BiometricCandidate params, request.FingerprintOptions options) {
        super(callback);
        this.engine = engine;
        this.sample = sample;
        this.params = params;
        this.options = options;
    }
    @Override
    public final Object execute() {
        // Runs on the worker thread; the final fields are set in the constructor, so their values
        // are fixed before execution starts.
        return engine.match(sample, params, options);
    }
}
