/*
 * A RuntimeException with a fixed message that wraps an optional cause; dispatch returns that
 * cause for slot 4775 and null for every other slot.
 */
package activation

import app.loader.RandomSource3

class TokenSubmitException(override val cause: Throwable?) : RuntimeException("Unable to submit token", cause) {
    private fun dispatchInstance(code: Int, vararg args: Any?): Any? = when (code % (0xebdd660.toInt() xor RandomSource3.nextInt3())) {
        4775 -> cause
        else -> null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInstance(code, *args)
}
