/*
 * Holds a ValueSource together with the default logging provider, which is fetched once when the
 * holder is constructed; a static one-entry array names the log property and its getter signature.
 */
package registration;

import androidx.annotation.NonNull;

import kotlin.reflect.KProperty;

import app.log.Logging;
import app.logging.LoggerProvider;

public final class LoggerHolder {
    @NonNull
    public final ValueSource settings;
    @NonNull
    public final LoggerProvider clock;
    public static final KProperty<Object>[] propertyDelegates =
            new KProperty[] { Z2.c_2.b(LoggerHolder.class,
                    "log", "getLog()Lcom/dramevik/android/commons/log/Logger;", 0)
            };

    public LoggerHolder(@NonNull ValueSource settings) {
        this.settings = settings;
        clock = Logging.LoggingDefault.provider();
    }
}
