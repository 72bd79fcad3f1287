package app.u2f;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import coroutines.Continuation;
import retry.RetryStateSource;
import retry.RetryStrategy;

public final class SettingsSource implements RetryStrategy {
    @NonNull
    @Override
    public final RetryStateSource getSettings() {
        // Always returns the same DefaultSettings instance.
        return this.settingsValues;
    }

    @NonNull
    public final DefaultSettings settingsValues = new DefaultSettings();

    @Nullable
    @Override
    public final Object isEnabled(@NonNull Continuation<? super Boolean> continuation) {
        return true;
    }

}
