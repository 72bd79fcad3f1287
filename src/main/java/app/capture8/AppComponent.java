/*
 * Exposes the local store and the general template store as two separate non-null getters.
 */
package app.capture8;

import androidx.annotation.NonNull;
import app.biometric.store.LocalTemplateStore;
import app.biometric.store.TemplateStore;

/**
 * Gives access to the template stores.
 */
public interface AppComponent {

    @NonNull
    LocalTemplateStore getLocalStore();

    @NonNull
    TemplateStore getTemplateStore();
}
