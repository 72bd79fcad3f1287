package app.util3

/**
 * Holds an entry point that does nothing.
 */
object Placeholder {
    /**
     * Exposed as a static method so Java callers can invoke it without the object instance.
     */
    @JvmStatic
    fun run() {
    }
}
