package app.capture8;

import androidx.annotation.NonNull;

import action.Action;
import results.ActionResult;

public final class ProviderHolder implements ObserverRegistry.Observer {
    /**
     * Fixed code carried by every instance of this observer.
     */
    public final int code = 262403;
    @NonNull public final Action<ActionResult> action;

    public ProviderHolder(@NonNull Action act) {
        this.action = act;
    }
}
