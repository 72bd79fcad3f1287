/*
 * Successful outcome of an enrollment request, holding the non-null TransactionResponse body that
 * a request got from Retrofit.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.auth2.TransactionResponse;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SuccessResult extends EnrollmentResult {

    @NotNull
    public final TransactionResponse response;

    public SuccessResult(@NotNull TransactionResponse transactionResponse) {
        super(0);
        this.response = transactionResponse;
    }
}
