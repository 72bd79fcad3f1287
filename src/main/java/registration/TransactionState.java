/*
 * IpvError that carries the TransactionResponse it wraps; it is built through IpvError's int
 * constructor with 0.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.auth2.TransactionResponse;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TransactionState extends IpvError {

    @NotNull
    public final TransactionResponse response;

    public TransactionState(@NotNull TransactionResponse transactionResponse) {
        super(0);
        this.response = transactionResponse;
    }
}
