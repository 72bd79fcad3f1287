/*
 * Base for path configurations that build one PathSet from a storage root and a subdirectory name.
 */
package app.capture8;

import androidx.annotation.NonNull;

public abstract class BasePathConfig {
    @NonNull
    public final PathSet paths;

    public BasePathConfig(@NonNull String storageRoot, @NonNull String subDir) {
        paths = new PathSet(storageRoot, subDir);
    }
}
