/*
 * A singleton function that takes Unit and does nothing with it.
 */
package app.presentment

object NoOpUnitFunction : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // no-op
    }
}
