package registration

import enrollment.AbstractEnrollmentEntity

/** The MID_SELFIE_MATCHING step's result (the name the step gives it). */
class Placeholder : AbstractEnrollmentEntity()
