/*
 * An AbstractEnrollmentEntity subclass with no state of its own; its constructor only calls the
 * base constructor.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import enrollment.AbstractEnrollmentEntity;

@StabilityInferred(parameters = 0)
public final class EmptyStep extends AbstractEnrollmentEntity {
    public EmptyStep() {
        super();
    }
}
