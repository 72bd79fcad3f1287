package misavio.imageoptions;

import androidx.annotation.NonNull;

/**
 * Interface fields are implicitly public static final, so faceClassName is a constant shared by
 * every implementation.
 */
public interface EntityCopyable {
    boolean isFaceImageEnabled();

    void setFaceImageEnabled(boolean v);

    Object dispatch(int opcode, Object... args);

    @NonNull
    String faceClassName = "com.microblink.entities.recognizers.misavio.imageoptions.FaceImageOptions";
}
