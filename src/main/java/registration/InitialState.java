package registration;

import enrollment.AbstractEnrollmentEntity;

/**
 * Starting state, with no parent entity passed to the base.
 */
public final class InitialState extends AbstractEnrollmentEntity {

    public InitialState() {
        super();
    }

}
