package registration

import enrollment.AbstractEnrollmentEntity

/** The MID_SELFIE_MATCHING step's result. */
class SelfieMatchingResult : AbstractEnrollmentEntity()
