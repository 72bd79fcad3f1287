package registration

import enrollment.AbstractEnrollmentEntity

/** The EMAIL_INFO step's result: the step always ends in an error. */
class ErrorResult : AbstractEnrollmentEntity()
