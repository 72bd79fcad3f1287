package ipv

import enrollment.AbstractEnrollmentEntity
import registration.ErrorCode

/** The answer to a submission: accepted, accepted with errors, or rejected. */
typealias SubmissionResponse = registration.IpvError

typealias SubmissionAccepted = registration.TransactionState

typealias SubmissionAcceptedWithErrors = registration.IpvErrors

typealias SubmissionRejected = registration.IpvFailure

/** The session's current step reports errors instead of a next step. */
class ErrorStep(val errors: List<ErrorCode>) : AbstractEnrollmentEntity()

/** The session waits for a result that is not there yet. */
class ResultPending : AbstractEnrollmentEntity()
