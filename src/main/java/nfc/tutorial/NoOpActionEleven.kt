/*
 * Stateless () -> Unit object; calling it has no effect at all.
 */
package nfc.tutorial

object NoOpActionEleven : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
