package app.tasks

import app.capture8.AsyncEngine
import app.loader.RandomSource3

object TaskRunner {
    /** Runs BiometricRepository's store requests off the main thread. */
    @JvmField
    val executor = AsyncEngine

    fun run() {
        dispatch(495498)
    }

    // Routes a call by its selector code.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xebdd660.toInt() xor RandomSource3.nextInt3())) {
            1 -> {
                return null
            }

            else -> return null
        }
    }
}
