package app.tasks

import app.loader.RandomSource3

object TaskRunner {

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
