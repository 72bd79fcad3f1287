package registration;

import app.auth2.TransactionResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Process step named "PHONE_OTP" with priority 0; resolve ignores the response and always returns
 * a new EmptyResult.
 */
public final class PhoneOtpMethod implements ProcessStep {

    @Override
    public final TransactionIpvConstants resolve(TransactionResponse transactionResponse) {
        return new EmptyResult();
    }

    @Override
    @NotNull
    public final String getName() {
        return "PHONE_OTP";
    }

    @Override
    public final int getPriority() {
        return 0;
    }
}
