/*
 * Signature-image switch whose default accessors throw UnsupportedOperationException, so only
 * classes that override them support it. The interface also declares the abstract dispatch entry
 * and a constant class-name string.
 */
package misavio.imageoptions;

import androidx.annotation.NonNull;

public interface DpiOptions {
    default boolean isSignatureImageEnabled() {
        throw new UnsupportedOperationException("isSignatureImageEnabled");
    }

    default void setSignatureImageEnabled(boolean v) {
        throw new UnsupportedOperationException("setSignatureImageEnabled");
    }

    Object dispatch(int opcode, Object... args);

    @NonNull
    String className = "com.microblink.entities.recognizers.misavio.imageoptions.SignatureImageOptions";
}
