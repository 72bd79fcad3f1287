package registration;

import app.auth2.MrzData;
import app.auth2.TransactionResponse;
import java.io.IOException;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Response;

public final class RemoteTransactionSource implements SigningDefinition {
    @NotNull
    public final NfcSessionApi api;
    @NotNull
    public final MrzData request;

    public RemoteTransactionSource(@NotNull ServiceRegistry registry, @NotNull MrzData request) {
        super();
        this.api = registry.nfcSessionApi;
        this.request = request;
    }

    /**
     * Blocks on the call with execute(), so it must not run on the main thread.
     */
    @Override
    public final @Nullable
    Object submit(@NotNull String url, @NotNull String authToken, @NotNull Continuation<? super EnrollmentResult> $completion) {
        Response<?> response;
        try {
            // An IOException leaves here unchecked rather than as a result object.
            response = api.createSession(url, authToken, request).execute();
        } catch (IOException e) {
            throw rethrow(e);
        }
        TransactionResponse body = (TransactionResponse) response.body();
        // A null body, for example on a non-2xx response, becomes an error that carries the HTTP
        // status code.
        if (body != null) {
            return new SuccessResult(body);
        }
        return new FailureResult(Collections.singletonList(new HttpErrorStatus(response.code())));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
