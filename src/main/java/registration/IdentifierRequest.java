/*
 * Sends an identifier to the email channel API and maps the HTTP reply to an enrollment result.
 * The API comes from the ServiceRegistry at construction, and submit makes one blocking Retrofit
 * call.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.auth2.TransactionResponse;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class IdentifierRequest implements SigningDefinition {

    @NotNull
    public final EmailChannelApi api;

    @NotNull
    public final String identifier;

    public IdentifierRequest(@NotNull ServiceRegistry serviceRegistry, @NotNull String identifier) {
        this.identifier = identifier;
        this.api = serviceRegistry.emailChannelApi;
    }

    @Override
    @Nullable
    public final Object submit(@NotNull String authorization, @NotNull String appId, @NotNull Continuation<? super EnrollmentResult> continuation) throws java.io.IOException {
        // The body is a one-entry map under the key "identifier"; execute() blocks the calling
        // thread and throws IOException on network failure.
        retrofit2.Response<TransactionResponse> execute = this.api.postEmailChannel(authorization, appId, MapsKt.mapOf(new Pair<>("identifier", this.identifier))).execute();
        TransactionResponse response = execute.body();
        // body() is null for any non-2xx reply and for an empty success body; a 404, for example,
        // becomes a FailureResult holding HttpErrorStatus(404).
        if (response != null) {
            return new SuccessResult(response);
        }
        List errors = Collections.singletonList(new HttpErrorStatus(execute.code()));
        return new FailureResult(errors);
    }
}
