/*
 * Submits an OTP through the OTP API and maps the reply to an enrollment result. The request
 * fields come from the ClientCredentials given at construction, and submit makes one blocking
 * Retrofit call.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.auth2.TransactionResponse;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OtpRequest implements SigningDefinition {

    @NotNull
    public final OtpApi api;

    @NotNull
    public final ClientCredentials input;

    public OtpRequest(@NotNull ServiceRegistry serviceRegistry, @NotNull ClientCredentials clientCredentials) {
        this.input = clientCredentials;
        this.api = serviceRegistry.otpApi;
    }

    @Override
    @Nullable
    public final Object submit(@NotNull String authorization, @NotNull String appId, @NotNull Continuation<? super EnrollmentResult> continuation) throws java.io.IOException {
        // mutable, the public key is only added when present
        Map<String, String> pairs = MapsKt.mutableMapOf(new Pair<>("otp", this.input.clientId));
        String secret = this.input.clientSecret;
        // With a null clientSecret the map holds only "otp"; with clientSecret "abc" it also holds
        // "publicKey" = "abc".
        if (secret != null) {
            pairs.put("publicKey", secret);
        }
        retrofit2.Response<TransactionResponse> execute = this.api.submitOtp(authorization, appId, pairs).execute();
        TransactionResponse response = execute.body();
        // Null for non-2xx replies and for empty successful bodies; either way the result is a
        // FailureResult with the status code.
        if (response != null) {
            return new SuccessResult(response);
        }
        List<ErrorCode> errors = Collections.singletonList(new HttpErrorStatus(execute.code()));
        return new FailureResult(errors);
    }
}
