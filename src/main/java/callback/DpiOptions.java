package callback;

import androidx.annotation.NonNull;

public interface DpiOptions {
    /**
     * The callback may be null, as the annotation suggests.
     */
    void setCallback(@NonNull ExtensionFactors extensionFactors);
    @NonNull
    ExtensionFactors getCallback();
    /**
     * Generic entry point taking an integer selector and arguments.
     */
    Object dispatch(int i, Object... objArr);
}
