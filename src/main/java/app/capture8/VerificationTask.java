/*
 * Background task that calls BiometricEngine.encode with search options, a candidate and a
 * candidate list, reporting through the DeferredTask callback.
 */
package app.capture8;

import java.util.List;

import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.TaskCallback;

public final class VerificationTask extends DeferredTask {
    public final List candidates;
    public final BiometricEngine engine;
    public final request.SearchOptions input;
    public final request.BiometricCandidate params;

    public VerificationTask(BiometricEngine engine, TaskCallback callback, request.SearchOptions input, request.BiometricCandidate params, List candidates) {
        super(callback);
        this.engine = engine;
        this.input = input;
        this.params = params;
        this.candidates = candidates;
    }
    @Override
    public final Object execute() {
        // The candidates list is held by reference, so changes made to it before the task runs are
        // seen by encode.
        return engine.encode(input, params, candidates);
    }
}
