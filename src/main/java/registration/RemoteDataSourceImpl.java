/*
 * Ends a transaction through a Retrofit TransactionEndApi call and turns the reply into an
 * EnrollmentResult. submit sends the two tokens plus a one-entry map holding a fresh random UUID,
 * then executes the call synchronously on the calling thread. It returns SuccessResult with the
 * decoded TransactionResponse, or FailureResult with the HTTP status code. The continuation
 * parameter is accepted but not used.
 */
package registration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth2.TransactionResponse;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import app.loader.RandomSource3;
import retrofit2.Response;

public final class RemoteDataSourceImpl implements SigningDefinition {
    @NonNull
    public final TransactionEndApi api;

    public RemoteDataSourceImpl(
            @NonNull ServiceRegistry serviceRegistry
    ) {
        this.api = serviceRegistry.transactionEndApi;
    }

    @Nullable
    @Override
    public final Object submit(
            @NonNull String sessionToken,
            @NonNull String deviceToken,
            @NonNull Continuation<? super EnrollmentResult> $completion
    ) {
        // A new UUID is made on every call and sent under the key "uuid", so repeated submits send
        // different values.
        String uuid = UUID.randomUUID().toString();
        Pair<String, String> body = new Pair<>("uuid", uuid);

        Response<?> response;
        try {
            // execute blocks until the reply arrives; I/O and other errors are rethrown unchanged,
            // even though this override declares no checked exception.
            response = this.api.endTransaction(
                    sessionToken,
                    deviceToken,
                    kotlin.collections.MapsKt.mapOf(body)
            ).execute();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }

        // Retrofit's body() is null for a non-2xx reply or an empty body, and either case sends
        // the flow to the failure branch.
        TransactionResponse transaction = (TransactionResponse) response.body();
        if (transaction != null) {
            return new SuccessResult(transaction);
        }

        // Example: a 401 reply produces a FailureResult holding one HttpErrorStatus(401).
        List<HttpErrorStatus> errors = Collections.singletonList(new HttpErrorStatus(response.raw().code()));
        return new FailureResult(errors);
    }

    // Routes an encoded opcode to the matching method.
    @SuppressWarnings("unchecked")
    @Override
    public Object dispatch(int opcode, Object... args) {
        // Only remainder 1854 reaches submit, with the three arguments cast in order; other
        // remainders return null.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1854:
                return submit((String) args[0], (String) args[1],
                        (Continuation<? super EnrollmentResult>) args[2]);
            default:
                return null;
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions pass through undeclared; callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
