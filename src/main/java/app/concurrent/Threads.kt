/*
 * Creates a thread that runs the action, applying each option only when it is given.
 */
package app.concurrent

fun newThread(
    start: Boolean,
    daemon: Boolean,
    contextClassLoader: ClassLoader?,
    name: String?,
    priority: Int,
    action: () -> Unit,
): Thread {
    val thread = object : Thread() {
        override fun run() {
            action()
        }
    }

    if (daemon) {
        thread.isDaemon = true
    }

    // A priority of zero or below keeps the inherited default.
    if (priority > 0) {
        thread.priority = priority
    }

    if (name != null) {
        thread.name = name
    }

    if (contextClassLoader != null) {
        thread.contextClassLoader = contextClassLoader
    }

    // Starting comes last, because setting daemon status on a live thread throws
    // IllegalThreadStateException.
    if (start) {
        thread.start()
    }

    return thread
}
