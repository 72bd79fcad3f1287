package app.async

class FloatPairCallback(private val callback: (Float, Float) -> Unit) : (Step) -> Unit {
    override fun invoke(step: Step) {
        // Passes the step's value first, then its measure status.
        callback(step.value, step.measure.status)
    }
}
