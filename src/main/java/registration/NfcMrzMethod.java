/*
 * Process step named "NFC_MRZ" with priority 0; resolve builds an NfcMrzResult from the response's
 * expected values.
 */
package registration;

import app.auth2.TransactionResponse;

import org.jetbrains.annotations.NotNull;

public final class NfcMrzMethod implements ProcessStep {

    @Override
    public final TransactionIpvConstants resolve(TransactionResponse transactionResponse) {
        return new NfcMrzResult(ExpectedDataKt.getExpectedValues(transactionResponse));
    }

    @Override
    @NotNull
    public final String getName() {
        return "NFC_MRZ";
    }

    @Override
    public final int getPriority() {
        return 0;
    }
}
