package enrollment

/** What the engine's MRZ submission leads to: an error, a screen to go to, or the session's next step. */
sealed class MrzSubmissionResult {
    class Error(val error: Throwable) : MrzSubmissionResult()

    class Redirect(val destination: Destination) : MrzSubmissionResult()

    class NextStep(val step: ProcessStep) : MrzSubmissionResult()
}
