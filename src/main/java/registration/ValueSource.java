package registration;

import androidx.annotation.Nullable;

/**
 * Contract for a nullable string value that can be checked for validity and cleared.
 */
public interface ValueSource {

    Object dispatch(int opcode, Object... args);

    boolean isValid();

    @Nullable
    String getValue();

    void clear();
}
