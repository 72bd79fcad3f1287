package app.capture8;

import androidx.annotation.NonNull;

import functions.Action;

/**
 * Observer holding an Action set at construction and a fixed integer code, 262403.
 */
public final class ProviderHolder implements Contracts.Observer {
    public final int code = 262403;
    @NonNull public final Action factory;

    public ProviderHolder(@NonNull Action act) {
        this.factory = act;
    }
}
