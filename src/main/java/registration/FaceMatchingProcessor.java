/*
 * Implements ProcessStep with fixed answers: getName, resolve and getPriority each pass their own
 * code to handle. Its cases return the text FACE_MATCHING, a priority of 0, or a new InitialState.
 * Case 2015 casts the TransactionResponse but builds the state without reading it.
 */
package registration;

import app.auth2.TransactionResponse;

import app.loader.RandomSource3;

import androidx.annotation.NonNull;

public final class FaceMatchingProcessor
        implements ProcessStep {
    // Every call is routed through this numbered member switch.
    private Object handle(int i, Object... args) {
        Object result;
        // A code that matches no case returns null, and unboxing that null in getPriority raises
        // NullPointerException.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2015:
                {
                    TransactionResponse response = (TransactionResponse) args[0];
                    result = new InitialState();
                    break;
                }
            case 5145:
                result = "FACE_MATCHING";
                break;
            case 5259:
                result = 0;
                break;
            default:
                return null;
        }
        return result;
    }

    @NonNull
    @Override
    public final String getName() {
        return (String) handle(276266);
    }

    @Override
    public final TransactionIpvConstants resolve(TransactionResponse response) {
        return (TransactionIpvConstants) handle(160948, response);
    }

    @Override
    public final int getPriority() {
        return (Integer) handle(14608);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
