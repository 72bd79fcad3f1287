package registration

import enrollment.AbstractEnrollmentEntity

/** The PHONE_OTP step's result: the step asks for nothing more. */
class EmptyResult : AbstractEnrollmentEntity()
