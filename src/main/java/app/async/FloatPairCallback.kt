package app.async

class FloatPairCallback(private val callback: (Float, Float) -> Unit) : (Step) -> Unit {
    override fun invoke(step: Step) {
        // Passes the step's value first, then its velocity.
        callback(step.value, step.velocityVector.value)
    }
}
