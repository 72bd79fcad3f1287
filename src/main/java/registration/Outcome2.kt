package registration

/** What one check of the NFC step's remote state tells the enrollment to do next. */
sealed class Outcome2 {
    /** The server gave options (MRZ codes) to report. */
    class ListOutcome(val items: List<String>) : Outcome2()

    /** The step's payload is set: the remote check is over. */
    object CancelledOutcome : Outcome2()

    /** The attempts ran out with nothing set. */
    object EmptyOutcome : Outcome2()

    /** Nothing yet: check again. */
    object FailedOutcome : Outcome2()
}
