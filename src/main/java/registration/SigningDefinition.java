package registration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

public interface SigningDefinition {

    Object dispatch(int opcode, Object... args);

    @Nullable
    Object fetchSession(@NonNull String transactionID, @NonNull String accessToken, @NonNull Continuation<? super EnrollmentResult> $completion);

    final class Companion {
    }
}
