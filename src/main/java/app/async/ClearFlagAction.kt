/*
 * Sets the given holder's isRunning flag to false each time it is invoked.
 */
package app.async

class ClearFlagAction(private val holder: FlagHolder) : () -> Unit {
    override fun invoke() {
        holder.isRunning = false
    }
}
