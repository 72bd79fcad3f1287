package scene

/** Runs the scene's callback when the feedback icon's fade-in animation ends. */
class FeedbackIconEndAction(private val response: () -> Unit) : Runnable {
    override fun run() {
        response()
    }
}
