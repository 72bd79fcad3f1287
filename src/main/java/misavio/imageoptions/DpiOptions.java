package misavio.imageoptions;

import androidx.annotation.NonNull;

/**
 * Interface fields are implicitly public static final, so className is one shared constant.
 */
public interface DpiOptions {
    boolean isSignatureImageEnabled();

    void setSignatureImageEnabled(boolean v);

    Object dispatch(int opcode, Object... args);

    @NonNull
    String className = "com.microblink.entities.recognizers.misavio.imageoptions.SignatureImageOptions";
}
