/*
 * Options contract covering DPI values, enabled flags, returning full document images, and a
 * callback object. Every accessor has a default that throws UnsupportedOperationException carrying
 * its own name. An implementation must override each accessor it supports, and only dispatch has
 * to be written.
 */
package callback;

import androidx.annotation.NonNull;

public interface DpiOptions {
    default void setCallback(@NonNull ExtensionFactors extensionFactors) {
        throw new UnsupportedOperationException("setCallback");
    }
    @NonNull
    default ExtensionFactors getCallback() {
        throw new UnsupportedOperationException("getCallback");
    }
    Object dispatch(int i, Object... objArr);

    /**
     * The "2" accessors are separate from getDpi and setDpi, so overriding one pair leaves the
     * other throwing.
     */
    default int getDpi2() {
        throw new UnsupportedOperationException("getDpi2");
    }
    default void setDpi2(int a) {
        throw new UnsupportedOperationException("setDpi2");
    }
    default boolean isEnabled2() {
        throw new UnsupportedOperationException("isEnabled2");
    }
    default void setEnabled2(boolean a) {
        throw new UnsupportedOperationException("setEnabled2");
    }
    default boolean isReturnFullDocumentImages() {
        throw new UnsupportedOperationException("isReturnFullDocumentImages");
    }
    default int getDpi() {
        throw new UnsupportedOperationException("getDpi");
    }
    default void setDpi(int a) {
        throw new UnsupportedOperationException("setDpi");
    }
    default void setReturnFullDocumentImages(boolean a) {
        throw new UnsupportedOperationException("setReturnFullDocumentImages");
    }
}
