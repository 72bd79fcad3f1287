package registration;

import app.auth2.TransactionResponse;
import org.jetbrains.annotations.NotNull;

/**
 * One step of the registration process, turning a transaction response into the next result.
 */
public interface ProcessStep {

    @NotNull
    public abstract TransactionIpvConstants resolve(@NotNull TransactionResponse transaction);

    @NotNull
    public abstract String getName();

    /**
     * Ordering value; the end step returns 0 and the issuance step returns 1.
     */
    public abstract int getPriority();

}
