package app.dispatch

/**
 * A deferred step that the tutorial animation hands its end to: runIfNeeded runs the step when it
 * is still due (app.tutorial.TutorialAnimationListener calls it on each end of the animation).
 */
fun interface Dispatcher {
    fun runIfNeeded()
}
