package app.async

import java.util.concurrent.atomic.AtomicReference

class TimedUpdateAction(
    private val step: AtomicReference<Step?>,
    private val threshold: Float,
    private val source: UpdateSource,
    private val flag: FlagHolder,
    private val callback: (Step) -> Unit
) : (Long) -> Unit {
    /**
     * The reference must hold a step when this runs, because the non-null cast throws on null.
     */
    override fun invoke(p1: Long) {
        // The step is read from the shared reference each time the action runs
        updateStep(step.get() as Step, p1, threshold, source, flag, callback)
    }
}
