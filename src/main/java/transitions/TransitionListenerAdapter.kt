package transitions

import android.transition.Transition

/**
 * Transition listener that passes only start events to [listener]; all other events are ignored.
 */
class TransitionListenerAdapter(private val listener: (transition: Transition) -> Unit) : Transition.TransitionListener {
    /**
     * Cancel, end, pause and resume are left empty, so only start events reach the listener.
     */
    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }

    override fun onTransitionStart(transition: Transition) {
        // Runs once for each start event and gets the transition that started.
        listener(transition)
    }
}
