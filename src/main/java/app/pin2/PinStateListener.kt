package app.pin2

/**
 * Keyboard callbacks that change the PIN being typed.
 */
interface PinStateListener {
    fun onStart()
    fun onStop()
    fun onProgress(digit: Int)

    fun dispatch(code: Int, vararg args: Any?): Any?
}
