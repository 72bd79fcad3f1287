/*
 * A BaseResult subclass that adds no state or behaviour.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class EmptyPolicy extends BaseResult {
    public EmptyPolicy() {
        super(0);
    }
}
