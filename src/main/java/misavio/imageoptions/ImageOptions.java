package misavio.imageoptions;

import androidx.annotation.NonNull;

/**
 * Interface fields are implicitly public static final, so documentClassName is one shared
 * constant.
 */
public interface ImageOptions {
    boolean isFullDocumentImageEnabled();

    void setFullDocumentImageEnabled(boolean v);

    Object dispatch(int opcode, Object... args);

    @NonNull
    String documentClassName = "com.microblink.entities.recognizers.misavio.imageoptions.FullDocumentImageOptions";
}
