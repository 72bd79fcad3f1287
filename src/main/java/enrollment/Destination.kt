package enrollment

/** The enrollment screens that a step leads to, with the flag each screen is opened with. */
sealed class Destination : AbstractEnrollmentEntity() {

    sealed class Capture : Destination() {
        /** The document capture screen. */
        class Screen(val flag: Boolean) : Capture()
    }

    sealed class Feedback : Destination() {
        /** Feedback on the captured front of the document. */
        class Front(val flag: Boolean) : Feedback()

        /** Feedback on the captured back of the document. */
        class Back(val flag: Boolean) : Feedback()
    }
}

/** The step that asks the user to capture the document again before going on. */
class CaptureRetryEvent : AbstractEnrollmentEntity()
