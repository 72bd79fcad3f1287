/*
 * AbstractEnrollmentEntity subclass with no state or behaviour beyond its base.
 */
package registration;

import enrollment.AbstractEnrollmentEntity;

public final class FinishDestination
        extends AbstractEnrollmentEntity {
    public FinishDestination() {
        super();
    }
}
