/*
 * Process step named MID_SELFIE_MATCHING with priority 0. resolve ignores the response and returns
 * a new SelfieMatchingResult on each call. resolve, getName and getPriority pass fixed keys to one
 * method, and the remainder modulo a value mixed from RandomSource3.key() picks the branch.
 */
package registration;

import app.auth2.TransactionResponse;

import app.loader.RandomSource3;

import org.jetbrains.annotations.NotNull;

public final class SelfieMatchingProvider implements ProcessStep {

    private Object eliminateRedundantOps(int key, Object... args) {
        Object result;
        switch (key % (0xebdd660 ^ RandomSource3.key())) {
            case 2015:
                {
                    TransactionResponse transactionResponse = (TransactionResponse) args[0];
                    // The response is read from the arguments but not used, and a fresh result
                    // object is made on every call.
                    result = new SelfieMatchingResult();
                    break;
                }
            case 5145:
                result = "MID_SELFIE_MATCHING";
                break;
            case 5259:
                result = 0;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public final TransactionIpvConstants resolve(TransactionResponse transactionResponse) {
        return (TransactionIpvConstants) eliminateRedundantOps(329230, transactionResponse);
    }

    @Override
    @NotNull
    public final String getName() {
        return (String) eliminateRedundantOps(911998);
    }

    @Override
    public final int getPriority() {
        return (Integer) eliminateRedundantOps(126796);
    }

    public Object dispatch(int key, Object... args) {
        return eliminateRedundantOps(key, args);
    }
}
