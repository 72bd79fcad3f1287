/*
 * Holds a singleton instance and the default Connection type, which is Connection.DEFAULT.
 */
package app.capture8;

import androidx.annotation.NonNull;

public final class Constants {
    @NonNull
    public static final Constants INSTANCE = new Constants();
    @NonNull
    public static final Connection DEFAULT_TYPE = Connection.DEFAULT;
}
