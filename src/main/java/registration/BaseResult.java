/*
 * Abstract base for result types built on TransactionIpvConstants; the int constructor ignores its
 * argument.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class BaseResult extends TransactionIpvConstants {
    public BaseResult() {
        super();
    }

    public BaseResult(int i) {
        this();
    }
}
