package registration

/** What one check of the NFC step's remote state tells the enrollment to do next. */
sealed class NfcStepOutcome {
    /** The server gave options (MRZ codes) to report. */
    class ListOutcome(val items: List<String>) : NfcStepOutcome()

    /** The step's payload is set: the remote check is over. */
    object CancelledOutcome : NfcStepOutcome()

    /** The attempts ran out with nothing set. */
    object EmptyOutcome : NfcStepOutcome()

    /** Nothing yet: check again. */
    object FailedOutcome : NfcStepOutcome()
}
