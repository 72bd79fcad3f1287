/*
 * A single shared step consumer that ignores every step it receives.
 */
package app.async

object EmptyConsumer : (Step) -> Unit {
    override fun invoke(step: Step) {}
}
