package registration;

import app.auth2.TransactionResponse;
import org.jetbrains.annotations.NotNull;

/**
 * Issuance step, ordered before the end step by its priority of 1.
 */
public final class MobileIdIssuanceStep
        implements ProcessStep {

    /**
     * Ignores the transaction and always returns a new issuance result.
     */
    @Override
    public final TransactionIpvConstants resolve(TransactionResponse transaction) {
        MobileIdIssuanceResult result = new MobileIdIssuanceResult();
        return result;
    }

    @Override
    @NotNull
    public final String getName() {
        return "MOBILE_ID_ISSUANCE";
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
