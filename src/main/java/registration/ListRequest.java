/*
 * Uploads a list of document images through the transaction document API and maps the HTTP reply
 * to an enrollment result. The API comes from the ServiceRegistry at construction, and submit
 * makes one blocking Retrofit call.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.auth2.DocumentImage;

import app.auth2.TransactionResponse;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ListRequest implements SigningDefinition {

    @NotNull
    public final TransactionDocumentApi api;

    @NotNull
    public final List<DocumentImage> items;

    public ListRequest(@NotNull ServiceRegistry serviceRegistry, @NotNull List<? extends DocumentImage> list) {
        this.items = (List<DocumentImage>) list;
        this.api = serviceRegistry.transactionDocumentApi;
    }

    @Override
    @Nullable
    public final Object submit(@NotNull String authorization, @NotNull String appId, @NotNull Continuation<? super EnrollmentResult> continuation) throws java.io.IOException {
        // The stored list is sent as given; execute() blocks the calling thread and throws
        // IOException on network failure.
        retrofit2.Response<TransactionResponse> execute = this.api.uploadIdDocument(authorization, appId, this.items).execute();
        TransactionResponse response = execute.body();
        // body() is null for any non-2xx reply and for an empty success body; a 500, for example,
        // becomes a FailureResult holding HttpErrorStatus(500).
        if (response != null) {
            return new SuccessResult(response);
        }
        List errors = Collections.singletonList(new HttpErrorStatus(execute.code()));
        return new FailureResult(errors);
    }
}
