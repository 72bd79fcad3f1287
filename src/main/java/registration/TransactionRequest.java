/*
 * Posts a body of any type to the remote submit API and maps the reply to an enrollment result.
 * The path is the registry's app id followed by the transactionId template. submit makes one
 * blocking Retrofit call and wraps a present body in SuccessResult, or otherwise the HTTP status
 * code in a FailureResult.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.auth2.TransactionResponse;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class TransactionRequest implements SigningDefinition {

    @NotNull
    public final RemoteSubmitApi api;

    @NotNull
    public final Object body;

    @NotNull
    public final ServiceRegistry service;

    @NotNull
    public final String transactionId;

    public TransactionRequest(@NotNull ServiceRegistry serviceRegistry, @NotNull String transactionId, @NotNull Object body) {
        this.service = serviceRegistry;
        this.transactionId = transactionId;
        this.body = body;
        this.api = serviceRegistry.remoteSubmitApi;
    }

    @Override
    @Nullable
    public final Object submit(@NotNull String authorization, @NotNull String appId, @NotNull Continuation<? super EnrollmentResult> continuation) throws java.io.IOException {
        // the "{transactionId}" placeholder of the path template is filled with the first argument
        retrofit2.Response<TransactionResponse> execute = this.api.postSubmission(this.service.appId + this.transactionId.replace("{transactionId}", authorization), appId, this.body).execute();
        TransactionResponse response = execute.body();
        // Null for non-2xx replies and for empty successful bodies.
        if (response != null) {
            return new SuccessResult(response);
        }
        List errors = Collections.singletonList(new HttpErrorStatus(execute.code()));
        return new FailureResult(errors);
    }
}
