package registration;

import app.log.Logging;
import app.logging.LoggerProvider;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import storage.KeyValueStore;

/**
 * Persists the current business process name under the key "businessProcess".
 */
public final class BusinessProcessTracker {
    public static final KProperty<Object>[] delegates = new KProperty[]{Z2.c_2.b(BusinessProcessTracker.class, "log",
            "getLog()Lcom/dramevik/android/commons/log/Logger;", 0)};
    @NotNull
    public final StringCacheProperty storage;
    @NotNull
    public final LoggerProvider tracker = Logging.LoggingDefault.create();

    public BusinessProcessTracker(@NotNull KeyValueStore store) {
        super();
        this.storage = new StringCacheProperty(store, "businessProcess");
    }

    public final @Nullable
    String getBusinessProcess() {
        // Returns null when nothing has been cached yet.
        String cachedValue = storage.getCachedValue();
        tracker.getValue(this, BusinessProcessTracker.delegates[0]);
        return cachedValue;
    }

    /**
     * Overwrites any previously stored value.
     */
    public final void setBusinessProcess(@NotNull String businessProcess) {
        tracker.getValue(this, BusinessProcessTracker.delegates[0]);
        storage.setCachedValue(businessProcess);
    }

}
