package app.overlay

/**
 * Last link in the chain. Invokes the caller-supplied [callback] once the scale
 * animation has ended.
 */
internal class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {
    /**
     * The sequence ends here, and the callback runs only after the scale step's listener fires.
     */
    override fun invoke() {
        callback()
    }

}
