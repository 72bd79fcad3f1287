/*
 * Creates a Timer, and names its thread only when a name is given.
 */
package app.concurrent

import java.util.Timer

fun newTimer(name: String?, isDaemon: Boolean): Timer {
    return name?.let {
        Timer(it, isDaemon)
    } ?: Timer(isDaemon)
}
