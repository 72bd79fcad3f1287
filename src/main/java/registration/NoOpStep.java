package registration;

import app.loader.RandomSource3;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class NoOpStep
        implements CompletionCallback {
    // Every call is routed through this numbered member switch; no case does any work.
    private Object handle(int i, Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2032:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onComplete() {
        handle(815395);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
