package enrollment

import registration.ApiErrorException

/** A step of the IPV session: what the enrollment shows or does next. */
typealias ProcessStep = AbstractEnrollmentEntity

/** Steps the app decides itself, before or between the session's own steps. */
sealed class LocalStep : AbstractEnrollmentEntity() {
    /** The session asks for the document's pages. */
    class DocumentRequired : LocalStep()

    class StartCapture : LocalStep()

    class Proceed : LocalStep()

    sealed class Capture : LocalStep() {
        class BackSide : Capture()
    }
}

/** The outcome of a submission whose answer the caller shows. */
sealed class SubmissionResult {
    class Success(val step: ProcessStep) : SubmissionResult()

    class Warning(val step: ProcessStep, val error: registration.ErrorCode) : SubmissionResult()

    class Failure(val error: ApiErrorException) : SubmissionResult()
}

/** The session is at a step that the call does not expect. */
class UnexpectedStepException(message: String) : RuntimeException(message)
