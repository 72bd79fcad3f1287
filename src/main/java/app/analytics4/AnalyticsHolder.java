/*
 * Holds one shared AnalyticsHolder instance, created when the class is loaded.
 */
package app.analytics4;

import androidx.annotation.NonNull;

public final class AnalyticsHolder {

    @NonNull
    public static final AnalyticsHolder instance = new AnalyticsHolder();
}
