package app.capture8;

import androidx.annotation.NonNull;

/**
 * Class to handle the templates file paths.
 *
 * @property paths TemplatesPathConfig file paths
 */
public final class TemplatesPathConfig extends BasePathConfig {

    public TemplatesPathConfig(@NonNull String externalStorageDirectory) {

        super(externalStorageDirectory, "templates");
    }
}
