/*
 * Contract for submitting a transaction with two string tokens under a Kotlin Continuation,
 * producing an EnrollmentResult; dispatch defaults to returning null.
 */
package registration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

public interface SigningDefinition {

    default Object dispatch(int opcode, Object... args) {
        return null;
    }

    @Nullable
    Object submit(@NonNull String transactionID, @NonNull String accessToken, @NonNull Continuation<? super EnrollmentResult> $completion) throws java.io.IOException;

    final class Companion {
    }
}
