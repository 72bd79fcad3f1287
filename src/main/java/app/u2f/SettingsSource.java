/*
 * Acts as the retry policy. getConfig returns the one DefaultSettings created with the instance,
 * and shouldRetry answers true at once without suspending, leaving the continuation unused.
 */
package app.u2f;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import retry.RetryPolicy;
import retry.RetrySettings;

public final class SettingsSource implements RetryPolicy {
    @NonNull
    @Override
    public final RetrySettings getConfig() {
        return this.settingsValues;
    }

    @NonNull
    public final DefaultSettings settingsValues = new DefaultSettings();

    @Nullable
    @Override
    public final Object shouldRetry(@NonNull Continuation<? super Boolean> continuation) {
        return true;
    }

}
