package app.capture8;

import androidx.annotation.NonNull;

/**
 * Class to handle the users file paths, beside TemplatesPathConfig's templates.
 */
public final class LocalStoreFactory extends BasePathConfig {

    public LocalStoreFactory(@NonNull String authority) {
        super(authority, "users");
    }
}
