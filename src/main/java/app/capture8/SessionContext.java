/*
 * AppComponent that bundles both template stores, the path config, the local store factory and a
 * path, with a static slot for a shared instance.
 */
package app.capture8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.biometric.store.LocalTemplateStore;
import app.biometric.store.TemplateStore;

public final class SessionContext implements AppComponent {
    @NonNull public final TemplateStore options;
    @NonNull public final LocalTemplateStore engine;
    @NonNull public final TemplatesPathConfig store;
    @NonNull public final LocalStoreFactory callbacks;
    @NonNull public final String path;

    public SessionContext(@NonNull TemplateStore options, @NonNull LocalTemplateStore engine, @NonNull TemplatesPathConfig store, @NonNull LocalStoreFactory callbacks, @NonNull String path) {
        this.options = options;
        this.engine = engine;
        this.store = store;
        this.callbacks = callbacks;
        this.path = path;
    }

    /**
     * Only the two stores go through AppComponent getters; the other fields are read directly as
     * public fields.
     */
    @Override @NonNull public final TemplateStore getTemplateStore()    { return options; }
    @Override @NonNull public final LocalTemplateStore getLocalStore()             { return engine; }

    /**
     * Static and nullable, so readers must handle it being unset; nothing here assigns it.
     */
    @Nullable
    public static SessionContext instance;
}
