/*
 * Supplies fixed retry settings: one interval of 500, at most 3 attempts and a timeout of 5000.
 * Every instance returns the same values, and SettingsSource exposes one instance through
 * getConfig.
 */
package app.u2f;

import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;
import retry.RetrySettings;

public final class DefaultSettings implements RetrySettings {
    @NonNull
    @Override
    public final List<Integer> getIntervals() {
        return this.values;
    }

    @Override
    public final int getMaxAttempts() {
        return 3;
    }

    @Override
    public final long getTimeoutMillis() {
        return 5000L;
    }

    @NonNull
    public final List<Integer> values;

    public DefaultSettings() {
        super();
        // singletonList is immutable, so callers of getIntervals() cannot add or remove entries.
        this.values = Collections.singletonList(500);
    }

}
