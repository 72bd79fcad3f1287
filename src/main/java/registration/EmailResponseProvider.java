/*
 * A ProcessStep named EMAIL_INFO with priority 0, whose resolve ignores the transaction response
 * and always returns a new ErrorResult.
 */
package registration;

import app.auth2.TransactionResponse;

public final class EmailResponseProvider implements ProcessStep {
    @Override
    @org.jetbrains.annotations.NotNull
    public final String getName() {
        return "EMAIL_INFO";
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final TransactionIpvConstants resolve(TransactionResponse response) {
        return new ErrorResult();
    }
}
