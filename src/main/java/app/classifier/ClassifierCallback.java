/*
 * Contract for registering a listener, which may be null, and for an id-keyed dispatch that
 * returns an untyped result.
 */
package app.classifier;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ClassifierCallback {

    @NonNull
    public static final String CALLBACK_OPTIONS_CLASS = "com.microblink.entities.recognizers.classifier.ClassifierCallbackOptions";

    void registerCallback(@Nullable ParcelableListener listener);


    Object dispatch(int i2, Object... args);
}
