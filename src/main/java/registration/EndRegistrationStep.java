package registration;

import app.auth2.TransactionResponse;
import org.jetbrains.annotations.NotNull;

/**
 * Final step with priority 0, ignoring the transaction content.
 */
public final class EndRegistrationStep
        implements ProcessStep {

    @Override
    public final TransactionIpvConstants resolve(TransactionResponse transaction) {
        FinishDestination result = new FinishDestination();
        return result;
    }

    @Override
    @NotNull
    public final String getName() {
        return "END_REGISTRATION";
    }

    @Override
    public final int getPriority() {
        return 0;
    }
}
