/*
 * Process step named "DOC_AUTH" with priority 0 whose resolve ignores the transaction response and
 * always returns a new LocalStep.DocumentRequired.
 */
package registration;

import androidx.annotation.NonNull;

import app.auth2.TransactionResponse;

import enrollment.LocalStep;

import app.loader.RandomSource3;

public final class DocAuthHandler implements ProcessStep {
    @NonNull
    @Override
    public String getName() {
        return "DOC_AUTH";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public TransactionIpvConstants resolve(TransactionResponse credentials) {
        // The credentials argument is unused, and each call yields a fresh instance.
        return new LocalStep.DocumentRequired();
    }

    // Routes an encoded opcode to the matching method.
    public Object dispatch(int opcode, Object... args) {
        // Remainders 2015, 5145 and 5259 map to resolve, getName and getPriority, with the
        // priority boxed; any other remainder returns null.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2015:
                return resolve((TransactionResponse) args[0]);
            case 5145:
                return getName();
            case 5259:
                return getPriority();
            default:
                return null;
        }
    }
}
