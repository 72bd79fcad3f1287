/*
 * A shared step consumer whose invoke discards every step and has no effect.
 */
package app.async

object NoOpConsumer : (Step) -> Unit {
    override fun invoke(step: Step) {}
}
