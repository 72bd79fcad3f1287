package app.capture8;

import java.util.List;

import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.TaskCallback;

/**
 * Runs the engine's identify against the candidate list on a background thread.
 */
public final class VerificationTask extends DeferredTask {
    public final List candidates;
    public final BiometricEngine engine;
    public final inputs.TemplateInput input;
    public final inputs.EngineParams params;

    public VerificationTask(BiometricEngine engine, TaskCallback callback, inputs.TemplateInput input, inputs.EngineParams params, List candidates) {
        super(callback);
        this.engine = engine;
        this.input = input;
        this.params = params;
        this.candidates = candidates;
    }
    @Override
    public final Object execute() {
        // The candidates list is passed by reference and must not change while the task runs.
        return engine.identify(input, params, candidates);
    }
}
