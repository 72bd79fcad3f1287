/*
 * Stateless () -> Unit singleton; invoking it has no effect.
 */
package nfc.tutorial

object NoOpActionSeven : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
