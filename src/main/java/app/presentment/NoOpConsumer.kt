/*
 * A singleton function that accepts a GenerationResult and discards it.
 */
package app.presentment

object NoOpConsumer : Function1<GenerationResult, Unit> {
    override fun invoke(p1: GenerationResult) {
        // no-op
    }
}
