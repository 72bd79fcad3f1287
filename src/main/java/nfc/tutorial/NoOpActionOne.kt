/*
 * Singleton callback of type () -> Unit that does nothing.
 */
package nfc.tutorial

object NoOpActionOne : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
