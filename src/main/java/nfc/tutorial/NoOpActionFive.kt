/*
 * Singleton () -> Unit callback whose invoke does nothing.
 */
package nfc.tutorial

object NoOpActionFive : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
